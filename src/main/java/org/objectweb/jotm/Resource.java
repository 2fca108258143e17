package org.objectweb.jotm;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A participant in two-phase commit.
 */
public interface Resource extends Remote {

    /** Vote: commit. */
    int VOTE_COMMIT = 0;
    /** Vote: roll back. */
    int VOTE_ROLLBACK = 1;
    /** Vote: nothing to commit. */
    int VOTE_READONLY = 2;

    void commit() throws RemoteException;

    void commit_one_phase() throws RemoteException;

    void forget() throws RemoteException;

    /**
     * @return VOTE_COMMIT, VOTE_ROLLBACK or VOTE_READONLY
     */
    int prepare() throws RemoteException;

    void rollback() throws RemoteException;
}
