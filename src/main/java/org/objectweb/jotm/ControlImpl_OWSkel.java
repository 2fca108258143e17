package org.objectweb.jotm;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
* This class gives the skeleton of a ControlImpl servant
*/

public class ControlImpl_OWSkel
    extends OptSkeleton
{
    public ControlImpl_OWSkel()
    {
    }

    public ControlImpl_OWSkel(Object objectInstance)
    {
        super(objectInstance);
    }

    public void send(UnMarshaller iStream, ReplySession session) throws JonathanException
    {
        try {
            Thread.currentThread().setContextClassLoader(this.class_loader);

            int method_number = iStream.readInt();
            // if the method is 'void commit()'
            if (method_number == 0)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Resource)target).commit();
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'void commit(boolean reportHeuristics)'
            else if (method_number == 1)  {
                boolean arg0;
                // unmarshall the parameters
                arg0 = iStream.readBoolean();
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Terminator)target).commit(arg0);
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'void commit_one_phase()'
            else if (method_number == 2)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Resource)target).commit_one_phase();
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'void forget()'
            else if (method_number == 3)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Resource)target).forget();
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'Coordinator get_coordinator()'
            else if (method_number == 4)  {
                Coordinator result;
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Control)target).get_coordinator();
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeValue(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'int get_status()'
            else if (method_number == 5)  {
                int result;
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Coordinator)target).get_status();
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeInt(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'Terminator get_terminator()'
            else if (method_number == 6)  {
                Terminator result;
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Control)target).get_terminator();
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeValue(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'String get_transaction_name()'
            else if (method_number == 7)  {
                String result;
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Coordinator)target).get_transaction_name();
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeValue(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'boolean is_same_transaction(Coordinator coordinator)'
            else if (method_number == 8)  {
                Coordinator arg0;
                boolean result;
                // unmarshall the parameters
                arg0 = (Coordinator) iStream.readValue();
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Coordinator)target).is_same_transaction(arg0);
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeBoolean(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'int prepare()'
            else if (method_number == 9)  {
                int result;
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Resource)target).prepare();
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeInt(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'RecoveryCoordinator register_resource(Resource resource)'
            else if (method_number == 10)  {
                Resource arg0;
                RecoveryCoordinator result;
                // unmarshall the parameters
                arg0 = (Resource) iStream.readValue();
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((Coordinator)target).register_resource(arg0);
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeValue(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'void register_synchronization(RemoteSynchro synchro)'
            else if (method_number == 11)  {
                RemoteSynchro arg0;
                // unmarshall the parameters
                arg0 = (RemoteSynchro) iStream.readValue();
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Coordinator)target).register_synchronization(arg0);
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'int replay_completion(Resource resource)'
            else if (method_number == 12)  {
                Resource arg0;
                int result;
                // unmarshall the parameters
                arg0 = (Resource) iStream.readValue();
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                result = ((RecoveryCoordinator)target).replay_completion(arg0);
                // get the reply stream
                Marshaller oStream = session.prepareReply();
                // if the method returns a value, marshall it in the stream
                oStream.writeInt(result);
                // send it back to the client
                // and close the session
                session.send(oStream);
                session.close();
            }
            // if the method is 'void rollback()'
            else if (method_number == 13)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Terminator)target).rollback();
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
            // if the method is 'void rollback_only()'
            else if (method_number == 14)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Coordinator)target).rollback_only();
                // get the reply stream
                // send it back to the client
                // and close the session
                session.send(session.prepareReply());
                session.close();
            }
        }
        // catch everything else and marshall the exception in a user reply
        catch (Exception e) {
            Marshaller oStream = null;
            Exception localEx = null;
            if (e instanceof JonathanException)
                localEx = new MarshalException("error during marshalling/unmarshalling by skeleton",e);
            else
                localEx = e;

            try {
                oStream = session.prepareExceptionReply();
                // we need to marshall the exception in the stream
                oStream.writeValue(localEx);
                session.send(oStream);
            } catch (Exception ex) {
                session.close();
                throw new JonathanException("error during marshalling of exception by skeleton", ex);
            }
            session.close();
        }
    }
}
