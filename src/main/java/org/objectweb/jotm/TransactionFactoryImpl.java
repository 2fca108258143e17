package org.objectweb.jotm;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Creates the transactions of this server, and imports transactions begun elsewhere as local
 * transactions registered with their superior.
 */
public class TransactionFactoryImpl implements TransactionFactory {

    private final int port;

    /** The local transaction of each imported transaction, by name. */
    private final Map<String, ControlImpl> imported = new HashMap<>();

    /**
     * @param port the port this factory is reached on
     */
    public TransactionFactoryImpl(int port) {
        this.port = port;
    }

    /** @return a new transaction with a unique name */
    public Control create(int timeout) {
        return new ControlImpl(UUID.randomUUID().toString(), timeout);
    }

    /**
     * @return the local transaction for the context's transaction, made and registered as a
     *         resource with the context's coordinator on first import
     */
    public synchronized Control recreate(TransactionContext context) throws RemoteException {
        Coordinator superior = context.getCoordinator();
        String name = superior.get_transaction_name();
        ControlImpl control = imported.get(name);
        if (control == null) {
            control = new ControlImpl(name, context.getTimeout());
            superior.register_resource(control);
            imported.put(name, control);
        }
        return control;
    }

    /** @return the local host's name */
    public String getHostName() throws RemoteException {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            throw new RemoteException("cannot get the local host name", e);
        }
    }

    /** @return the port */
    public int getPortNumber() {
        return port;
    }
}
