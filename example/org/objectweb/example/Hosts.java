package org.objectweb.example;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.objectweb.jeremie.binding.api.OWRemoteObject;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POAHelper;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

/**
 * The hosts of the three protocols in one JVM, all on 127.0.0.1: an RMI registry (JRMP), a
 * glassfish server ORB with its name service and a client ORB (RMI-IIOP), and the OW binding.
 * Servants exported here are unexported by {@link #close()}.
 */
public final class Hosts implements AutoCloseable {

    /** The address every server binds to. */
    public static final String LOOPBACK = "127.0.0.1";

    private final RMIServerSocketFactory loopback =
        port -> new ServerSocket(port, 0, InetAddress.getByName(LOOPBACK));

    private final List<Remote> jrmp = new ArrayList<>();

    private final List<Remote> ow = new ArrayList<>();

    private final int registryPort;

    private final Registry registry;

    private ORB serverOrb;

    private ORB clientOrb;

    private NamingContextExt nameService;

    /**
     * Starts the RMI registry; the ORBs start on first use.
     */
    public Hosts() throws IOException {
        System.setProperty("java.rmi.server.hostname", LOOPBACK);
        System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
        registryPort = freePort();
        registry = LocateRegistry.createRegistry(registryPort, null, loopback);
    }

    /**
     * @return the port of the RMI registry
     */
    public int registryPort() {
        return registryPort;
    }

    /**
     * Exports a servant over JRMP and binds its stub in the registry.
     * @return its stub
     */
    public Remote exportJrmp(String name, Remote servant) throws Exception {
        Remote stub = UnicastRemoteObject.exportObject(servant, 0, null, loopback);
        jrmp.add(servant);
        registry.rebind(name, stub);
        return stub;
    }

    /**
     * @return the stub bound under that name, looked up as a client does
     */
    public Remote lookupJrmp(String name) throws Exception {
        return LocateRegistry.getRegistry(LOOPBACK, registryPort).lookup(name);
    }

    /**
     * Exports a servant over the OW binding.
     * @return its stub
     */
    public Remote exportOw(Remote servant) throws Exception {
        ow.add(servant);
        return OWRemoteObject.exportObject(servant);
    }

    /**
     * Exports a servant over RMI-IIOP with the ORB's reflective tie and binds it in the name service.
     */
    public void exportIiop(String name, Remote servant) throws Exception {
        startOrbs();
        Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager().getTie();
        Util.registerTarget(tie, servant);
        tie.orb(serverOrb);
        nameService.rebind(nameService.to_name(name), tie.thisObject());
    }

    /**
     * @return the stub of a servant bound under that name: through the client ORB (remote path)
     *     or through the servant's own ORB (colocated path)
     */
    public Object lookupIiop(String name, Class<?> type, boolean colocated) throws Exception {
        Object ref = NamingContextExtHelper.narrow(clientOrb.resolve_initial_references("NameService"))
            .resolve_str(name);
        if (colocated) {
            ref = serverOrb.string_to_object(clientOrb.object_to_string((org.omg.CORBA.Object) ref));
        }
        return PortableRemoteObject.narrow(ref, type);
    }

    private void startOrbs() throws Exception {
        if (serverOrb != null) {
            return;
        }
        int port = freePort();
        Properties server = new Properties();
        server.setProperty("com.sun.corba.ee.ORBServerHost", LOOPBACK);
        server.setProperty("com.sun.corba.ee.POA.ORBPersistentServerPort", Integer.toString(port));
        server.setProperty("com.sun.corba.ee.ORBAllowLocalOptimization", "true");
        serverOrb = ORB.init(new String[0], server);
        POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) serverOrb);
        nameService = NamingContextExtHelper.narrow(serverOrb.resolve_initial_references("NameService"));
        Properties client = new Properties();
        client.setProperty("org.omg.CORBA.ORBInitialHost", LOOPBACK);
        client.setProperty("org.omg.CORBA.ORBInitialPort", Integer.toString(port));
        clientOrb = ORB.init(new String[0], client);
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName(LOOPBACK))) {
            return socket.getLocalPort();
        }
    }

    /**
     * Unexports every servant and stops the registry and the ORBs.
     */
    public void close() throws Exception {
        for (Remote servant : jrmp) {
            UnicastRemoteObject.unexportObject(servant, true);
        }
        for (Remote servant : ow) {
            OWRemoteObject.unexportObject(servant);
        }
        UnicastRemoteObject.unexportObject(registry, true);
        if (serverOrb != null) {
            clientOrb.destroy();
            serverOrb.destroy();
        }
    }
}
