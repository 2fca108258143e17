package org.objectweb.jonas.adm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.jeremie.binding.api.OWRemoteObject;
import org.objectweb.jonas.ear.EarServiceException;

class AdmTest {

    @TempDir
    Path base;

    private final Properties env = new Properties();

    private Adm adm;

    @BeforeAll
    static void loopback() {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
    }

    @BeforeEach
    void createServer() {
        env.setProperty("server.name", "s1");
        env.setProperty("server.base", base.toString());
        adm = new Adm(env);
    }

    @AfterEach
    void unexport() {
        try {
            UnicastRemoteObject.unexportObject(adm, true);
        } catch (NoSuchObjectException e) {
            // not exported over JRMP
        }
        try {
            OWRemoteObject.unexportObject(adm);
        } catch (NoSuchObjectException e) {
            // not exported over OW
        }
    }

    private static AdmInterface jrmp(Adm servant) throws RemoteException {
        return (AdmInterface) UnicastRemoteObject.exportObject(servant, 0, null,
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress()));
    }

    /** Deploys, loads, lists and unloads a web application through the stub. */
    private static void deployLoadListUnload(AdmInterface stub) throws Exception {
        String path = stub.deployFile(AdmInterface.WAR, new byte[] {1, 2}, "shop.war");
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(Path.of(path)));
        assertEquals(List.of("shop.war"), stub.listModules(AdmInterface.WAR, AdmInterface.DEPLOYED));
        stub.addWar("shop.war");
        assertTrue(stub.isWarLoaded("shop.war"));
        assertEquals(List.of("shop.war"), stub.listModules(AdmInterface.WAR, AdmInterface.LOADED));
        stub.removeWar("shop.war");
        assertFalse(stub.isWarLoaded("shop.war"));
    }

    @Test
    void administersOverJrmp() throws Exception {
        AdmInterface stub = jrmp(adm);
        assertInstanceOf(Adm_Stub.class, stub);
        deployLoadListUnload(stub);
    }

    @Test
    void administersOverOw() throws Exception {
        AdmInterface stub = (AdmInterface) OWRemoteObject.exportObject(adm);
        assertInstanceOf(Adm_OWStub.class, stub);
        deployLoadListUnload(stub);
    }

    @Test
    void kindExceptionReachesCallerUnchangedThroughBothStubs() throws Exception {
        adm.deployFile(AdmInterface.EAR, new byte[0], "app.ear");
        adm.addEar("app.ear");
        for (AdmInterface stub : List.of(jrmp(adm), (AdmInterface) OWRemoteObject.exportObject(adm))) {
            EarServiceException e = assertThrows(EarServiceException.class, () -> stub.addEar("app.ear"));
            assertTrue(e.getMessage().contains("already loaded"), e.getMessage());
        }
    }

    @Test
    void badLevelNameFailsThroughStub() throws Exception {
        AdmInterface stub = jrmp(adm);
        assertThrows(IllegalArgumentException.class, () -> stub.setTopicLevel("org.objectweb", "LOUD"));
    }

    @Test
    void callOnUnexportedOwObjectFails() throws Exception {
        AdmInterface stub = (AdmInterface) OWRemoteObject.exportObject(adm);
        OWRemoteObject.unexportObject(adm);
        assertThrows(NoSuchObjectException.class, stub::getServerState);
    }

    @Test
    void deployFileOnReachesAnotherServerThroughNaming() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Registry registry = LocateRegistry.createRegistry(port);
        Properties otherEnv = new Properties();
        otherEnv.setProperty("server.base", base.resolve("s2").toString());
        Adm other = new Adm(otherEnv);
        try {
            registry.bind("s2", jrmp(other));
            env.setProperty("java.naming.factory.initial", "com.sun.jndi.rmi.registry.RegistryContextFactory");
            env.setProperty("java.naming.provider.url", "rmi://127.0.0.1:" + port);
            adm.deployFile(AdmInterface.RAR, new byte[] {7}, "db.rar");

            adm.deployFileOn("db.rar", new String[] {"s2"});

            assertEquals(List.of("db.rar"), other.listModules(AdmInterface.RAR, AdmInterface.DEPLOYED));
            assertEquals(List.of("s2"), adm.listContext());
        } finally {
            UnicastRemoteObject.unexportObject(other, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
