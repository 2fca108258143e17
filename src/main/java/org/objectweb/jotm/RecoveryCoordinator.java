package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Tells a participant the outcome of its transaction.
 */
public interface RecoveryCoordinator extends Remote {

    /**
     * @return the javax.transaction.Status value of the transaction
     */
    int replay_completion(Resource resource) throws RemoteException;
}
