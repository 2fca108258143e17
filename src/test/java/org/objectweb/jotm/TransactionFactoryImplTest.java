/*
 * Creates a transaction through an OW-exported TransactionFactoryImpl and imports it again from a
 * context that holds its coordinator. The test checks that importing the same context twice gives
 * an equal Control, and that committing the superior also commits a participant registered with
 * the imported coordinator.
 */
package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.objectweb.example.Hosts;
import org.objectweb.example.LoggedXAResource;

/**
 * Transactions created and imported over OW.
 */
class TransactionFactoryImplTest {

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
    void importedTransactionIsTheSameAndCommitsWithItsSuperior() throws Exception {
        TransactionFactory factory = (TransactionFactory) hosts.exportOw(new TransactionFactoryImpl(1234));
        assertInstanceOf(TransactionFactoryImpl_OWStub.class, factory);
        Control superior = factory.create(0);
        // The context holds the superior's coordinator, so recreate imports that transaction
        // rather than starting a new one.
        TransactionContext context = new TransactionContext(superior.get_coordinator(), 0);
        Control control = factory.recreate(context);
        // Importing the same context a second time must give an equal Control.
        assertEquals(control, factory.recreate(context));
        Coordinator imported = control.get_coordinator();
        assertTrue(imported.is_same_transaction(context.getCoordinator()));
        SubCoordinator participant = new SubCoordinator("tx", new LoggedXAResource("a", log));
        imported.register_resource((Resource) hosts.exportOw(participant));
        // Only the superior is committed, yet the participant registered with the imported
        // coordinator is prepared and committed, and the imported status becomes committed.
        superior.get_terminator().commit(false);
        assertEquals(Status.STATUS_COMMITTED, imported.get_status());
        assertEquals(List.of("a.prepare tx", "a.commit"), log);
    }
}
