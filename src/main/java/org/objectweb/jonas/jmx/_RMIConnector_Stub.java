/*
 * Implements the RMIConnector remote interface on the client side of RMI over IIOP, so that
 * callers can work with a remote MBean server (read and write attributes, invoke operations, query
 * names, register notification listeners) through ordinary Java method calls. Every method follows
 * one of two paths. When the stub's object is colocated in the same ORB, the call goes to the
 * servant directly, with arguments, results and exceptions copied so that pass-by-value rules
 * still hold. Otherwise the method marshals its arguments into a request, sends it, and unmarshals
 * either the result or a declared exception from the reply. Class objects used for marshalling are
 * looked up on first use and cached in static fields shared by all stub instances.
 */
package org.objectweb.jonas.jmx;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for {@link RMIConnector}.
 */
public class _RMIConnector_Stub extends Stub implements RMIConnector {

  /**
   * Repository id list that identifies the remote interface this stub stands for. The ORB uses it
   * for type checks such as narrowing, so it must match the id the server side advertises for
   * RMIConnector.
   */
  private static final String[] _type_ids = { "RMI:org.objectweb.jonas.jmx.RMIConnector:0000000000000000" };

  /**
   * Returns the shared array itself rather than a copy, so callers must not modify it.
   */
  public String[] _ids() { return _type_ids; }

