package org.objectweb.jotm;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;
import javax.transaction.TransactionRolledbackException;

/**
 * One transaction: its control, coordinator, terminator and recovery coordinator, and the
 * resource that stands for it under a superior transaction. Runs two-phase commit on the
 * resources registered with it; statuses are javax.transaction.Status values.
 */
public class ControlImpl implements Control, Resource, Coordinator, Terminator, RecoveryCoordinator {

    private final String name;

    /** When the transaction times out, in milliseconds since the epoch. */
    private final long deadline;

    private final List<Resource> resources = new ArrayList<>();

    /**
     * The resources that take no part in the second phase: read-only voters, and one that voted
     * rollback or failed to prepare.
     */
    private final List<Resource> finished = new ArrayList<>();

    private final List<RemoteSynchro> synchros = new ArrayList<>();

    /** Read without the lock, so that participants may ask while a commit runs. */
    private volatile int status = Status.STATUS_ACTIVE;

    /**
     * @param name the transaction's name
     * @param timeoutSeconds the time it has to commit, in seconds; 0 or less for no limit
     */
    public ControlImpl(String name, int timeoutSeconds) {
        this.name = name;
        this.deadline = timeoutSeconds > 0
                ? System.currentTimeMillis() + timeoutSeconds * 1000L : Long.MAX_VALUE;
    }

    /** @return this transaction's coordinator: itself */
    public Coordinator get_coordinator() {
        return this;
    }

    /** @return this transaction's terminator: itself */
    public Terminator get_terminator() {
        return this;
    }

    /** @return the javax.transaction.Status value */
    public int get_status() {
        return status;
    }

    /** @return the transaction's name */
    public String get_transaction_name() {
        return name;
    }

    /** @return whether the other coordinator's transaction has this one's name */
    public boolean is_same_transaction(Coordinator other) throws RemoteException {
        return name.equals(other.get_transaction_name());
    }

    /**
     * Adds a participant.
     * @return the coordinator that tells it the outcome: itself
     */
    public synchronized RecoveryCoordinator register_resource(Resource resource) {
        resources.add(resource);
        return this;
    }

    /** Adds a synchronization, told before and after completion. */
    public synchronized void register_synchronization(RemoteSynchro synchro) {
        synchros.add(synchro);
    }

    /** Marks the transaction so that it can only roll back. */
    public synchronized void rollback_only() {
        if (status == Status.STATUS_ACTIVE) {
            status = Status.STATUS_MARKED_ROLLBACK;
        }
    }

    /** @return the status of the transaction */
    public int replay_completion(Resource resource) {
        return status;
    }

    /**
     * Commits in two phases, or rolls back on a rollback vote, a mark or a passed timeout.
     * @param reportHeuristics whether a resource's failure to commit is passed on
     * @throws TransactionRolledbackException if the transaction rolled back
     */
    public synchronized void commit(boolean reportHeuristics) throws RemoteException {
        if (status != Status.STATUS_ACTIVE && status != Status.STATUS_MARKED_ROLLBACK) {
            throw new RemoteException("transaction " + name + " is over");
        }
        if (prepare() == VOTE_ROLLBACK) {
            throw new TransactionRolledbackException("transaction " + name + " rolled back");
        }
        if (status == Status.STATUS_PREPARED) {
            commitPrepared(reportHeuristics);
        }
    }

    /**
     * Runs before_completion (a failure there marks the transaction), then prepares every
     * resource; on a rollback vote, a mark or a passed timeout rolls back all the others.
     * @return VOTE_COMMIT, VOTE_ROLLBACK, or VOTE_READONLY (then the transaction is over)
     */
    public synchronized int prepare() throws RemoteException {
        for (RemoteSynchro synchro : synchros) {
            try {
                synchro.before_completion();
            } catch (RemoteException e) {
                rollback_only();
            }
        }
        if (System.currentTimeMillis() > deadline) {
            rollback_only();
        }
        if (status == Status.STATUS_MARKED_ROLLBACK) {
            rollback();
            return VOTE_ROLLBACK;
        }
        status = Status.STATUS_PREPARING;
        for (Resource resource : resources) {
            int vote;
            try {
                vote = resource.prepare();
            } catch (RemoteException e) {
                vote = VOTE_ROLLBACK;
            }
            if (vote != VOTE_COMMIT) {
                finished.add(resource);
            }
            if (vote != VOTE_COMMIT && vote != VOTE_READONLY) {
                rollback();
                return VOTE_ROLLBACK;
            }
        }
        if (finished.size() == resources.size()) {
            complete(Status.STATUS_COMMITTED);
            return VOTE_READONLY;
        }
        status = Status.STATUS_PREPARED;
        return VOTE_COMMIT;
    }

    /** Commits the prepared resources, passing a failure on. */
    public synchronized void commit() throws RemoteException {
        commitPrepared(true);
    }

    /**
     * Commits in two phases, passing a failure on.
     * @throws TransactionRolledbackException if the transaction rolled back
     */
    public void commit_one_phase() throws RemoteException {
        commit(true);
    }

    /** Rolls back every resource still in the transaction, going on past failures. */
    public synchronized void rollback() throws RemoteException {
        if (status == Status.STATUS_COMMITTED || status == Status.STATUS_ROLLEDBACK) {
            throw new RemoteException("transaction " + name + " is over");
        }
        status = Status.STATUS_ROLLING_BACK;
        RemoteException failure = null;
        for (Resource resource : active()) {
            try {
                resource.rollback();
            } catch (RemoteException e) {
                failure = e;
            }
        }
        complete(Status.STATUS_ROLLEDBACK);
        if (failure != null) {
            throw failure;
        }
    }

    /** Makes the resources that took part forget the transaction. */
    public synchronized void forget() throws RemoteException {
        for (Resource resource : active()) {
            resource.forget();
        }
    }

    private void commitPrepared(boolean report) throws RemoteException {
        status = Status.STATUS_COMMITTING;
        RemoteException failure = null;
        for (Resource resource : active()) {
            try {
                resource.commit();
            } catch (RemoteException e) {
                failure = e;
            }
        }
        complete(Status.STATUS_COMMITTED);
        if (report && failure != null) {
            throw failure;
        }
    }

    /** Sets the final status and tells the synchronizations, whose failures change nothing now. */
    private void complete(int finalStatus) {
        status = finalStatus;
        for (RemoteSynchro synchro : synchros) {
            try {
                synchro.after_completion(finalStatus);
            } catch (RemoteException e) {
                // the outcome is decided
            }
        }
    }

    private List<Resource> active() {
        List<Resource> active = new ArrayList<>(resources);
        active.removeAll(finished);
        return active;
    }
}
