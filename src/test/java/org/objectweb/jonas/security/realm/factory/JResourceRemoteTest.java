/*
 * Authenticates a user against one JResourceRemoteImpl servant through IIOP (remote and
 * colocated), JRMP and OW stubs. The servant is exported on all three protocols once for the whole
 * class. A shared helper checks both authenticate and authenticateJAAS, and another test checks
 * that a wrong password fails with the servant's AccessException on every protocol.
 */
package org.objectweb.jonas.security.realm.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.objectweb.example.Hosts;
import org.objectweb.jonas.security.auth.JSubject;

/**
 * Authentication against a realm through each stub: over IIOP, JRMP and OW.
 */
public class JResourceRemoteTest {

    private static Hosts hosts;

    private static JResourceRemote ow;

    @BeforeAll
    static void start() throws Exception {
        hosts = new Hosts();
        Properties users = new Properties();
        // The value holds a password followed by roles: ann's password is "secret" and her roles
        // are admin and user, as the assertions below expect.
        users.setProperty("ann", "secret,admin,user");
        // The realm named "realm" is backed by these users; every call passes that name.
        JResourceRemoteImpl servant = new JResourceRemoteImpl(Map.of("realm", users));
        // One servant is shared by all three exports, so every protocol authenticates against the
        // same users.
        hosts.exportIiop("realm", servant);
        hosts.exportJrmp("realm", servant);
        ow = (JResourceRemote) hosts.exportOw(servant);
    }

    @AfterAll
    static void stop() throws Exception {
        hosts.close();
    }

    /** Both methods authenticate ann with her roles. */
    private static void assertAuthenticates(JResourceRemote realm) throws RemoteException {
        JSubject subject = realm.authenticate("ann", "secret".toCharArray(), "realm");
        assertEquals("ann", subject.getName());
        assertEquals(List.of("admin", "user"), subject.getRoles());
        // The JAAS subject carries the user name and each role as principals, compared as a set so
        // their order does not matter.
        Set<String> principals = realm.authenticateJAAS("ann", "secret".toCharArray(), "realm").getPrincipals()
                .stream().map(Principal::getName).collect(Collectors.toSet());
        assertEquals(Set.of("ann", "admin", "user"), principals);
    }

    private static JResourceRemote iiop(boolean colocated) throws Exception {
        JResourceRemote stub = (JResourceRemote) hosts.lookupIiop("realm", JResourceRemote.class, colocated);
        assertEquals(_JResourceRemote_Stub.class, stub.getClass());
        // Checks that the lookup produced the requested path: isLocal is true only when colocated.
        assertEquals(colocated, Util.isLocal((Stub) stub));
        return stub;
    }

    @ParameterizedTest
    @ValueSource(booleans = { false, true })
    void authenticatesOverIiop(boolean colocated) throws Exception {
        assertAuthenticates(iiop(colocated));
    }

    /** The 1.1 calls (operation numbers) are answered only by a skeleton: the JDK has no other way. */
    @Test
    void authenticatesOverJrmpThroughTheSkeleton() throws Exception {
        JResourceRemote stub = (JResourceRemote) hosts.lookupJrmp("realm");
        assertEquals(JResourceRemoteImpl_Stub.class, stub.getClass());
        assertAuthenticates(stub);
        // useNewInvoke is a static field of the stub class; setting it to false makes the same
        // stub use the older operation-number calls.
        Field useNewInvoke = JResourceRemoteImpl_Stub.class.getDeclaredField("useNewInvoke");
        useNewInvoke.setAccessible(true);
        useNewInvoke.set(null, false);
        try {
            assertAuthenticates(stub);
        } finally {
            // Restored in finally because the field is static and shared by every other test that
            // uses this stub class.
            useNewInvoke.set(null, true);
        }
    }

    @Test
    void authenticatesOverOw() throws Exception {
        assertEquals(JResourceRemoteImpl_OWStub.class, ow.getClass());
        assertAuthenticates(ow);
    }

    @Test
    void wrongPasswordFailsWithTheServantsAccessExceptionOnEachProtocol() throws Exception {
        // Covers all four stubs: remote IIOP, colocated IIOP, JRMP and OW.
        for (JResourceRemote realm : List.of(iiop(false), iiop(true), (JResourceRemote) hosts.lookupJrmp("realm"), ow)) {
            RemoteException e = assertThrows(RemoteException.class,
                    () -> realm.authenticate("ann", "wrong".toCharArray(), "realm"), realm.getClass().getName());
            // Some stubs throw the AccessException itself and others wrap it as the cause; either
            // way it must be exactly AccessException and carry the servant's message.
            Throwable access = e instanceof AccessException ? e : e.getCause();
            assertEquals(AccessException.class, access.getClass(), realm.getClass().getName());
            assertEquals("wrong password for ann", access.getMessage());
        }
    }
}