  /**
   * The operation name sent on the wire carries every parameter type because this method is
   * overloaded. RMI-IIOP needs a distinct IDL operation name for each overload, and this one
   * differs from the NotificationListener variant only in its second parameter.
   */
  public void addNotificationListener(ObjectName arg0, ObjectName arg1, NotificationFilter arg2, Object arg3) throws RemoteException, InstanceNotFoundException {
    // Checks whether the target servant lives in this ORB. If it does, the call skips marshalling
    // and goes straight to the servant object.
    if (Util.isLocal(this)) {
      // Asks the ORB for the local servant, passing the expected interface class, which is loaded
      // once and then cached. A null result means no local servant can be used for this call.
      ServantObject _so = _servant_preinvoke("addNotificationListener__javax_management_ObjectName__javax_management_ObjectName__javax_management_NotificationFilter__java_lang_Object", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      // With no servant available, the method calls itself again. The new call repeats the
      // locality check and can fall through to the remote path.
      if (_so == null) { addNotificationListener(arg0, arg1, arg2, arg3); return; }
      try {
        Object[] _args = new Object[] { arg0, arg1, arg2, arg3 };
        // Copies all arguments as one batch through the ORB, so object sharing between the
        // arguments is kept. The servant then receives copies, which keeps remote pass-by-value
        // semantics: changes made by the servant are not seen by the caller.
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        ObjectName _arg1 = (ObjectName)_out[1];
        NotificationFilter _arg2 = (NotificationFilter)_out[2];
        Object _arg3 = _out[3];
        ((RMIConnector)_so.servant).addNotificationListener(_arg0, _arg1, _arg2, _arg3);
      } catch (Throwable _ex) {
        // The exception is copied for the same reason the arguments are, so the caller never
        // shares an object graph with the servant.
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        // Only exceptions declared in the throws clause are rethrown as they are. Anything else is
        // handed to Util.wrapException below.
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        // Util.wrapException turns an undeclared checked exception into a RemoteException and
        // passes runtime exceptions and errors on.
        throw Util.wrapException(_eout);
      } finally {
        // Releases the servant that the preinvoke step obtained. This runs on success and on
        // failure alike, so every preinvoke always has a matching postinvoke.
        _servant_postinvoke(_so);
      }
      // Returns here so that a successful local call never reaches the remote path below.
      return;
    }
    try {
      InputStream _in = null;
      try {
        // The second argument of _request is true, meaning a reply is expected. Even this void
        // call waits for a reply, because it may carry an exception.
        OutputStream _out = (OutputStream)_request("addNotificationListener__javax_management_ObjectName__javax_management_ObjectName__javax_management_NotificationFilter__java_lang_Object", true);
        // ObjectName is sent as a value type, and its class is passed along so the stream can
        // write the matching repository id.
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _out.write_value(arg1, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _out.write_value(arg2, notificationFilterClass != null ? notificationFilterClass : (notificationFilterClass = loadClass("javax.management.NotificationFilter")));
        // The last parameter is declared as Object, so it travels as a CORBA any, which carries
        // its own runtime type on the wire.
        Util.writeAny(_out, arg3);
        // The reply stream is ignored because the method returns nothing. This leaves the input
        // stream null for the finally block.
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        // An ApplicationException means the server raised a user exception. Its stream starts with
        // the exception's repository id, followed by the exception value.
        _in = (InputStream)_ex.getInputStream();
        // The id string decides which declared exception type the value is read as. It is compared
        // by exact string match against the known ids.
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        // An id that matches no declared exception is reported as an UnexpectedException, which is
        // a RemoteException, and the id becomes its message.
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        // A RemarshalException asks for the request to be sent again. The whole method is called
        // anew, and each retry starts over, including the locality check.
        addNotificationListener(arg0, arg1, arg2, arg3); return;
      } finally {
        // Hands the reply stream back to the ORB. Passing null is the normal case when no reply
        // was read.
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      // Converts CORBA system exceptions, such as communication or transient failures, into
      // RemoteException subclasses, so callers only see the exceptions declared by the Java
      // interface.
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Overload of the method above that takes a listener object instead of a listener's ObjectName.
   * It uses its own mangled operation name so that the server can tell the two apart.
   */
  public void addNotificationListener(ObjectName arg0, NotificationListener arg1, NotificationFilter arg2, Object arg3) throws RemoteException, InstanceNotFoundException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("addNotificationListener__javax_management_ObjectName__javax_management_NotificationListener__javax_management_NotificationFilter__java_lang_Object", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) { addNotificationListener(arg0, arg1, arg2, arg3); return; }
      try {
        Object[] _args = new Object[] { arg0, arg1, arg2, arg3 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        NotificationListener _arg1 = (NotificationListener)_out[1];
        NotificationFilter _arg2 = (NotificationFilter)_out[2];
        Object _arg3 = _out[3];
        ((RMIConnector)_so.servant).addNotificationListener(_arg0, _arg1, _arg2, _arg3);
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
      return;
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("addNotificationListener__javax_management_ObjectName__javax_management_NotificationListener__javax_management_NotificationFilter__java_lang_Object", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        // The listener is sent as a value type, so the object handed in must actually implement
        // Serializable. Otherwise this cast fails with a ClassCastException before anything is
        // sent.
        _out.write_value((Serializable)arg1, notificationListenerClass != null ? notificationListenerClass : (notificationListenerClass = loadClass("javax.management.NotificationListener")));
        _out.write_value(arg2, notificationFilterClass != null ? notificationFilterClass : (notificationFilterClass = loadClass("javax.management.NotificationFilter")));
        Util.writeAny(_out, arg3);
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        addNotificationListener(arg0, arg1, arg2, arg3); return;
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Lets an array be passed to write_value, whose parameter is Serializable. Every Java array is
   * Serializable, so this cast succeeds for any array, including null.
   */
  private Serializable cast_array(Object obj) {
    return (Serializable) obj;
  }

  /**
   * Class cache shared by all stub instances, one field per marshalled type. Each field is null
   * until the first call that needs it assigns it through loadClass.
   */
  static Class objectNameClass;
  static Class queryExpClass;
  static Class setClass;
  static Class rmiConnectorClass;
  static Class stringClass;
  static Class attributeNotFoundExceptionClass;
  static Class instanceNotFoundExceptionClass;
  static Class mBeanExceptionClass;
  static Class reflectionExceptionClass;
  static Class stringArrayClass;
  static Class attributeListClass;
  static Class attributeClass;
  static Class invalidAttributeValueExceptionClass;
  static Class objectArrayClass;
  static Class mBeanInfoClass;
  static Class introspectionExceptionClass;
  static Class notificationListenerClass;
  static Class notificationFilterClass;

  /**
   * Loads a class by name with Class.forName, using the loader that loaded this stub. It is used
   * to fill the static Class cache on first use.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // A missing class is reported as NoClassDefFoundError. That is an Error, so it is not
        // caught by the SystemException handler in the callers.
        throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The operation is not overloaded, so its plain method name serves as the operation name on the
   * wire.
   */
  public Object getAttribute(ObjectName arg0, String arg1) throws RemoteException, AttributeNotFoundException, InstanceNotFoundException, MBeanException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("getAttribute", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      // As with the void methods, a null servant leads to a recursive call that repeats the
      // locality check, and its result is returned directly.
      if (_so == null) return getAttribute(arg0, arg1);
      try {
        Object[] _args = new Object[] { arg0, arg1 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        String _arg1 = (String)_out[1];
        // The result is copied before it is returned, so the caller never holds an object that is
        // also referenced by the servant.
        return Util.copyObject(((RMIConnector)_so.servant).getAttribute(_arg0, _arg1), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof AttributeNotFoundException) throw (AttributeNotFoundException)_eout;
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof MBeanException) throw (MBeanException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        // The instanceof checks come before the wrapping step, so each of the four declared
        // exception types reaches the caller as is, and only other throwables get wrapped.
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("getAttribute", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        // The String parameter is written as a value type, using String's class, rather than as a
        // plain IDL string.
        _out.write_value(arg1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // The reply stream is kept in _in so that the finally block releases it after the result
        // has been read.
        _in = (InputStream)_invoke(_out);
        // The result is declared as Object, so it is read as an any. The actual runtime type comes
        // from the type code carried in the reply.
        return Util.readAny(_in);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // The checks run in the same order as the declared exceptions. The first id that matches
        // decides the type, and the exception value is read from the same stream that the id came
        // from.
        if (_id.equals("IDL:javax/management/AttributeNotFoundEx:1.0")) throw (AttributeNotFoundException)_in.read_value(attributeNotFoundExceptionClass != null ? attributeNotFoundExceptionClass : (attributeNotFoundExceptionClass = loadClass("javax.management.AttributeNotFoundException")));
        else if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/MBeanEx:1.0")) throw (MBeanException)_in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        // This is reached only when no branch above threw, that is, when the id was not one of the
        // four expected.
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return getAttribute(arg0, arg1);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Reads several attributes of one MBean in a single round trip and returns them as an
   * AttributeList.
   */
  public AttributeList getAttributes(ObjectName arg0, String[] arg1) throws RemoteException, InstanceNotFoundException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("getAttributes", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return getAttributes(arg0, arg1);
      try {
        Object[] _args = new Object[] { arg0, arg1 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        String[] _arg1 = (String[])_out[1];
        // The returned AttributeList is copied as a whole through the ORB, so changes the caller
        // makes to it do not reach the servant's list.
        return (AttributeList)Util.copyObject(((RMIConnector)_so.servant).getAttributes(_arg0, _arg1), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("getAttributes", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        // The String array goes through cast_array so it can be written as a value, with the array
        // class passed in by its JVM binary name.
        _out.write_value(cast_array(arg1), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        _in = (InputStream)_invoke(_out);
        // AttributeList is read as a value type of the exact class given, so the server must send
        // a compatible serialized form.
        return (AttributeList)_in.read_value(attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return getAttributes(arg0, arg1);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Fetches the MBeanInfo that describes an MBean's attributes, operations and notifications. Its
   * three declared exceptions are mapped on both the local and the remote paths.
   */
  public MBeanInfo getMBeanInfo(ObjectName arg0) throws RemoteException, InstanceNotFoundException, IntrospectionException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("getMBeanInfo", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return getMBeanInfo(arg0);
      try {
        // There is only one argument, so it is copied with copyObject rather than the batch
        // copyObjects used by the methods with several arguments.
        ObjectName _arg0 = (ObjectName)Util.copyObject(arg0, _orb());
        return (MBeanInfo)Util.copyObject(((RMIConnector)_so.servant).getMBeanInfo(_arg0), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof IntrospectionException) throw (IntrospectionException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("getMBeanInfo", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _in = (InputStream)_invoke(_out);
        return (MBeanInfo)_in.read_value(mBeanInfoClass != null ? mBeanInfoClass : (mBeanInfoClass = loadClass("javax.management.MBeanInfo")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/IntrospectionEx:1.0")) throw (IntrospectionException)_in.read_value(introspectionExceptionClass != null ? introspectionExceptionClass : (introspectionExceptionClass = loadClass("javax.management.IntrospectionException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return getMBeanInfo(arg0);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Invokes an MBean operation. The parameters array and the signature array are passed as they
   * are, and the result can be any Object.
   */
  public Object invoke(ObjectName arg0, String arg1, Object[] arg2, String[] arg3) throws RemoteException, InstanceNotFoundException, MBeanException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("invoke", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return invoke(arg0, arg1, arg2, arg3);
      try {
        Object[] _args = new Object[] { arg0, arg1, arg2, arg3 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        String _arg1 = (String)_out[1];
        Object[] _arg2 = (Object[])_out[2];
        // The params and signature arrays are copied together with the other arguments, so the
        // servant gets its own arrays and cannot change the caller's.
        String[] _arg3 = (String[])_out[3];
        return Util.copyObject(((RMIConnector)_so.servant).invoke(_arg0, _arg1, _arg2, _arg3), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof MBeanException) throw (MBeanException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("invoke", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _out.write_value(arg1, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
        // Object[] is written as a value of the Object array class, so each element must be
        // serializable for the marshalling to succeed.
        _out.write_value(cast_array(arg2), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")));
        _out.write_value(cast_array(arg3), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")));
        _in = (InputStream)_invoke(_out);
        // As in getAttribute, the operation's result is read as an any, because the return type is
        // Object.
        return Util.readAny(_in);
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/MBeanEx:1.0")) throw (MBeanException)_in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return invoke(arg0, arg1, arg2, arg3);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Declares no exceptions apart from RemoteException, so every failure on the local path is
   * wrapped, and every user exception on the remote path becomes an UnexpectedException.
   */
  public boolean isRegistered(ObjectName arg0) throws RemoteException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("isRegistered", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return isRegistered(arg0);
      try {
        ObjectName _arg0 = (ObjectName)Util.copyObject(arg0, _orb());
        // The boolean result is a primitive and needs no copy before it is returned.
        return ((RMIConnector)_so.servant).isRegistered(_arg0);
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      // The stream is declared with the base portable type here. read_boolean is available on it,
      // and the same casts from the CORBA 2.3 streams are still applied.
      org.omg.CORBA.portable.InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("isRegistered", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _in = (InputStream)_invoke(_out);
        // The boolean is read directly from the reply stream, with no value-type wrapping.
        return _in.read_boolean();
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // No user exceptions are declared, so any ApplicationException, whatever its id, ends as
        // an UnexpectedException.
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return isRegistered(arg0);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Returns the names of the MBeans that match a name pattern and an optional query expression.
   * The Set is read as a value type by its interface class.
   */
  public Set queryNames(ObjectName arg0, QueryExp arg1) throws RemoteException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("queryNames", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return queryNames(arg0, arg1);
      try {
        Object[] _args = new Object[] { arg0, arg1 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        QueryExp _arg1 = (QueryExp)_out[1];
        return (Set)Util.copyObject(((RMIConnector)_so.servant).queryNames(_arg0, _arg1), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("queryNames", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _out.write_value(arg1, queryExpClass != null ? queryExpClass : (queryExpClass = loadClass("javax.management.QueryExp")));
        _in = (InputStream)_invoke(_out);
        // The Set is unmarshalled as a value of the java.util.Set type, and its concrete class
        // comes from the serialized data in the reply.
        return (Set)_in.read_value(setClass != null ? setClass : (setClass = loadClass("java.util.Set")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        return queryNames(arg0, arg1);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Sets one attribute. This method declares the largest set of exceptions in the class, and all
   * five are mapped in the same order on both paths.
   */
  public void setAttribute(ObjectName arg0, Attribute arg1) throws RemoteException, AttributeNotFoundException, InstanceNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("setAttribute", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) { setAttribute(arg0, arg1); return; }
      try {
        Object[] _args = new Object[] { arg0, arg1 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        Attribute _arg1 = (Attribute)_out[1];
        ((RMIConnector)_so.servant).setAttribute(_arg0, _arg1);
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof AttributeNotFoundException) throw (AttributeNotFoundException)_eout;
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof InvalidAttributeValueException) throw (InvalidAttributeValueException)_eout;
        if (_eout instanceof MBeanException) throw (MBeanException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
      return;
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("setAttribute", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        _out.write_value(arg1, attributeClass != null ? attributeClass : (attributeClass = loadClass("javax.management.Attribute")));
        // No result is expected beyond a normal reply, so the reply stream is not kept, and _in
        // stays null for the finally block.
        _invoke(_out);
        return;
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        // InvalidAttributeValueException is the only exception unique to this method among those
        // mapped here. It is checked third, after the two not-found cases.
        if (_id.equals("IDL:javax/management/AttributeNotFoundEx:1.0")) throw (AttributeNotFoundException)_in.read_value(attributeNotFoundExceptionClass != null ? attributeNotFoundExceptionClass : (attributeNotFoundExceptionClass = loadClass("javax.management.AttributeNotFoundException")));
        else if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/InvalidAttributeValueEx:1.0")) throw (InvalidAttributeValueException)_in.read_value(invalidAttributeValueExceptionClass != null ? invalidAttributeValueExceptionClass : (invalidAttributeValueExceptionClass = loadClass("javax.management.InvalidAttributeValueException")));
        else if (_id.equals("IDL:javax/management/MBeanEx:1.0")) throw (MBeanException)_in.read_value(mBeanExceptionClass != null ? mBeanExceptionClass : (mBeanExceptionClass = loadClass("javax.management.MBeanException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        setAttribute(arg0, arg1); return;
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

  /**
   * Writes several attributes in one call and returns the list of attributes that were actually
   * set, in the form the server sends back.
   */
  public AttributeList setAttributes(ObjectName arg0, AttributeList arg1) throws RemoteException, InstanceNotFoundException, ReflectionException {
    if (Util.isLocal(this)) {
      ServantObject _so = _servant_preinvoke("setAttributes", rmiConnectorClass != null ? rmiConnectorClass : (rmiConnectorClass = loadClass("org.objectweb.jonas.jmx.RMIConnector")));
      if (_so == null) return setAttributes(arg0, arg1);
      try {
        Object[] _args = new Object[] { arg0, arg1 };
        Object[] _out = Util.copyObjects(_args, _orb());
        ObjectName _arg0 = (ObjectName)_out[0];
        AttributeList _arg1 = (AttributeList)_out[1];
        return (AttributeList)Util.copyObject(((RMIConnector)_so.servant).setAttributes(_arg0, _arg1), _orb());
      } catch (Throwable _ex) {
        Throwable _eout = (Throwable)Util.copyObject(_ex, _orb());
        if (_eout instanceof InstanceNotFoundException) throw (InstanceNotFoundException)_eout;
        if (_eout instanceof ReflectionException) throw (ReflectionException)_eout;
        throw Util.wrapException(_eout);
      } finally {
        _servant_postinvoke(_so);
      }
    }
    try {
      InputStream _in = null;
      try {
        OutputStream _out = (OutputStream)_request("setAttributes", true);
        _out.write_value(arg0, objectNameClass != null ? objectNameClass : (objectNameClass = loadClass("javax.management.ObjectName")));
        // The same cached AttributeList class is used for both the argument and the result.
        // Whichever read comes first fills the cache for the other.
        _out.write_value(arg1, attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
        _in = (InputStream)_invoke(_out);
        // The returned list is a separate AttributeList read from the reply and is never the
        // argument object.
        return (AttributeList)_in.read_value(attributeListClass != null ? attributeListClass : (attributeListClass = loadClass("javax.management.AttributeList")));
      } catch (ApplicationException _ex) {
        _in = (InputStream)_ex.getInputStream();
        String _id = _in.read_string();
        if (_id.equals("IDL:javax/management/InstanceNotFoundEx:1.0")) throw (InstanceNotFoundException)_in.read_value(instanceNotFoundExceptionClass != null ? instanceNotFoundExceptionClass : (instanceNotFoundExceptionClass = loadClass("javax.management.InstanceNotFoundException")));
        else if (_id.equals("IDL:javax/management/ReflectionEx:1.0")) throw (ReflectionException)_in.read_value(reflectionExceptionClass != null ? reflectionExceptionClass : (reflectionExceptionClass = loadClass("javax.management.ReflectionException")));
        throw new UnexpectedException(_id);
      } catch (RemarshalException _ex) {
        // A remarshal repeats the whole call with the original arguments, which are written out
        // again from scratch.
        return setAttributes(arg0, arg1);
      } finally {
        _releaseReply(_in);
      }
    } catch (SystemException _ex) {
      throw Util.mapSystemException(_ex);
    }
  }

}
