package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.NoSuchObjectException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;
import javax.transaction.TransactionRolledbackException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.objectweb.jotm.SubCoordinatorTest.Exports;
import org.objectweb.jotm.SubCoordinatorTest.Xa;

/**
 * J10 and J11: a transaction controlled over JRMP and over OW, and the rules of its completion.
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a broken JRMP reply blocks its reader
class ControlImplTest {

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
    void commitOverJrmpReachesParticipantAndSynchronization() throws Exception {
        Control control = exports.jrmp(new ControlImpl("tx", 0));
        assertInstanceOf(ControlImpl_Stub.class, control);
        control.get_coordinator().register_synchronization(exports.jrmp(new Synchro()));
        commitWithParticipant(control, exports.jrmp(new SubCoordinator("tx", new Xa("a", log))));
        assertEquals(List.of("before", "a.prepare tx", "a.commit", "after " + Status.STATUS_COMMITTED), log);
    }

    @Test
    void commitOverOwReachesParticipant() throws Exception {
        Control control = exports.ow(new ControlImpl("tx", 0));
        assertInstanceOf(ControlImpl_OWStub.class, control);
        commitWithParticipant(control, exports.ow(new SubCoordinator("tx", new Xa("a", log))));
        assertEquals(List.of("a.prepare tx", "a.commit"), log);
    }

    private static void commitWithParticipant(Control control, Resource participant) throws Exception {
        Coordinator coordinator = control.get_coordinator();
        coordinator.register_resource(participant);
        control.get_terminator().commit(false);
        assertEquals(Status.STATUS_COMMITTED, coordinator.get_status());
    }

    @Test
    void rollbackVoteRollsEveryParticipantBack() throws Exception {
        Control control = exports.jrmp(new ControlImpl("tx", 0));
        Coordinator coordinator = control.get_coordinator();
        coordinator.register_resource(exports.jrmp(new SubCoordinator("tx", new Xa("a", log))));
        coordinator.register_resource(exports.jrmp(new SubCoordinator("tx", new Xa("b", log).failing())));
        coordinator.register_resource(exports.jrmp(new SubCoordinator("tx", new Xa("c", log))));
        ServerException e = assertThrows(ServerException.class, () -> control.get_terminator().commit(false));
        assertInstanceOf(TransactionRolledbackException.class, e.getCause());
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.rollback", "c.rollback"), log);
        assertEquals(Status.STATUS_ROLLEDBACK, coordinator.get_status());
    }

    @Test
    void rollbackOnlyMakesCommitRollBack() throws Exception {
        Control control = exports.ow(new ControlImpl("tx", 0));
        Resource participant = exports.ow(new SubCoordinator("tx", new Xa("a", log)));
        RecoveryCoordinator recovery = control.get_coordinator().register_resource(participant);
        control.get_coordinator().rollback_only();
        assertThrows(TransactionRolledbackException.class, () -> control.get_terminator().commit(false));
        assertEquals(List.of("a.rollback"), log);
        assertEquals(Status.STATUS_ROLLEDBACK, recovery.replay_completion(participant));
    }

    @Test
    void passedTimeoutMakesCommitRollBack() throws Exception {
        Control control = exports.ow(new ControlImpl("tx", 1));
        control.get_coordinator().register_resource(exports.ow(new SubCoordinator("tx", new Xa("a", log))));
        Thread.sleep(1100);
        assertThrows(TransactionRolledbackException.class, () -> control.get_terminator().commit(false));
        assertEquals(List.of("a.rollback"), log);
    }

    /** A synchronization that records what it is told. */
    class Synchro implements RemoteSynchro {

        public void before_completion() {
            log.add("before");
        }

        public void after_completion(int status) {
            log.add("after " + status);
        }
    }
}
