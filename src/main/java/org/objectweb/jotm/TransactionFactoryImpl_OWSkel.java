/*
 * Server-side dispatcher that reads an operation number from the request, decodes any arguments,
 * calls the TransactionFactory target and marshals the result into a reply on the ReplySession.
 * Operation numbers 0 to 3 cover create with an int, the host name, the port number, and recreate
 * from a TransactionContext. The skeleton's class loader is installed on the current thread first,
 * so values read from the request resolve their classes through it. Any failure is sent back as an
 * exception reply, with JonathanException wrapped in MarshalException.
 */
package org.objectweb.jotm;

import java.rmi.MarshalException;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

public class TransactionFactoryImpl_OWSkel
    extends OptSkeleton
{
    public TransactionFactoryImpl_OWSkel () {
        super();
    }
    
    public TransactionFactoryImpl_OWSkel (Object ref) {
        super(ref);
    }
    
    public void send (UnMarshaller um, ReplySession rs) throws JonathanException {
        try {
            // This is set before anything is read so that readValue, such as the
            // TransactionContext in case 3, finds classes through this loader. It is not restored
            // afterwards.
            Thread.currentThread().setContextClassLoader(class_loader);
            int op_number = um.readInt();
            switch (op_number) {
            case 0:{
                int             arg0;
                arg0 = um.readInt();
                // The request unmarshaller is closed once the arguments are read and before the
                // target is called.
                um.close();
                Control result = ((org.objectweb.jotm.TransactionFactory) target).create(arg0);
                Marshaller m = rs.prepareReply();
                m.writeValue(result);
                rs.send(m);
            }
            rs.close();
            break;
            case 1:{
                um.close();
                String result = ((org.objectweb.jotm.TransactionFactory) target).getHostName();
                Marshaller m = rs.prepareReply();
                m.writeValue(result);
                rs.send(m);
            }
            rs.close();
            break;
            case 2:{
                um.close();
                int result = ((org.objectweb.jotm.TransactionFactory) target).getPortNumber();
                Marshaller m = rs.prepareReply();
                m.writeInt(result);
                rs.send(m);
            }
            rs.close();
            break;
            case 3:{
                TransactionContext             arg0;
                arg0 = (TransactionContext) um.readValue();
                um.close();
                Control result = ((org.objectweb.jotm.TransactionFactory) target).recreate(arg0);
                Marshaller m = rs.prepareReply();
                m.writeValue(result);
                rs.send(m);
            }
            rs.close();
            break;

            default:
                // An unrecognised operation number returns without sending any reply.
                return;
            }                   
        } catch (Exception e) {
            // Middleware errors reach the caller as MarshalException, while exceptions thrown by
            // the target are sent unchanged.
            if (e instanceof JonathanException)
                e = new MarshalException("error during marshalling/unmarshalling by skeleton", e);
            try {
                Marshaller m = rs.prepareExceptionReply();
                m.writeValue(e);

                rs.send(m);
            } catch (Exception ee) {
                // If the exception reply itself cannot be sent, the session is closed and the
                // failure is raised to whoever called send.
                rs.close();
                throw new JonathanException("error during marshalling of exception by skeleton", ee);
            }
            rs.close();
        }
    } 
    
}
