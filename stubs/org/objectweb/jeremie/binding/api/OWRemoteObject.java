/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jeremie.binding.api;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.server.ExportException;
import java.rmi.server.RemoteRef;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.jeremie.stub_factories.std.OptSkeleton;
import org.objectweb.jeremie.stub_factories.std.OptStub;

/**
 * Exports servants on the OW binding, with the classes {@code <Class>_OWSkel} and
 * {@code <Class>_OWStub} found by name, and unexports them.
 */
public final class OWRemoteObject {

    private static final Map<Long, OptSkeleton> SKELETONS = new ConcurrentHashMap<>();

    private static final Map<Remote, OptStub> STUBS = new IdentityHashMap<>();

    private static long lastId;

    private OWRemoteObject() {
    }

    /**
     * @param servant the object to export
     * @return its stub (the same one if it is exported already)
     * @throws ExportException if its class has no OW stub or skeleton
     */
    public static synchronized OptStub exportObject(Remote servant) throws ExportException {
        OptStub stub = STUBS.get(servant);
        if (stub == null) {
            JRMIOptRef ref = new JRMIOptRef(++lastId);
            try {
                OptSkeleton skeleton = (OptSkeleton) find(servant.getClass(), "_OWSkel")
                        .getConstructor(Object.class).newInstance(servant);
                stub = (OptStub) find(servant.getClass(), "_OWStub")
                        .getConstructor(RemoteRef.class).newInstance(ref);
                SKELETONS.put(ref.id, skeleton);
            } catch (ReflectiveOperationException e) {
                throw new ExportException("cannot export " + servant.getClass().getName(), e);
            }
            STUBS.put(servant, stub);
        }
        return stub;
    }

    /**
     * @param servant an exported object
     * @throws NoSuchObjectException if it is not exported
     */
    public static synchronized void unexportObject(Remote servant) throws NoSuchObjectException {
        OptStub stub = STUBS.remove(servant);
        if (stub == null) {
            throw new NoSuchObjectException("object not exported");
        }
        SKELETONS.remove(((JRMIOptRef) stub.getRef()).id);
    }

    static OptSkeleton skeleton(long id) {
        return SKELETONS.get(id);
    }

    /** The class named after the servant's class or a superclass, with the suffix. */
    private static Class<?> find(Class<?> servantClass, String suffix) throws ClassNotFoundException {
        for (Class<?> c = servantClass; c != null; c = c.getSuperclass()) {
            try {
                return Class.forName(c.getName() + suffix, true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                // try the superclass
            }
        }
        throw new ClassNotFoundException(servantClass.getName() + suffix);
    }
}
