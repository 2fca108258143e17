/*
 * Controls a ControlImpl transaction through JRMP and OW stubs, with SubCoordinator participants
 * that log to one shared list. Each test starts with a fresh Hosts. Commit tests check the order
 * of synchronization, prepare, commit and after-completion calls. Other tests check that a failed
 * prepare, rollback_only or an expired timeout each lead to a rollback.
 */
package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;
import javax.transaction.TransactionRolledbackException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.objectweb.example.Hosts;
import org.objectweb.example.LoggedXAResource;

/**
 * A transaction controlled over JRMP and over OW, and the rules of its completion.
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a broken JRMP reply blocks its reader
class ControlImplTest {

    /**
     * Shared by every LoggedXAResource and Synchro in a test, so it records the order of calls
     * across all participants.
     */
    private final List<String> log = new ArrayList<>();

    private Hosts hosts;

    @BeforeEach
    void start() throws Exception {
        hosts = new Hosts();
    }

    @AfterEach
    void stop() throws Exception {
        hosts.close();
    }

    @Test
    void commitOverJrmpReachesParticipantAndSynchronization() throws Exception {
        Control control = (Control) hosts.exportJrmp("tx", new ControlImpl("tx", 0));
        assertInstanceOf(ControlImpl_Stub.class, control);
        // The synchronization is exported over JRMP even in the OW test.
        RemoteSynchro synchro = (RemoteSynchro) hosts.exportJrmp("synchro", new Synchro());
        control.get_coordinator().register_synchronization(synchro);
        commitWithParticipant(control, jrmp("a", xa("a")));
        // before_completion runs before prepare, and after_completion receives the committed
        // status last.
        assertEquals(List.of("before", "a.prepare tx", "a.commit", "after " + Status.STATUS_COMMITTED), log);
    }

    @Test
    void commitOverOwReachesParticipant() throws Exception {
        Control control = (Control) hosts.exportOw(new ControlImpl("tx", 0));
        assertInstanceOf(ControlImpl_OWStub.class, control);
        RemoteSynchro synchro = (RemoteSynchro) hosts.exportJrmp("synchro", new Synchro());
        control.get_coordinator().register_synchronization(synchro);
        commitWithParticipant(control, ow(xa("a")));
        assertEquals(List.of("before", "a.prepare tx", "a.commit", "after " + Status.STATUS_COMMITTED), log);
    }

    private LoggedXAResource xa(String name) {
        return new LoggedXAResource(name, log);
    }

    /** A participant of the transaction with one XA resource, exported over JRMP. */
    private Resource jrmp(String name, LoggedXAResource xa) throws Exception {
        return (Resource) hosts.exportJrmp(name, new SubCoordinator("tx", xa));
    }

    /** A participant of the transaction with one XA resource, exported over OW. */
    private Resource ow(LoggedXAResource xa) throws Exception {
        return (Resource) hosts.exportOw(new SubCoordinator("tx", xa));
    }

    /**
     * Registers the participant with the coordinator, commits without heuristic reporting, then
     * checks that the status is committed.
     */
    private static void commitWithParticipant(Control control, Resource participant) throws Exception {
        Coordinator coordinator = control.get_coordinator();
        coordinator.register_resource(participant);
        control.get_terminator().commit(false);
        assertEquals(Status.STATUS_COMMITTED, coordinator.get_status());
    }

    @Test
    void rollbackVoteRollsEveryParticipantBack() throws Exception {
        Control control = (Control) hosts.exportJrmp("tx", new ControlImpl("tx", 0));
        Coordinator coordinator = control.get_coordinator();
        coordinator.register_resource(jrmp("a", xa("a")));
        // b's prepare fails, so c is never prepared. The log shows a and c rolled back and b not
        // rolled back.
        coordinator.register_resource(jrmp("b", xa("b").failing()));
        coordinator.register_resource(jrmp("c", xa("c")));
        // Over JRMP the servant's TransactionRolledbackException arrives wrapped in a
        // ServerException; over OW (below) it arrives unwrapped.
        ServerException e = assertThrows(ServerException.class, () -> control.get_terminator().commit(false));
        assertInstanceOf(TransactionRolledbackException.class, e.getCause());
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.rollback", "c.rollback"), log);
        assertEquals(Status.STATUS_ROLLEDBACK, coordinator.get_status());
    }

    @Test
    void rollbackOnlyMakesCommitRollBack() throws Exception {
        Control control = (Control) hosts.exportOw(new ControlImpl("tx", 0));
        Resource participant = ow(xa("a"));
        // register_resource returns the participant's recovery coordinator, which is used
        // afterwards to ask for the outcome.
        RecoveryCoordinator recovery = control.get_coordinator().register_resource(participant);
        control.get_coordinator().rollback_only();
        assertThrows(TransactionRolledbackException.class, () -> control.get_terminator().commit(false));
        // With rollback_only set, the participant is rolled back without ever being prepared.
        assertEquals(List.of("a.rollback"), log);
        assertEquals(Status.STATUS_ROLLEDBACK, recovery.replay_completion(participant));
    }

    @Test
    void passedTimeoutMakesCommitRollBack() throws Exception {
        Control control = (Control) hosts.exportOw(new ControlImpl("tx", 1));
        control.get_coordinator().register_resource(ow(xa("a")));
        // The transaction was created with 1 as its second argument; sleeping 1100 ms lets that
        // second pass before commit, so commit rolls back.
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
