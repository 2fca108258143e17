package org.objectweb.jotm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.List;

import javax.transaction.Status;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.objectweb.jotm.SubCoordinatorTest.Exports;
import org.objectweb.jotm.SubCoordinatorTest.Xa;

/**
 * J12: transactions created and imported over OW.
 */
class TransactionFactoryImplTest {

    private final List<String> log = new ArrayList<>();

    private final Exports exports = new Exports();

    @AfterEach
    void unexport() throws NoSuchObjectException {
        exports.unexportAll();
    }

    @Test
    void importedTransactionIsTheSameAndCommitsWithItsSuperior() throws Exception {
        TransactionFactory factory = exports.ow(new TransactionFactoryImpl(1234));
        assertInstanceOf(TransactionFactoryImpl_OWStub.class, factory);
        Control superior = factory.create(0);
        TransactionContext context = new TransactionContext(superior.get_coordinator(), 0);
        Control control = factory.recreate(context);
        assertEquals(control, factory.recreate(context));
        Coordinator imported = control.get_coordinator();
        assertTrue(imported.is_same_transaction(context.getCoordinator()));
        imported.register_resource(exports.ow(new SubCoordinator("tx", new Xa("a", log))));
        superior.get_terminator().commit(false);
        assertEquals(Status.STATUS_COMMITTED, imported.get_status());
        assertEquals(List.of("a.prepare tx", "a.commit"), log);
    }
}
