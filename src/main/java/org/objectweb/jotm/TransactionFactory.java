/*
 * Remote entry point for transactions: create starts a new one with a timeout, and recreate
 * imports one from a context carrying its superior coordinator.
 */
package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Creates transactions, and imports transactions from other servers.
 */
public interface TransactionFactory extends Remote {

    Control create(int timeout) throws RemoteException;

    String getHostName() throws RemoteException;

    int getPortNumber() throws RemoteException;

    Control recreate(TransactionContext context) throws RemoteException;
}
