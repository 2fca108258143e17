/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jeremie.binding.api;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.util.WeakHashMap;
import java.util.Map;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ReplySession;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * Reference to an object exported by {@link OWRemoteObject}; it travels with its stub as the
 * object's number.
 */
public class JRMIOptRef implements RemoteRef {

    private static final long serialVersionUID = 1L;

    /** Requests prepared and not yet sent, with where their reply goes (dropped with a request that is never sent). */
    private static final Map<Marshaller, ReplyInterface> PENDING = new WeakHashMap<>();

    /** The exported object's number. */
    long id;

    /** For deserialization. */
    public JRMIOptRef() {
    }

    JRMIOptRef(long id) {
        this.id = id;
    }

    /**
     * @return a new request
     */
    public Marshaller request() {
        return new Marshaller();
    }

    /**
     * @param request a request from {@link #request()}
     * @return where its reply will arrive
     */
    public ReplyInterface prepareInvocation(Marshaller request) {
        ReplyInterface reply = new ReplyInterface();
        synchronized (PENDING) {
            PENDING.put(request, reply);
        }
        return reply;
    }

    /**
     * Sends the request to the object's skeleton.
     * @param request a prepared request
     * @throws JonathanException representing OBJECT_NOT_EXIST if the object is not exported
     */
    public void invoke(Marshaller request) throws JonathanException {
        ReplyInterface reply;
        synchronized (PENDING) {
            reply = PENDING.remove(request);
        }
        OptSkeleton skeleton = OWRemoteObject.skeleton(id);
        if (skeleton == null) {
            throw new JonathanException(new OBJECT_NOT_EXIST("no object " + id));
        }
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        try {
            skeleton.send(new UnMarshaller(request.toByteArray()), new ReplySession(reply));
        } finally {
            thread.setContextClassLoader(loader);
        }
    }

    public String getRefClass(ObjectOutput out) {
        return null;
    }

    public int remoteHashCode() {
        return Long.hashCode(id);
    }

    public boolean remoteEquals(RemoteRef other) {
        return other instanceof JRMIOptRef && ((JRMIOptRef) other).id == id;
    }

    public String remoteToString() {
        return "JRMIOptRef[" + id + "]";
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeLong(id);
    }

    public void readExternal(ObjectInput in) throws IOException {
        id = in.readLong();
    }

    /** Not used by the OW binding. */
    public Object invoke(Remote obj, Method method, Object[] params, long hash) {
        throw new UnsupportedOperationException("the OW binding calls invoke(Marshaller)");
    }

    /** Not used by the OW binding. */
    @Deprecated
    public RemoteCall newCall(RemoteObject obj, Operation[] op, int opnum, long hash) {
        throw new UnsupportedOperationException("the OW binding calls invoke(Marshaller)");
    }

    /** Not used by the OW binding. */
    @Deprecated
    public void invoke(RemoteCall call) {
        throw new UnsupportedOperationException("the OW binding calls invoke(Marshaller)");
    }

    /** Not used by the OW binding. */
    @Deprecated
    public void done(RemoteCall call) {
        throw new UnsupportedOperationException("the OW binding calls invoke(Marshaller)");
    }
}
