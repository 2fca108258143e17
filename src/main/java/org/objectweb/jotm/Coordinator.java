/*
 * Remote view of a transaction's coordinator, which reports status and name, compares
 * transactions, enlists resources and synchronizations, and marks the transaction rollback-only.
 */
package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Coordinates a transaction: registers its participants.
 */
public interface Coordinator extends Remote {

    /**
     * @return a javax.transaction.Status value
     */
    int get_status() throws RemoteException;

    /**
     * TransactionFactoryImpl.recreate keys imported transactions by this name, so a changing name
     * would create duplicate local transactions.
     */
    String get_transaction_name() throws RemoteException;

    boolean is_same_transaction(Coordinator other) throws RemoteException;

    RecoveryCoordinator register_resource(Resource resource) throws RemoteException;

    void register_synchronization(RemoteSynchro synchro) throws RemoteException;

    void rollback_only() throws RemoteException;
}
