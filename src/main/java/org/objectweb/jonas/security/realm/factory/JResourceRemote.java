package org.objectweb.jonas.security.realm.factory;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.security.auth.Subject;

import org.objectweb.jonas.security.auth.JSubject;

/**
 * Remote authentication against the server's realms (resources).
 */
public interface JResourceRemote extends Remote {

    /**
     * @return the user's name and roles
     */
    JSubject authenticate(String name, char[] password, String resourceName) throws RemoteException;

    /**
     * @return a subject whose principals name the user and each role
     */
    Subject authenticateJAAS(String name, char[] password, String resourceName) throws RemoteException;
}
