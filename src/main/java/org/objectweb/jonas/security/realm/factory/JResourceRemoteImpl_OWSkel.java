/*
 * Serves remote calls for a JResourceRemote. send reads the operation number, then the user name,
 * the password as a char array and the realm name, calls the target, and writes the returned
 * JSubject or Subject as the reply. Operation 0 is authenticate and 1 is authenticateJAAS,
 * following the interface's declaration order.
 */
package org.objectweb.jonas.security.realm.factory;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Skeleton dispatching remote calls to a {@link JResourceRemote} implementation.
 */
public class JResourceRemoteImpl_OWSkel
 extends
  org.objectweb.jeremie.stub_factories.std.OptSkeleton
{
  /**
   * Constructor.
   */
  public JResourceRemoteImpl_OWSkel() {}

  /**
   * Contructor. Used with the targetted implementation.
   * @param tc the implementation object (reference by a proxy).
   */
  public JResourceRemoteImpl_OWSkel(java.lang.Object tc) {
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
      // Reading and the call both run with class_loader as the thread's context class loader.
      Thread.currentThread().setContextClassLoader(class_loader);

      switch (uum.readInt()) {
        case 0:
          {
            java.lang.String name = (java.lang.String) uum.readValue();
            char[] password = (char[]) uum.readValue();
            java.lang.String resourceName = (java.lang.String) uum.readValue();
            // The request is closed once its three values are read, before the target checks the
            // password.
            uum.close();
            {
              // A failed check throws AccessException, which goes to the catch below and returns
              // to the caller as an exception reply, not as a null result.
              org.objectweb.jonas.security.auth.JSubject returned = ((JResourceRemote) target).authenticate(name,password,resourceName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 1:
          {
            java.lang.String name = (java.lang.String) uum.readValue();
            char[] password = (char[]) uum.readValue();
            java.lang.String resourceName = (java.lang.String) uum.readValue();
            uum.close();
            {
              javax.security.auth.Subject returned = ((JResourceRemote) target).authenticateJAAS(name,password,resourceName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
      }
    } catch (Exception e) {
      Exception jExcept = null;
      // Only a JonathanException, a failure of reading or writing, is wrapped in MarshalException;
      // anything else is sent as thrown.
      if (e instanceof JonathanException) {
        jExcept = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
      } else {
        jExcept = e;
      }
      try {
        org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareExceptionReply();
        m.writeValue(jExcept);
        urs.send(m);
      } catch (Exception exc) {
        // When even the exception reply fails, the session is closed and a JonathanException
        // leaves send.
        urs.close();
        throw new JonathanException("error during marshalling of exception by skeleton", exc);
      }
      urs.close();
      return;
    }
  }
}
