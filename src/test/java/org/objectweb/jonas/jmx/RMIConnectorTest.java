/*
 * Reaches the platform MBean server through one RMIConnectorImpl servant on three paths: an IIOP
 * stub that is remote, an IIOP stub that is colocated, and an OW stub. The servant and a Counter
 * MBean are set up once for the whole class and torn down after it. Tests read and set attributes,
 * invoke operations, check that an unknown MBean fails with its own exception, register
 * serializable listeners through each stub, and check that an exception the OW path cannot
 * serialize still reports why as its root cause.
 */
package org.objectweb.jonas.jmx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.NotSerializableException;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.rmi.MarshalException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.objectweb.example.Hosts;

/**
 * The platform MBean server through each stub: over IIOP (remote and colocated paths) and over OW.
 */
public class RMIConnectorTest {

    /**
     * The order in which the loop tests visit the paths; the parameterized test lists the same
     * three names.
     */
    private static final List<String> PATHS = List.of("remote", "colocated", "ow");

    /**
     * The JVM-wide MBean server. Counter is registered there once and its label persists between
     * tests, so each test sets the value it later checks.
     */
    private static final MBeanServer SERVER = ManagementFactory.getPlatformMBeanServer();

    private static final Counter COUNTER = new Counter();

    private static ObjectName counterName;

    private static Hosts hosts;

    /**
     * The OW stub is kept from export time, while IIOP stubs are looked up again on each call to
     * connector.
     */
    private static RMIConnector ow;

    /** The test's MBean interface. */
    public interface CounterMBean {
        String getLabel();

        void setLabel(String label);

        String greet(String who);

        void resolve() throws NamingException;
    }

    /** An MBean sending an attribute change notification when its label is set. */
    public static class Counter extends NotificationBroadcasterSupport implements CounterMBean {
        /**
         * Volatile so that a label set by a call dispatched on another thread is visible to the
         * test thread reading getLabel.
         */
        private volatile String label = "";

        public String getLabel() {
            return label;
        }

        public void setLabel(String newLabel) {
            // The old value is kept before the overwrite so the notification can carry both
            // values. Its sequence number and timestamp are both 0.
            String old = label;
            label = newLabel;
            sendNotification(new AttributeChangeNotification(this, 0, 0, "set", "Label", "java.lang.String", old, newLabel));
        }

        public String greet(String who) {
            return label + ", " + who;
        }

        /** Fails with a naming exception whose resolved object, this MBean, cannot be serialized. */
        public void resolve() throws NamingException {
            NamingException e = new NamingException("cannot resolve " + label);
            // Counter does not implement Serializable, so setting it as the resolved object makes
            // the exception impossible to serialize.
            e.setResolvedObj(this);
            throw e;
        }
    }

    /** A listener copied to the server; its copies report here, in this JVM. */
    static class Collector implements NotificationListener, Serializable {
        /**
         * Static so that the copies deserialized on the server side, in this same JVM, all add to
         * one list. Copy-on-write because notifications can arrive on other threads.
         */
        static final List<String> HEARD = new CopyOnWriteArrayList<>();

        public void handleNotification(Notification n, Object handback) {
            // The handback is the path name given at registration, so an entry reads like
            // "ow:heard".
            HEARD.add(handback + ":" + ((AttributeChangeNotification) n).getNewValue());
        }
    }

    @BeforeAll
    static void start() throws Exception {
        hosts = new Hosts();
        counterName = new ObjectName("test.jmx:type=Counter");
        SERVER.registerMBean(COUNTER, counterName);
        RMIConnectorImpl servant = new RMIConnectorImpl(SERVER);
        // The same servant is bound for IIOP lookup under "connector" and exported over OW, so
        // every path reaches one MBean server.
        hosts.exportIiop("connector", servant);
        ow = (RMIConnector) hosts.exportOw(servant);
    }

    @AfterAll
    static void stop() throws Exception {
        hosts.close();
        SERVER.unregisterMBean(counterName);
    }

    /** @return the connector's stub on that path, checked to be the project's */
    private static RMIConnector connector(String path) throws Exception {
        if (path.equals("ow")) {
            assertEquals(RMIConnectorImpl_OWStub.class, ow.getClass());
            return ow;
        }
        boolean colocated = path.equals("colocated");
        RMIConnector stub = (RMIConnector) hosts.lookupIiop("connector", RMIConnector.class, colocated);
        assertEquals(_RMIConnector_Stub.class, stub.getClass());
        // Util.isLocal confirms which IIOP path the lookup produced: true only for the colocated
        // stub.
        assertEquals(colocated, Util.isLocal((Stub) stub));
        return stub;
    }

    @ParameterizedTest
    @ValueSource(strings = { "remote", "colocated", "ow" })
    void usesTheMBeanServer(String path) throws Exception {
        RMIConnector connector = connector(path);
        ObjectName runtime = new ObjectName(ManagementFactory.RUNTIME_MXBEAN_NAME);
        assertEquals(ManagementFactory.getRuntimeMXBean().getVmName(), connector.getAttribute(runtime, "VmName"));
        ObjectName javaLang = new ObjectName("java.lang:*");
        assertEquals(SERVER.queryNames(javaLang, null), connector.queryNames(javaLang, null));
        // Sets the label to the path name, so greet then returns, for example, "remote, you".
        connector.setAttribute(counterName, new Attribute("Label", path));
        assertEquals(path, COUNTER.getLabel());
        assertEquals(path + ", you",
                connector.invoke(counterName, "greet", new Object[] { "you" }, new String[] { "java.lang.String" }));
    }

    @Test
    void unknownMBeanFailsAsItselfOnEachPath() throws Exception {
        ObjectName nowhere = new ObjectName("test.jmx:type=Nowhere");
        for (String path : PATHS) {
            RMIConnector connector = connector(path);
            InstanceNotFoundException e = assertThrows(InstanceNotFoundException.class,
                    () -> connector.getMBeanInfo(nowhere), path);
            // The message must still be the object name, which shows that the servant's own
            // exception crossed each path rather than a replacement.
            assertEquals(nowhere.toString(), e.getMessage(), path);
        }
    }

    @Test
    void listenerAddedThroughEachStubHearsTheMBean() throws Exception {
        for (String path : PATHS) {
            // One listener copy per path, each tagged with its path as the handback.
            connector(path).addNotificationListener(counterName, new Collector(), null, path);
        }
        // Set directly on the local MBean; each of the three registered copies should then record
        // "path:heard".
        COUNTER.setLabel("heard");
        for (String path : PATHS) {
            // Uses contains because HEARD is static and never cleared.
            assertTrue(Collector.HEARD.contains(path + ":heard"), path + " in " + Collector.HEARD);
        }
    }

    @Test
    void exceptionThatCannotBeSentOverOwKeepsWhyAsCause() throws Exception {
        // The resolve failure cannot be serialized on the OW path, so the caller gets a
        // MarshalException instead of the NamingException.
        MarshalException e = assertThrows(MarshalException.class,
                () -> ow.invoke(counterName, "resolve", new Object[0], new String[0]));
        Throwable cause = e;
        // Descends to the deepest cause, which must be the NotSerializableException raised while
        // writing the reply.
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertInstanceOf(NotSerializableException.class, cause);
    }
}
