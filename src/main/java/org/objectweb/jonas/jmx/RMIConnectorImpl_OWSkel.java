/*
 * Serves remote calls for an RMIConnector. send reads an operation number from the request, then
 * that method's arguments in parameter order, calls the target, and writes the return value, if
 * any, into a reply on the same session. Operation numbers 0 to 9 follow the declaration order of
 * RMIConnector's methods, so adding, removing or reordering a method there means renumbering the
 * cases here. Any exception, whether from reading, from the target or from writing the reply, is
 * turned into an exception reply; only a failure to send that reply is thrown to the caller of
 * send.
 */
package org.objectweb.jonas.jmx;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Skeleton dispatching remote calls to an {@link RMIConnector} implementation.
 */
public class RMIConnectorImpl_OWSkel
 extends
  org.objectweb.jeremie.stub_factories.std.OptSkeleton
{
  /**
   * Constructor.
   */
  public RMIConnectorImpl_OWSkel() {}

  /**
   * Contructor. Used with the targetted implementation.
   * @param tc the implementation object (reference by a proxy).
   */
  public RMIConnectorImpl_OWSkel(java.lang.Object tc) {
    // The object given becomes target, which each case casts to RMIConnector and calls; an object
    // of another type fails at its first call with a ClassCastException, which is sent back as an
    // exception reply.
    super(tc);
  }

  /**
   * Work upon the UnMarshaller uum and send the reply on urs.
   * This is the Unmarshalling part.
   */
  public void send(UnMarshaller uum, ReplySession urs)
      throws JonathanException
  {
    try {
      // Every read and the target call run with the skeleton's class_loader as the thread's
      // context class loader.
      Thread.currentThread().setContextClassLoader(class_loader);

      // The first int of every request selects the method; the values after it are that method's
      // arguments.
      switch (uum.readInt()) {
        case 0:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            javax.management.NotificationListener listener = (javax.management.NotificationListener) uum.readValue();
            javax.management.NotificationFilter filter = (javax.management.NotificationFilter) uum.readValue();
            java.lang.Object handback = uum.readValue();
            // All arguments are read, so the request is closed before the target runs; a failure
            // in the call then reaches the catch below with only the reply still to send.
            uum.close();
            ((RMIConnector) target).addNotificationListener(name,listener,filter,handback);
            {
              // A void method still gets a reply, an empty one, which marks normal completion.
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 1:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            // Both overloads share a name, so only the operation number tells case 0 from this
            // one; here the listener is read as an ObjectName.
            javax.management.ObjectName listener = (javax.management.ObjectName) uum.readValue();
            javax.management.NotificationFilter filter = (javax.management.NotificationFilter) uum.readValue();
            java.lang.Object handback = uum.readValue();
            uum.close();
            ((RMIConnector) target).addNotificationListener(name,listener,filter,handback);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 2:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            java.lang.String attribute = (java.lang.String) uum.readValue();
            uum.close();
            {
              java.lang.Object returned = ((RMIConnector) target).getAttribute(name,attribute);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 3:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            java.lang.String[] attributes = (java.lang.String[]) uum.readValue();
            uum.close();
            {
              javax.management.AttributeList returned = ((RMIConnector) target).getAttributes(name,attributes);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 4:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            uum.close();
            {
              javax.management.MBeanInfo returned = ((RMIConnector) target).getMBeanInfo(name);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 5:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            java.lang.String operationName = (java.lang.String) uum.readValue();
            java.lang.Object[] params = (java.lang.Object[]) uum.readValue();
            java.lang.String[] signature = (java.lang.String[]) uum.readValue();
            uum.close();
            {
              java.lang.Object returned = ((RMIConnector) target).invoke(name,operationName,params,signature);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 6:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            uum.close();
            {
              boolean returned = ((RMIConnector) target).isRegistered(name);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              // isRegistered returns a primitive, so it is written with writeBoolean rather than
              // writeValue.
              m.writeBoolean(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 7:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            javax.management.QueryExp query = (javax.management.QueryExp) uum.readValue();
            uum.close();
            {
              java.util.Set returned = ((RMIConnector) target).queryNames(name,query);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 8:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            javax.management.Attribute attribute = (javax.management.Attribute) uum.readValue();
            uum.close();
            ((RMIConnector) target).setAttribute(name,attribute);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 9:
          {
            javax.management.ObjectName name = (javax.management.ObjectName) uum.readValue();
            javax.management.AttributeList attributes = (javax.management.AttributeList) uum.readValue();
            uum.close();
            {
              javax.management.AttributeList returned = ((RMIConnector) target).setAttributes(name,attributes);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
      }
    } catch (Exception e) {
      // A JonathanException means reading or writing failed, so it is wrapped in
      // java.rmi.MarshalException; any other exception, such as a JMX exception thrown by the
      // target or a ClassCastException from a badly typed argument, is sent unchanged.
      Exception jExcept = null;
      if (e instanceof JonathanException) {
        jExcept = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
      } else {
        jExcept = e;
      }
      try {
        // The exception goes back as an exception reply rather than a normal one, which keeps it
        // apart from a return value.
        org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareExceptionReply();
        m.writeValue(jExcept);
        urs.send(m);
      } catch (Exception exc) {
        // If the exception reply cannot be written or sent, the session is closed and the failure
        // reaches the caller of send as a JonathanException.
        urs.close();
        throw new JonathanException("error during marshalling of exception by skeleton", exc);
      }
      urs.close();
      return;
    }
  }
}
