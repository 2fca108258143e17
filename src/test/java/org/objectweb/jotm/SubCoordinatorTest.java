/*
 * Drives a SubCoordinator with several logged XA resources through JRMP and OW stubs. Each test
 * gets a fresh Hosts. The tests check that resources are prepared and committed in their given
 * order, and that one failed prepare gives a rollback vote and rolls back the other resources.
 */
package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.objectweb.example.Hosts;
import org.objectweb.example.LoggedXAResource;

/**
 * A transaction participant driven over JRMP and over OW.
 */
@Timeout(value = 10, threadMode = Timeout.ThreadMode.SEPARATE_THREAD) // a broken JRMP reply blocks its reader
class SubCoordinatorTest {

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

    /**
     * Creates a participant in transaction "tx" whose resources are used in the order they are
     * given.
     */
    private SubCoordinator participant(LoggedXAResource... resources) {
        return new SubCoordinator("tx", resources);
    }

    private LoggedXAResource xa(String name) {
        return new LoggedXAResource(name, log);
    }

    @Test
    void prepareThenCommitOverJrmp() throws Exception {
        Resource participant = (Resource) hosts.exportJrmp("p", participant(xa("a"), xa("b")));
        assertInstanceOf(SubCoordinator_Stub.class, participant);
        // Each resource is prepared in order; when all succeed the vote is commit, and commit then
        // follows the same order.
        assertEquals(Resource.VOTE_COMMIT, participant.prepare());
        participant.commit();
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.commit", "b.commit"), log);
    }

    @Test
    void prepareThenCommitOverOw() throws Exception {
        Resource participant = (Resource) hosts.exportOw(participant(xa("a"), xa("b")));
        assertInstanceOf(SubCoordinator_OWStub.class, participant);
        assertEquals(Resource.VOTE_COMMIT, participant.prepare());
        participant.commit();
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.commit", "b.commit"), log);
    }

    @Test
    void failedPrepareVotesRollbackAndRollsTheOthersBack() throws Exception {
        // b fails its prepare, so c is never prepared. a and c are rolled back and b is not, as
        // the log below shows.
        Resource participant = (Resource) hosts.exportOw(participant(xa("a"), xa("b").failing(), xa("c")));
        assertEquals(Resource.VOTE_ROLLBACK, participant.prepare());
        assertEquals(List.of("a.prepare tx", "b.prepare tx", "a.rollback", "c.rollback"), log);
    }
}
