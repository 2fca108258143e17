package org.objectweb.jotm;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The local participant of a transaction: runs two-phase commit on its XA resources.
 */
public class SubCoordinator implements Resource {

    private final Xid xid;

    private final List<XAResource> resources;

    /** The resources that take no part in the second phase: read-only voters, and one that failed prepare. */
    private final List<XAResource> finished = new ArrayList<>();

    /**
     * @param transactionName the name of the transaction, from which the Xid is made
     * @param resources the XA resources enlisted here
     */
    public SubCoordinator(String transactionName, XAResource... resources) {
        this.xid = new TransactionXid(transactionName);
        this.resources = Arrays.asList(resources);
    }

    /**
     * Prepares every resource; if one fails, rolls the others back.
     * @return VOTE_READONLY if all are read-only, VOTE_ROLLBACK if one failed, else VOTE_COMMIT
     */
    public int prepare() throws RemoteException {
        for (XAResource resource : resources) {
            try {
                if (resource.prepare(xid) == XAResource.XA_RDONLY) {
                    finished.add(resource);
                }
            } catch (XAException e) {
                finished.add(resource);
                rollback();
                return VOTE_ROLLBACK;
            }
        }
        return finished.size() == resources.size() ? VOTE_READONLY : VOTE_COMMIT;
    }

    public void commit() throws RemoteException {
        for (XAResource resource : active()) {
            try {
                resource.commit(xid, false);
            } catch (XAException e) {
                throw new RemoteException("commit failed", e);
            }
        }
    }

    public void commit_one_phase() throws RemoteException {
        for (XAResource resource : resources) {
            try {
                resource.commit(xid, true);
            } catch (XAException e) {
                throw new RemoteException("one-phase commit failed", e);
            }
        }
    }

    /**
     * Rolls back every resource that is not read-only, going on past failures.
     */
    public void rollback() throws RemoteException {
        XAException failure = null;
        for (XAResource resource : active()) {
            try {
                resource.rollback(xid);
            } catch (XAException e) {
                failure = e;
            }
        }
        if (failure != null) {
            throw new RemoteException("rollback failed", failure);
        }
    }

    public void forget() throws RemoteException {
        for (XAResource resource : active()) {
            try {
                resource.forget(xid);
            } catch (XAException e) {
                throw new RemoteException("forget failed", e);
            }
        }
    }

    private List<XAResource> active() {
        List<XAResource> active = new ArrayList<>(resources);
        active.removeAll(finished);
        return active;
    }

    /** The Xid of a transaction, made from its name. */
    private static final class TransactionXid implements Xid {

        private final byte[] globalId;

        TransactionXid(String name) {
            globalId = name.getBytes(StandardCharsets.UTF_8);
        }

        public int getFormatId() {
            return 0;
        }

        public byte[] getGlobalTransactionId() {
            return globalId.clone();
        }

        public byte[] getBranchQualifier() {
            return new byte[0];
        }
    }
}
