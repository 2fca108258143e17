/*
 * Client-side proxy that turns each TransactionFactory call into a request over a remote
 * reference. Each method gets a request marshaller, prepares the invocation to obtain the reply
 * channel, writes a method number (0 create, 1 getHostName, 2 getPortNumber, 3 recreate) and then
 * the arguments, invokes, and reads the result from the reply. The numbers and the order of writes
 * must match what the receiving side reads. A remotely thrown exception comes back in a
 * ServerException and is rethrown, while transport failures become MarshalException or
 * NoSuchObjectException.
 */
package org.objectweb.jotm;

import java.rmi.MarshalException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;
import org.omg.CORBA.OBJECT_NOT_EXIST;

public class TransactionFactoryImpl_OWStub
    extends OptStub
    implements org.objectweb.jotm.TransactionFactory
{
    public TransactionFactoryImpl_OWStub () {
        super();
    }
    
    /**
     * The reference must be a JRMIOptRef: every method casts super.ref to it, and any other
     * RemoteRef raises ClassCastException inside the try, which the last catch reports as
     * MarshalException.
     */
    public TransactionFactoryImpl_OWStub (RemoteRef ref) {
        super(ref);
    }
    
    public Control create (int timeout) throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef)super.ref;
            Marshaller m = ref.request();
            // prepareInvocation runs before the arguments are written and before invoke, giving
            // the ReplyInterface whose listen later returns this call's reply.
            ReplyInterface ri = ref.prepareInvocation(m);
            // Method number 0 selects create, and the timeout follows as an int, in the order the
            // receiver reads it.
            m.writeInt(0);
            m.writeInt(timeout);
            ref.invoke(m);
            Control result;
            UnMarshaller um = ri.listen();
            // The reply value is cast to Control, and a value of another type raises
            // ClassCastException, which the last catch turns into MarshalException.
            result = (Control) um.readValue();
            um.close();
            return result;
        }
        catch (ServerException se) {
            // A ServerException carries the exception thrown by the remote method, marshalled as a
            // value in its unmarshaller.
            UnMarshaller um = se.unmarshaller;
            try {
                Exception e = (Exception) um.readValue();
                um.close();
                // Throwing it here lets the catches below sort it: RuntimeException and
                // RemoteException pass unchanged, and any other checked exception becomes
                // UnexpectedException because create declares only RemoteException. A value that
                // is not an Exception fails the cast with ClassCastException and also passes
                // unchanged.
                throw e;
            }
            catch (JonathanException je) {
                // Failing to read the remote exception itself counts as a marshalling error.
                throw new MarshalException("error during exception unmarshalling by stub", je);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        }
        catch (JonathanException e) {
            // A JonathanException representing CORBA OBJECT_NOT_EXIST means the target object is
            // gone and becomes NoSuchObjectException, and any other such failure becomes
            // MarshalException.
            if (e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
        catch (Exception e) {
            // Any remaining exception, such as a ClassCastException from a cast above, is reported
            // as MarshalException.
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }
    
    public String getHostName () throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef)super.ref;
            Marshaller m = ref.request();
            ReplyInterface ri = ref.prepareInvocation(m);
            // Number 1 selects getHostName, which takes no arguments.
            m.writeInt(1);
            ref.invoke(m);
            String result;
            UnMarshaller um = ri.listen();
            result = (String) um.readValue();
            um.close();
            return result;
        }
        catch (ServerException se) {
            UnMarshaller um = se.unmarshaller;
            try {
                Exception e = (Exception) um.readValue();
                um.close();
                throw e;
            }
            catch (JonathanException je) {
                throw new MarshalException("error during exception unmarshalling by stub", je);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        }
        catch (JonathanException e) {
            if (e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
        catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }
    
    public int getPortNumber () throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef)super.ref;
            Marshaller m = ref.request();
            ReplyInterface ri = ref.prepareInvocation(m);
            // Number 2 selects getPortNumber, which takes no arguments.
            m.writeInt(2);
            ref.invoke(m);
            int result;
            UnMarshaller um = ri.listen();
            // The port is a primitive, so it is read with readInt rather than readValue, and the
            // reply must hold it as an int.
            result = um.readInt();
            um.close();
            return result;
        }
        catch (ServerException se) {
            UnMarshaller um = se.unmarshaller;
            try {
                Exception e = (Exception) um.readValue();
                um.close();
                throw e;
            }
            catch (JonathanException je) {
                throw new MarshalException("error during exception unmarshalling by stub", je);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        }
        catch (JonathanException e) {
            if (e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
        catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }
    
    public Control recreate (TransactionContext context) throws RemoteException {
        try {
            JRMIOptRef ref = (JRMIOptRef)super.ref;
            Marshaller m = ref.request();
            ReplyInterface ri = ref.prepareInvocation(m);
            // Number 3 selects recreate, and the context goes as one value carrying the superior
            // coordinator and timeout that TransactionFactoryImpl.recreate reads.
            m.writeInt(3);
            m.writeValue(context);
            ref.invoke(m);
            Control result;
            UnMarshaller um = ri.listen();
            // When the receiver is TransactionFactoryImpl, repeated imports of one transaction
            // name return the same Control.
            result = (Control) um.readValue();
            um.close();
            return result;
        }
        catch (ServerException se) {
            UnMarshaller um = se.unmarshaller;
            try {
                Exception e = (Exception) um.readValue();
                um.close();
                throw e;
            }
            catch (JonathanException je) {
                throw new MarshalException("error during exception unmarshalling by stub", je);
            }
            catch (RuntimeException e) {
                throw e;
            }
            catch (RemoteException e) {
                throw e;
            }
            catch (Exception e) {
                throw new UnexpectedException("undeclared checked exception", e);
            }
        }
        catch (JonathanException e) {
            if (e.represents() instanceof OBJECT_NOT_EXIST)
                throw new NoSuchObjectException("Object not found");
            else throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
        catch (Exception e) {
            throw new MarshalException("error during marshalling/unmarshalling by stub", e);
        }
    }
    
    
}
