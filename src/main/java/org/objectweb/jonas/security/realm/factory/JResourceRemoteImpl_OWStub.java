/*
 * Client-side proxy for JResourceRemote over the Jeremie/Jonathan transport. Each method takes a
 * marshaller from the inherited reference, writes an operation number and the three arguments,
 * sends the request and reads one value back as the result. Both methods follow the same fixed
 * sequence: request, prepareInvocation, write, invoke, listen, read, close. Exceptions raised by
 * the server arrive inside a ServerException, are read back and rethrown. Transport failures
 * become RemoteException subclasses, so callers see only the declared exception type or unchecked
 * exceptions.
 */
package org.objectweb.jonas.security.realm.factory;

public class JResourceRemoteImpl_OWStub extends org.objectweb.jeremie.stub_factories.std.OptStub
        implements JResourceRemote {

    /**
     * Leaves the reference unset; a call made while it is unset fails inside the try and surfaces
     * as a MarshalException.
     */
    public JResourceRemoteImpl_OWStub() {
        super();
    }

    /**
     * Each method later casts this reference to JRMIOptRef, so a reference of another type makes
     * every call end in a MarshalException.
     */
    public JResourceRemoteImpl_OWStub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    public org.objectweb.jonas.security.auth.JSubject authenticate(java.lang.String name,
            char[] password, java.lang.String resourceName) throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;

            org.objectweb.jonathan.presentation.api.Marshaller marshaller = ref.request();
            // The reply handle is obtained before anything is written, so the answer can be
            // awaited after invoke.
            org.objectweb.jonathan.protocols.api.ReplyInterface reply = ref.prepareInvocation(marshaller);

            // operation number 0 selects authenticate on the server side
            marshaller.writeInt(0);
            // The server must read the values in this order: name, password, resourceName.
            marshaller.writeValue(name);
            marshaller.writeValue(password);
            marshaller.writeValue(resourceName);

            ref.invoke(marshaller);

            org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller = reply.listen();
            // A reply of another type raises ClassCastException, which the last catch turns into a
            // MarshalException.
            org.objectweb.jonas.security.auth.JSubject _ret =
                    (org.objectweb.jonas.security.auth.JSubject) unmarshaller.readValue();
            unmarshaller.close();
            return _ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException jonathanServerException) {
            // The exception sent by the server is read from this exception's own unmarshaller and
            // thrown inside the inner try, so the catches below can sort it by type.
            org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller = jonathanServerException.unmarshaller;
            try {
                Exception exception = (Exception) unmarshaller.readValue();

                unmarshaller.close();
                throw exception;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException jonathanException) {
                // The server's exception could not be read, so the failure is reported as a
                // marshalling error.
                throw new java.rmi.MarshalException(
                        "error during exception unmarshalling by stub", jonathanException);
            } catch (RuntimeException rtException) {
                // Unchecked and remote exceptions reach the caller unchanged; any other checked
                // exception is not declared by authenticate and is wrapped below.
                throw rtException;
            } catch (java.rmi.RemoteException rException) {
                throw rException;
            } catch (Exception exception) {
                throw new java.rmi.UnexpectedException("undeclared checked exception",
                        exception);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jonathanException) {
            // A Jonathan error standing for the CORBA OBJECT_NOT_EXIST condition becomes
            // NoSuchObjectException, which lets the caller tell a missing target apart from a
            // transport error.
            if (jonathanException.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) { throw new java.rmi.NoSuchObjectException(
                    "Object not found"); }
            throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub", jonathanException);
        } catch (Exception e) {
            throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }

    /**
     * Same steps as authenticate, but it uses operation number 1 and returns a JAAS Subject.
     */
    public javax.security.auth.Subject authenticateJAAS(java.lang.String name,
            char[] password, java.lang.String resourceName) throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef ref = (org.objectweb.jeremie.binding.api.JRMIOptRef) this.ref;

            org.objectweb.jonathan.presentation.api.Marshaller marshaller = ref.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface reply = ref.prepareInvocation(marshaller);

            // operation number 1 selects authenticateJAAS on the server side
            marshaller.writeInt(1);
            marshaller.writeValue(name);
            marshaller.writeValue(password);
            marshaller.writeValue(resourceName);

            ref.invoke(marshaller);

            org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller = reply.listen();
            javax.security.auth.Subject _ret =
                    (javax.security.auth.Subject) unmarshaller.readValue();
            unmarshaller.close();
            return _ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException jonathanServerException) {
            org.objectweb.jonathan.presentation.api.UnMarshaller unmarshaller = jonathanServerException.unmarshaller;
            try {
                Exception exception = (Exception) unmarshaller.readValue();

                unmarshaller.close();
                throw exception;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException jonathanException) {
                throw new java.rmi.MarshalException(
                        "error during exception unmarshalling by stub", jonathanException);
            } catch (RuntimeException rtException) {
                throw rtException;
            } catch (java.rmi.RemoteException rException) {
                throw rException;
            } catch (Exception exception) {
                throw new java.rmi.UnexpectedException("undeclared checked exception",
                        exception);
            }
        } catch (org.objectweb.jonathan.apis.kernel.JonathanException jonathanException) {
            if (jonathanException.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) { throw new java.rmi.NoSuchObjectException(
                    "Object not found"); }
            throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub", jonathanException);
        } catch (Exception e) {
            throw new java.rmi.MarshalException(
                    "error during marshalling/unmarshalling by stub", e);
        }
    }
}
