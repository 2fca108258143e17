package org.objectweb.example;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * An XA resource that does nothing but record the calls it gets, and may vote read-only or fail
 * prepare: what a transaction participant's resources see.
 */
public class LoggedXAResource implements XAResource {

    /** The calls received, in order: "prepare", "commit", "commit one phase", "rollback", "forget". */
    public final List<String> calls = new ArrayList<>();

    private final int vote;

    /**
     * @param vote what prepare returns: XA_OK or XA_RDONLY, or anything else to fail with XA_RBROLLBACK
     */
    public LoggedXAResource(int vote) {
        this.vote = vote;
    }

    public int prepare(Xid xid) throws XAException {
        calls.add("prepare");
        if (vote != XA_OK && vote != XA_RDONLY) {
            throw new XAException(XAException.XA_RBROLLBACK);
        }
        return vote;
    }

    public void commit(Xid xid, boolean onePhase) {
        calls.add(onePhase ? "commit one phase" : "commit");
    }

    public void rollback(Xid xid) {
        calls.add("rollback");
    }

    public void forget(Xid xid) {
        calls.add("forget");
    }

    public void start(Xid xid, int flags) {
    }

    public void end(Xid xid, int flags) {
    }

    public Xid[] recover(int flag) {
        return new Xid[0];
    }

    public boolean isSameRM(XAResource other) {
        return other == this;
    }

    public int getTransactionTimeout() {
        return 0;
    }

    public boolean setTransactionTimeout(int seconds) {
        return false;
    }

    @Override
    public String toString() {
        return calls.toString();
    }
}
