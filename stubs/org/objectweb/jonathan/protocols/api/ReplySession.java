/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;

/**
 * The server's end of one call: a skeleton writes its reply here.
 */
public class ReplySession {

    private final ReplyInterface client;

    private boolean exception;

    /**
     * @param client where the reply goes
     */
    public ReplySession(ReplyInterface client) {
        this.client = client;
    }

    public Marshaller prepareReply() {
        exception = false;
        return new Marshaller();
    }

    public Marshaller prepareExceptionReply() {
        exception = true;
        return new Marshaller();
    }

    public void send(Marshaller reply) throws JonathanException {
        client.receive(reply.toByteArray(), exception);
    }

    /** Ends the session; in-process there is nothing to release. */
    public void close() {
    }
}
