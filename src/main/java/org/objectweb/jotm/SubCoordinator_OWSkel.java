package org.objectweb.jotm;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
* This class gives the skeleton of a SubCoordinator servant
*/

public class SubCoordinator_OWSkel
    extends OptSkeleton
{
    public SubCoordinator_OWSkel()
    {
    }

    public SubCoordinator_OWSkel(Object objectInstance)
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
            // if the method is 'void commit_one_phase()'
            else if (method_number == 1)  {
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
            else if (method_number == 2)  {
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
            // if the method is 'int prepare()'
            else if (method_number == 3)  {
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
            // if the method is 'void rollback()'
            else if (method_number == 4)  {
                // close() the input stream
                iStream.close();
                // now perform the actual method invocation
                ((Resource)target).rollback();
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
