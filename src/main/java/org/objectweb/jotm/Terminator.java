package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Ends a transaction.
 */
public interface Terminator extends Remote {

    /**
     * @param report_heuristics whether a failure to commit is passed on to the caller
     */
    void commit(boolean report_heuristics) throws RemoteException;

    void rollback() throws RemoteException;
}
