/*
 * Declares the remote view of an MBean server: adding notification listeners, reading and writing
 * attributes, reading MBean info, invoking operations and finding MBean names. Besides the JMX
 * exceptions it declares, every method can fail with RemoteException when the remote call itself
 * fails. The skeleton numbers these methods 0 to 9 in this declaration order.
 */
package org.objectweb.jonas.jmx;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

/**
 * Remote access to a server's MBean server.
 */
public interface RMIConnector extends Remote {

    /**
     * The listener here is an object passed across the call; the overload below instead names a
     * listener that is itself a registered MBean.
     */
    void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException, RemoteException;

    void addNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter,
            Object handback) throws InstanceNotFoundException, RemoteException;

    Object getAttribute(ObjectName name, String attribute) throws MBeanException, AttributeNotFoundException,
            InstanceNotFoundException, ReflectionException, RemoteException;

    /**
     * Attributes that cannot be read are left out of the returned list rather than raising an
     * exception.
     */
    AttributeList getAttributes(ObjectName name, String[] attributes)
            throws InstanceNotFoundException, ReflectionException, RemoteException;

    MBeanInfo getMBeanInfo(ObjectName name)
            throws InstanceNotFoundException, IntrospectionException, ReflectionException, RemoteException;

    Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
            throws InstanceNotFoundException, MBeanException, ReflectionException, RemoteException;

    boolean isRegistered(ObjectName name) throws RemoteException;

    /**
     * The raw Set holds the ObjectName values that match both the name pattern and the query.
     */
    Set queryNames(ObjectName name, QueryExp query) throws RemoteException;

    void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException,
            AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException,
            RemoteException;

    /**
     * Returns the attributes that were actually set, which may be fewer than those given.
     */
    AttributeList setAttributes(ObjectName name, AttributeList attributes)
            throws InstanceNotFoundException, ReflectionException, RemoteException;
}
