package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Gives access to the coordinator and the terminator of a transaction.
 */
public interface Control extends Remote {

    Coordinator get_coordinator() throws RemoteException;

    Terminator get_terminator() throws RemoteException;
}
