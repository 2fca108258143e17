/*
 * Declares the remote administration of one server: loading, unloading and deploying module files
 * of four kinds, the server's state, its logging topics, its naming context and stopping other
 * servers. The kind constants 1 to 4 (EJBJAR to RAR), DEPLOYED and LOADED, and RUNNING and STOPPED
 * are the int values its methods take and return. Every method declares RemoteException, as a
 * java.rmi remote interface needs. The war, ear and rar methods also list their kind's unchecked
 * service exception.
 */
package org.objectweb.jonas.adm;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.objectweb.jonas.ear.EarServiceException;
import org.objectweb.jonas.resource.ResourceServiceException;
import org.objectweb.jonas.web.JWebContainerServiceException;

/**
 * Remote administration of a server: its modules, its state and its logging topics.
 */
public interface AdmInterface extends Remote {

    /** Module kind: EJB jar. */
    int EJBJAR = 1;
    /** Module kind: web application. */
    int WAR = 2;
    /** Module kind: enterprise application. */
    int EAR = 3;
    /** Module kind: resource adapter. */
    int RAR = 4;

    /** Module state: its file is deployed. */
    int DEPLOYED = 0;
    /** Module state: loaded in the server. */
    int LOADED = 1;

    /** Server state: running. */
    int RUNNING = 1;
    /** Server state: stopped. */
    int STOPPED = 2;

    /**
     * The EJB jar methods list only RemoteException, since an EJB jar failure surfaces as one
     * rather than as a service exception of its own.
     */
    void addBeans(String fileName) throws RemoteException;

    void addEar(String fileName) throws RemoteException, EarServiceException;

    void addRar(String fileName) throws RemoteException, ResourceServiceException;

    void addWar(String fileName) throws RemoteException, JWebContainerServiceException;

    /**
     * type is one of the kinds EJBJAR to RAR, and it picks which of the three service exceptions,
     * or RemoteException, reports a failed write.
     */
    String deployFile(int type, byte[] content, String fileName)
        throws RemoteException, EarServiceException, ResourceServiceException, JWebContainerServiceException;

    void deployFileOn(String fileName, String[] targets) throws RemoteException;

    String dumpCustom() throws RemoteException;

    int getServerState() throws RemoteException;

    String getTopicLevel(String topic) throws RemoteException;

    String[] getTopics() throws RemoteException;

    boolean isEJBContainer() throws RemoteException;

    boolean isEarLoaded(String fileName) throws RemoteException, EarServiceException;

    boolean isLoaded(String fileName) throws RemoteException;

    boolean isRarLoaded(String fileName) throws RemoteException, ResourceServiceException;

    boolean isWarLoaded(String fileName) throws RemoteException, JWebContainerServiceException;

    void killServer() throws RemoteException;

    String[] listBeans() throws RemoteException;

    Vector listContext() throws RemoteException;

    Properties listEnv() throws RemoteException;

    /**
     * type is a module kind and state is DEPLOYED or LOADED; the list is raw, so callers cast its
     * elements.
     */
    List listModules(int type, int state) throws RemoteException;

    void removeBeans(String fileName) throws RemoteException;

    void removeEar(String fileName) throws RemoteException, EarServiceException;

    void removeRar(String fileName) throws RemoteException, ResourceServiceException;

    void removeWar(String fileName) throws RemoteException, JWebContainerServiceException;

    void runGC() throws RemoteException;

    void setTopicLevel(String topic, String level) throws RemoteException;

    void setTransactionTimeout(int timeout) throws RemoteException;

    void startRemoteServers(String[] servers) throws RemoteException;

    void stopRemoteServers(String[] servers) throws RemoteException;

    void stopServer() throws RemoteException;

    void syncAllEntities(boolean passivate) throws RemoteException;

    void undeployFile(String fileName) throws RemoteException;
}
