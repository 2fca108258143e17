/*
 * Drives an Adm servant through its JRMP and OW stubs. Each test starts with a fresh Hosts and an
 * Adm named s1, rooted in a temporary directory. A shared helper deploys a WAR, loads it, lists it
 * and unloads it through either stub. Other tests check that servant exceptions reach the caller
 * with their own type, that an unknown level name is rejected, that calls on an unexported OW
 * object fail, and that deployFileOn finds a second Adm through an RMI registry naming context.
 */
package org.objectweb.jonas.adm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.NoSuchObjectException;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.example.Hosts;
import org.objectweb.jeremie.binding.api.OWRemoteObject;
import org.objectweb.jonas.ear.EarServiceException;

class AdmTest {

    @TempDir
    Path base;

    /**
     * This is the same Properties object that Adm receives. The naming test adds entries to it
     * after Adm is built, and the call that follows only succeeds if Adm reads them at call time.
     */
    private final Properties env = new Properties();

    private Adm adm;

    private Hosts hosts;

    @BeforeEach
    void start() throws Exception {
        hosts = new Hosts();
        env.setProperty("server.name", "s1");
        env.setProperty("server.base", base.toString());
        adm = new Adm(env);
    }

    @AfterEach
    void stop() throws Exception {
        hosts.close();
    }

    private AdmInterface jrmp(Adm servant) throws Exception {
        // The binding name is the servant's own server.name, s1 or s2, which is the name that
        // deployFileOn looks up later.
        return (AdmInterface) hosts.exportJrmp(servant.listEnv().getProperty("server.name"), servant);
    }

    /** Deploys, loads, lists and unloads a web application through the stub. */
    private static void deployLoadListUnload(AdmInterface stub) throws Exception {
        // deployFile returns the path of the written file, and the assertion below checks that the
        // file holds exactly the sent bytes.
        String path = stub.deployFile(AdmInterface.WAR, new byte[] {1, 2}, "shop.war");
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(Path.of(path)));
        // After deployment the file is listed as DEPLOYED; it appears as LOADED only after addWar.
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
        AdmInterface stub = (AdmInterface) hosts.exportOw(adm);
        assertInstanceOf(Adm_OWStub.class, stub);
        deployLoadListUnload(stub);
    }

    @Test
    void kindExceptionReachesCallerUnchangedThroughBothStubs() throws Exception {
        // The EAR is loaded directly on the servant first, so the addEar made through each stub is
        // a second load and fails.
        adm.deployFile(AdmInterface.EAR, new byte[0], "app.ear");
        adm.addEar("app.ear");
        for (AdmInterface stub : List.of(jrmp(adm), (AdmInterface) hosts.exportOw(adm))) {
            // The exception must arrive as EarServiceException itself on both protocols, not
            // wrapped in a RemoteException.
            EarServiceException e = assertThrows(EarServiceException.class, () -> stub.addEar("app.ear"));
            assertTrue(e.getMessage().contains("already loaded"), e.getMessage());
        }
    }

    @Test
    void badLevelNameFailsThroughStub() throws Exception {
        AdmInterface stub = jrmp(adm);
        // "LOUD" is not a level name, and the IllegalArgumentException must come back through the
        // JRMP stub unchanged.
        assertThrows(IllegalArgumentException.class, () -> stub.setTopicLevel("org.objectweb", "LOUD"));
    }

    @Test
    void callOnUnexportedOwObjectFails() throws Exception {
        // Exported directly through OWRemoteObject rather than through Hosts, so it can be
        // unexported before the call.
        AdmInterface stub = (AdmInterface) OWRemoteObject.exportObject(adm);
        OWRemoteObject.unexportObject(adm);
        assertThrows(NoSuchObjectException.class, stub::getServerState);
    }

    @Test
    void deployFileOnReachesAnotherServerThroughNaming() throws Exception {
        Properties otherEnv = new Properties();
        otherEnv.setProperty("server.name", "s2");
        otherEnv.setProperty("server.base", base.resolve("s2").toString());
        Adm other = new Adm(otherEnv);
        // Binds the second servant under "s2" in the registry that Hosts runs.
        jrmp(other);
        // Points adm's naming context at that registry, which gives deployFileOn a way to resolve
        // "s2".
        env.setProperty("java.naming.factory.initial", "com.sun.jndi.rmi.registry.RegistryContextFactory");
        env.setProperty("java.naming.provider.url", "rmi://127.0.0.1:" + hosts.registryPort());
        // The RAR must already be deployed on s1, because deployFileOn sends a file that exists
        // locally.
        adm.deployFile(AdmInterface.RAR, new byte[] {7}, "db.rar");

        adm.deployFileOn("db.rar", new String[] {"s2"});

        assertEquals(List.of("db.rar"), other.listModules(AdmInterface.RAR, AdmInterface.DEPLOYED));
        // After the transfer, s2 is remembered as a known server context.
        assertEquals(List.of("s2"), adm.listContext());
    }
}
