/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.protocols.api;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;

/**
 * Thrown by {@link ReplyInterface#listen()} when the server sent an exception reply.
 */
public class ServerException extends JonathanException {

    private static final long serialVersionUID = 1L;

    /** The exception reply, holding the server's exception as a value. */
    public transient UnMarshaller unmarshaller;

    /**
     * @param unmarshaller the exception reply
     */
    public ServerException(UnMarshaller unmarshaller) {
        super("exception reply");
        this.unmarshaller = unmarshaller;
    }
}
