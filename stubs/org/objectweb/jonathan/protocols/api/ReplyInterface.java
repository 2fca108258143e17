/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

/**
 * The client's end of one call: where the server's reply arrives.
 */
public class ReplyInterface {

    private byte[] reply;

    private boolean exception;

    /** Takes the reply a {@link ReplySession} sends. */
    void receive(byte[] message, boolean isException) {
        reply = message;
        exception = isException;
    }

    /**
     * @return the reply
     * @throws ServerException if the reply holds an exception
     * @throws JonathanException if no reply was sent
     */
    public UnMarshaller listen() throws JonathanException {
        if (reply == null) {
            throw new JonathanException("no reply to the request");
        }
        UnMarshaller unmarshaller = new UnMarshaller(reply);
        if (exception) {
            throw new ServerException(unmarshaller);
        }
        return unmarshaller;
    }
}
