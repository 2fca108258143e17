package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.objectweb.jeremie.binding.api.OWRemoteObject;

/**
 * J8 and J9: a transaction participant driven over JRMP and over OW.
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a broken JRMP reply blocks its reader
class SubCoordinatorTest {

    private final List<String> log = new ArrayList<>();

    private final Exports exports = new Exports();

    @BeforeAll
    static void loopback() {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    }

    @AfterEach
    void unexport() throws NoSuchObjectException {
        exports.unexportAll();
    }

    @Test
    void prepareThenCommitOverJrmp() throws Exception {
        Resource participant = exports.jrmp(new SubCoordinator("tx", new Xa("a", log), new Xa("b", log)));
        assertInstanceOf(SubCoordinator_Stub.class, participant);
        assertEquals(Resource.VOTE_COMMIT, participant.prepare());
        participant.commit();
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.commit", "b.commit"), log);
    }

    @Test
    void prepareThenCommitOverOw() throws Exception {
        Resource participant = exports.ow(new SubCoordinator("tx", new Xa("a", log), new Xa("b", log)));
        assertInstanceOf(SubCoordinator_OWStub.class, participant);
        assertEquals(Resource.VOTE_COMMIT, participant.prepare());
        participant.commit();
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.commit", "b.commit"), log);
    }

    @Test
    void failedPrepareVotesRollbackAndRollsTheOthersBack() throws Exception {
        Resource participant = exports.ow(
                new SubCoordinator("tx", new Xa("a", log), new Xa("b", log).failing(), new Xa("c", log)));
        assertEquals(Resource.VOTE_ROLLBACK, participant.prepare());
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.rollback", "c.rollback"), log);
    }

    /** An XA resource that records each call in a log, as "name.call". */
    static final class Xa implements XAResource {

        private final String name;

        private final List<String> log;

        private boolean failPrepare;

        Xa(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        /** Makes prepare fail. */
        Xa failing() {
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
            log.add(name + ".commit");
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

    /** Exports servants over JRMP (servers on the loopback) or OW, and unexports them all. */
    static final class Exports {

        private final List<Remote> jrmp = new ArrayList<>();

        private final List<Remote> ow = new ArrayList<>();

        @SuppressWarnings("unchecked")
        <T extends Remote> T jrmp(Remote servant) throws RemoteException {
            Remote stub = UnicastRemoteObject.exportObject(servant, 0, null,
                    port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
            jrmp.add(servant);
            return (T) stub;
        }

        @SuppressWarnings("unchecked")
        <T extends Remote> T ow(Remote servant) throws RemoteException {
            Remote stub = OWRemoteObject.exportObject(servant);
            ow.add(servant);
            return (T) stub;
        }

        void unexportAll() throws NoSuchObjectException {
            for (Remote servant : jrmp) {
                UnicastRemoteObject.unexportObject(servant, true);
            }
            for (Remote servant : ow) {
                OWRemoteObject.unexportObject(servant);
            }
        }
    }
}
