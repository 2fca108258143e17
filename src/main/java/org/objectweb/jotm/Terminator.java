package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Ends a transaction.
 */
public interface Terminator extends Remote {

    /**
     * @param reportHeuristics whether a failure to commit is passed on to the caller
     */
    void commit(boolean reportHeuristics) throws RemoteException;

    void rollback() throws RemoteException;
}
