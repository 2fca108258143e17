package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Told before and after a transaction completes.
 */
public interface RemoteSynchro extends Remote {

    void before_completion() throws RemoteException;

    /**
     * @param status the final javax.transaction.Status value
     */
    void after_completion(int status) throws RemoteException;
}
