/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jeremie.stub_factories.std;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Base class of the generated OW skeletons.
 */
public abstract class OptSkeleton {

    /** The servant. */
    public Object target;

    /** The servant's class loader, set as context class loader during a call. */
    public ClassLoader class_loader;

    public OptSkeleton() {
    }

    public OptSkeleton(Object target) {
        this.target = target;
        this.class_loader = target.getClass().getClassLoader();
    }

    /**
     * Serves one request and sends its reply.
     * @param request the operation number, then the arguments
     * @param session where the reply goes
     */
    public abstract void send(UnMarshaller request, ReplySession session) throws JonathanException;
}
