/*
 * Client-side proxy that forwards each MBean-server operation declared by RMIConnector to a remote
 * object through a Jeremie optimized reference. Every method follows the same sequence: cast the
 * inherited ref to JRMIOptRef, obtain a Marshaller, prepare the invocation to get a reply handle,
 * write an integer operation index (0 to 9 in declaration order) and then the arguments, invoke,
 * then read the result from the reply and close it. A ServerException carries a remote exception,
 * which is read back and rethrown if declared or unchecked, or wrapped otherwise. Other transport
 * failures become NoSuchObjectException or MarshalException.
 */
package org.objectweb.jonas.jmx;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
 * Holds no state of its own; every call reads the inherited ref set through a constructor, so
 * instances share nothing beyond that reference and each invocation builds its own marshaller and
 * reply handle.
 */
public class RMIConnectorImpl_OWStub
  extends OptStub
  implements RMIConnector
{
  /**
   * Leaves ref to whatever the superclass sets; until ref holds a JRMIOptRef, each method fails at
   * its cast, and the outer catch turns that ClassCastException into a MarshalException.
   */
  public RMIConnectorImpl_OWStub ()
  {
    super();
  }

  /**
   * Passes the remote reference up to OptStub; the methods below require it to be a JRMIOptRef at
   * call time, not merely a RemoteRef.
   */
  public RMIConnectorImpl_OWStub (java.rmi.server.RemoteRef ref)
  {
    super(ref);
  }

  /**
   * Operation index 0: sends name, listener, filter and handback in that order and expects an
   * empty reply. Only InstanceNotFoundException and RemoteException cross back unchanged, plus
   * unchecked exceptions.
   */
  public void addNotificationListener (javax.management.ObjectName name, javax.management.NotificationListener listener, javax.management.NotificationFilter filter, java.lang.Object handback)
    throws javax.management.InstanceNotFoundException, java.rmi.RemoteException
  {
    try
    {
      // The cast happens inside the try, so a reference of another type is reported as a
      // MarshalException rather than a raw ClassCastException.
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      // The reply handle must be obtained from the same marshaller before any argument is written;
      // the later listen() call on ri is how the reply is matched to this request.
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      // The leading int selects the remote operation; the index together with the order of the
      // following writeValue calls is what identifies and lays out this call on the wire, so
      // reordering either changes the request.
      marshaller.writeInt(0);
      marshaller.writeValue(name);
      marshaller.writeValue(listener);
      marshaller.writeValue(filter);
      marshaller.writeValue(handback);
      // Sent only after every argument is written; a failure here or during any write surfaces as
      // a JonathanException or other exception and is mapped by the outer catches.
      realref.invoke(marshaller);
      //no result
     {
      // Even with no return value the reply unmarshaller is still fetched and closed, so the void
      // call completes only through the reply path and any server-side failure arrives as a
      // ServerException.
      UnMarshaller unmarshaller = ri.listen();
      unmarshaller.close();
     }
    }
    catch (ServerException se)
    {
      // The exception raised remotely travels as the value in this unmarshaller; rethrowing from
      // inside a catch clause is not caught by the sibling catches of the outer try, so the mapped
      // exception leaves the method directly.
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        // If the value is not an Exception the cast throws ClassCastException, which is a
        // RuntimeException and is rethrown as is; a null value makes throw param raise
        // NullPointerException, which takes the same branch.
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        // Throwing param lets the catch clauses below sort it by type: unchecked and declared
        // exceptions pass through unchanged, while any other checked exception falls to the last
        // clause.
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        // A checked exception the interface does not declare cannot be thrown from this method, so
        // it is wrapped with the original as its cause.
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      // A failure that represents the CORBA OBJECT_NOT_EXIST condition is reported as
      // NoSuchObjectException, so callers can tell a vanished remote object from a marshalling
      // failure; any other JonathanException keeps its cause in a MarshalException.
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      // Catches everything else thrown in the outer try, including a failed result cast or a ref
      // of the wrong type, and reports it as MarshalException.
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 1: same layout as index 0, but the listener is an ObjectName, so a name rather
   * than a listener object is marshalled.
   */
  public void addNotificationListener (javax.management.ObjectName name, javax.management.ObjectName listener, javax.management.NotificationFilter filter, java.lang.Object handback)
    throws javax.management.InstanceNotFoundException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(1);
      marshaller.writeValue(name);
      marshaller.writeValue(listener);
      marshaller.writeValue(filter);
      marshaller.writeValue(handback);
      realref.invoke(marshaller);
      //no result
     {
      UnMarshaller unmarshaller = ri.listen();
      unmarshaller.close();
     }
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 2: sends name and attribute and returns the reply value uncast, so any type
   * the remote side returns, including null, reaches the caller.
   */
  public java.lang.Object getAttribute (javax.management.ObjectName name, java.lang.String attribute)
    throws javax.management.MBeanException, javax.management.AttributeNotFoundException, javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(2);
      marshaller.writeValue(name);
      marshaller.writeValue(attribute);
      realref.invoke(marshaller);
      java.lang.Object result;
     {
      UnMarshaller unmarshaller = ri.listen();
      // readValue is called once and before close; the single value is the whole result.
      result = unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.MBeanException re)
      {
        throw re;
      }
      catch (javax.management.AttributeNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 3: sends the name and the whole String array as one value and expects an
   * AttributeList back.
   */
  public javax.management.AttributeList getAttributes (javax.management.ObjectName name, java.lang.String[] attributes)
    throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(3);
      marshaller.writeValue(name);
      marshaller.writeValue(attributes);
      realref.invoke(marshaller);
      javax.management.AttributeList result;
     {
      UnMarshaller unmarshaller = ri.listen();
      // A reply value of another type makes this cast throw ClassCastException before close runs;
      // the outer Exception catch turns it into MarshalException.
      result = (javax.management.AttributeList)unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 4: sends only the name; introspection failures on the remote side come back as
   * IntrospectionException through the ServerException path.
   */
  public javax.management.MBeanInfo getMBeanInfo (javax.management.ObjectName name)
    throws javax.management.InstanceNotFoundException, javax.management.IntrospectionException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(4);
      marshaller.writeValue(name);
      realref.invoke(marshaller);
      javax.management.MBeanInfo result;
     {
      UnMarshaller unmarshaller = ri.listen();
      result = (javax.management.MBeanInfo)unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.IntrospectionException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 5: writes name, operationName, params and signature in that order, each array
   * as a single value, and returns the remote result uncast.
   */
  public java.lang.Object invoke (javax.management.ObjectName name, java.lang.String operationName, java.lang.Object[] params, java.lang.String[] signature)
    throws javax.management.InstanceNotFoundException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(5);
      marshaller.writeValue(name);
      marshaller.writeValue(operationName);
      marshaller.writeValue(params);
      marshaller.writeValue(signature);
      realref.invoke(marshaller);
      java.lang.Object result;
     {
      UnMarshaller unmarshaller = ri.listen();
      result = unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.MBeanException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 6: the only method that reads a primitive; the reply must hold a boolean
   * written as such, since readBoolean is used instead of readValue.
   */
  public boolean isRegistered (javax.management.ObjectName name)
    throws java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(6);
      marshaller.writeValue(name);
      realref.invoke(marshaller);
      boolean result;
     {
      UnMarshaller unmarshaller = ri.listen();
      result = unmarshaller.readBoolean();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      // No checked exception other than RemoteException is declared here, so any remote MBean
      // exception reaching this branch is wrapped as UnexpectedException.
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 7: sends the name pattern and query and casts the reply to a raw Set; as with
   * isRegistered, only unchecked exceptions and RemoteException pass through unwrapped.
   */
  public java.util.Set queryNames (javax.management.ObjectName name, javax.management.QueryExp query)
    throws java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(7);
      marshaller.writeValue(name);
      marshaller.writeValue(query);
      realref.invoke(marshaller);
      java.util.Set result;
     {
      UnMarshaller unmarshaller = ri.listen();
      result = (java.util.Set)unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 8: sends name and the Attribute and expects an empty reply. This method passes
   * the widest set of checked exceptions through unchanged: instance, attribute, invalid value,
   * MBean, reflection and RemoteException.
   */
  public void setAttribute (javax.management.ObjectName name, javax.management.Attribute attribute)
    throws javax.management.InstanceNotFoundException, javax.management.AttributeNotFoundException, javax.management.InvalidAttributeValueException, javax.management.MBeanException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(8);
      marshaller.writeValue(name);
      marshaller.writeValue(attribute);
      realref.invoke(marshaller);
      //no result
     {
      // As with the other void calls, the empty reply is opened and closed only to complete the
      // exchange.
      UnMarshaller unmarshaller = ri.listen();
      unmarshaller.close();
     }
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.AttributeNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.InvalidAttributeValueException re)
      {
        throw re;
      }
      catch (javax.management.MBeanException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }

  /**
   * Operation index 9: sends name and the AttributeList and returns the AttributeList from the
   * reply. Per-attribute failures are not exceptions here; only InstanceNotFoundException,
   * ReflectionException and RemoteException are passed through.
   */
  public javax.management.AttributeList setAttributes (javax.management.ObjectName name, javax.management.AttributeList attributes)
    throws javax.management.InstanceNotFoundException, javax.management.ReflectionException, java.rmi.RemoteException
  {
    try
    {
      JRMIOptRef realref = (JRMIOptRef)ref;
      Marshaller marshaller = realref.request();
      ReplyInterface ri = realref.prepareInvocation(marshaller);
      marshaller.writeInt(9);
      marshaller.writeValue(name);
      marshaller.writeValue(attributes);
      realref.invoke(marshaller);
      javax.management.AttributeList result;
     {
      UnMarshaller unmarshaller = ri.listen();
      result = (javax.management.AttributeList)unmarshaller.readValue();
      unmarshaller.close();
     }
      return result;
    }
    catch (ServerException se)
    {
      UnMarshaller unmarshaller = se.unmarshaller;
      java.lang.Exception param;
      try
      {
        param = (java.lang.Exception)unmarshaller.readValue();
        unmarshaller.close();
        throw param;
      }
      catch (JonathanException je)
      {
        throw new java.rmi.MarshalException("error during exception unmarshalling by stub", je);
      }
      catch (java.lang.RuntimeException re)
      {
        throw re;
      }
      catch (javax.management.InstanceNotFoundException re)
      {
        throw re;
      }
      catch (javax.management.ReflectionException re)
      {
        throw re;
      }
      catch (java.rmi.RemoteException re)
      {
        throw re;
      }
      catch (java.lang.Exception other)
      {
        throw new java.rmi.UnexpectedException("undeclared checked exception", other);
      }
    }
    catch (JonathanException je)
    {
      if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
        throw new java.rmi.NoSuchObjectException("Object not found");
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", je);
    }
    catch (java.lang.Exception e)
    {
      throw new java.rmi.MarshalException("error during marshalling/unmarshalling by stub", e);
    }
  }
}
