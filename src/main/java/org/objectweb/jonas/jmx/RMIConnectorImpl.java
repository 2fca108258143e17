/*
 * Serves the remote MBean-server interface from one local MBeanServer, held for the object's whole
 * life. Each call is handed straight to the MBean server's method of the same name, with no
 * copying or translation, so results and JMX exceptions come back to the caller exactly as the
 * MBean server gives them. None of its methods declares RemoteException, since nothing here
 * crosses the network; RMIConnectorImpl_OWSkel does the remote part and sends back whatever these
 * methods return or throw.
 */
package org.objectweb.jonas.jmx;

import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

/**
 * Gives remote access to an MBean server: each method calls the MBean server's method of the
 * same name, and its result or JMX exception reaches the caller as it is.
 */
public class RMIConnectorImpl implements RMIConnector {

    /**
     * Every call goes to this server; it is set once in the constructor and never replaced.
     */
    private final MBeanServer server;

    /**
     * @param server the MBean server to reach
     */
    public RMIConnectorImpl(MBeanServer server) {
        // A null server is not rejected here; it would surface as a NullPointerException on the
        // first call.
        this.server = server;
    }

    /**
     * Registers a listener object on the MBean named by name; the filter and handback are passed
     * on unchanged, and the handback is given back with each notification.
     */
    public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException {
        server.addNotificationListener(name, listener, filter, handback);
    }

    /**
     * Same as the overload above, but the listener is itself an MBean, named by listener.
     */
    public void addNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException {
        server.addNotificationListener(name, listener, filter, handback);
    }

    public Object getAttribute(ObjectName name, String attribute) throws MBeanException, AttributeNotFoundException,
            InstanceNotFoundException, ReflectionException {
        return server.getAttribute(name, attribute);
    }

    public AttributeList getAttributes(ObjectName name, String[] attributes)
            throws InstanceNotFoundException, ReflectionException {
        return server.getAttributes(name, attributes);
    }

    public MBeanInfo getMBeanInfo(ObjectName name)
            throws InstanceNotFoundException, IntrospectionException, ReflectionException {
        return server.getMBeanInfo(name);
    }

    /**
     * params and signature are parallel arrays: signature holds the class name of each parameter,
     * which the MBean server uses to pick among operations of the same name.
     */
    public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException {
        return server.invoke(name, operationName, params, signature);
    }

    public boolean isRegistered(ObjectName name) {
        return server.isRegistered(name);
    }

    /**
     * A null name and a null query both match every registered MBean.
     */
    public Set queryNames(ObjectName name, QueryExp query) {
        return server.queryNames(name, query);
    }

    public void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException,
            AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        server.setAttribute(name, attribute);
    }

    public AttributeList setAttributes(ObjectName name, AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException {
        return server.setAttributes(name, attributes);
    }
}
