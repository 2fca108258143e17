package org.objectweb.example;

import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * An XA resource that does nothing but record the calls it gets in a log, as "name.call", and
 * may fail prepare: what a transaction participant's resources see.
 */
public class LoggedXAResource implements XAResource {

    private final String name;

    private final List<String> log;

    private boolean failPrepare;

    /**
     * @param name the name it logs its calls under
     * @param log where it logs them
     */
    public LoggedXAResource(String name, List<String> log) {
        this.name = name;
        this.log = log;
    }

    /**
     * Makes prepare fail with XA_RBROLLBACK.
     * @return this resource
     */
    public LoggedXAResource failing() {
        failPrepare = true;
        return this;
    }

    public int prepare(Xid xid) throws XAException {
        log.add(name + ".prepare " + new String(xid.getGlobalTransactionId()));
        if (failPrepare) {
            throw new XAException(XAException.XA_RBROLLBACK);
        }
        return XA_OK;
    }

    public void commit(Xid xid, boolean onePhase) {
        log.add(name + (onePhase ? ".commit one phase" : ".commit"));
    }

    public void rollback(Xid xid) {
        log.add(name + ".rollback");
    }

    public void forget(Xid xid) {
        log.add(name + ".forget");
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
}
