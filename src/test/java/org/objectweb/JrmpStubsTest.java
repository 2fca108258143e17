/*
 * Exports four servants over JRMP through Hosts and checks that each returned stub is exactly the
 * stub class used as its key. It then calls every stub method reflectively with default arguments.
 * A call may fail for any reason except an UnmarshalException anywhere in its cause chain. Each
 * test gets a fresh Hosts that is closed afterwards, and the temporary directory becomes Adm's
 * server.base.
 */
package org.objectweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.example.Hosts;
import org.objectweb.jonas.adm.Adm;
import org.objectweb.jonas.adm.Adm_Stub;
import org.objectweb.jonas.security.realm.factory.JResourceRemoteImpl;
import org.objectweb.jonas.security.realm.factory.JResourceRemoteImpl_Stub;
import org.objectweb.jotm.ControlImpl;
import org.objectweb.jotm.ControlImpl_Stub;
import org.objectweb.jotm.SubCoordinator;
import org.objectweb.jotm.SubCoordinator_Stub;

/**
 * Every method of each JRMP stub reaches its servant: the method hash that the stub sends is the
 * one the JDK computes from the remote interface (and the one its skeleton maps).
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a broken JRMP reply blocks its reader
class JrmpStubsTest {

    /**
     * JUnit supplies a new empty directory for each test, so files that Adm writes under
     * server.base do not carry over between runs.
     */
    @TempDir
    Path base;

    private Hosts hosts;

    @BeforeEach
    void start() throws Exception {
        hosts = new Hosts();
    }

    @AfterEach
    void stop() throws Exception {
        hosts.close();
    }

    @Test
    void everyMethodIsDispatchedToTheServant() throws Exception {
        Properties env = new Properties();
        env.setProperty("server.base", base.toString());
        // Each key is both the expected stub class and, through its name, the binding name passed
        // to exportJrmp.
        Map<Class<?>, Remote> servants = Map.of(
            Adm_Stub.class, new Adm(env),
            JResourceRemoteImpl_Stub.class, new JResourceRemoteImpl(Map.of()),
            SubCoordinator_Stub.class, new SubCoordinator("tx"),
            ControlImpl_Stub.class, new ControlImpl("tx", 0));
        for (Map.Entry<Class<?>, Remote> servant : servants.entrySet()) {
            Remote stub = hosts.exportJrmp(servant.getKey().getName(), servant.getValue());
            // An exact class match, so a proxy or a subclass of the generated stub would fail
            // here.
            assertEquals(servant.getKey(), stub.getClass());
            callEveryMethod(stub);
        }
    }

    /** Calls each method with zero and null arguments; what fails must be the servant, not the dispatch. */
    private static void callEveryMethod(Remote stub) throws Exception {
        for (Method method : stub.getClass().getDeclaredMethods()) {
            // Only methods that declare exceptions are called, which leaves out helpers that
            // declare none. killServer is excluded by name and is never invoked.
            if (method.getExceptionTypes().length > 0 && !method.getName().equals("killServer")) {
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    Class<?> type = method.getParameterTypes()[i];
                    // Only int and boolean parameters get a primitive default; every other
                    // parameter gets null. For example, a (String, int) method is called with
                    // {null, 0}.
                    args[i] = type == int.class ? 0 : type == boolean.class ? false : null;
                }
                try {
                    method.invoke(stub, args);
                } catch (InvocationTargetException e) {
                    // Walks the whole cause chain, because the UnmarshalException can be nested
                    // under other exceptions. Any other failure, such as the servant rejecting a
                    // null, is accepted.
                    for (Throwable t = e.getCause(); t != null; t = t.getCause()) {
                        assertFalse(t instanceof UnmarshalException,
                            stub.getClass().getSimpleName() + "." + method.getName() + ": " + t);
                    }
                }
            }
        }
    }
}
