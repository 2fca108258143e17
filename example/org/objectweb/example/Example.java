package org.objectweb.example;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import javax.transaction.xa.XAResource;

import org.objectweb.jonas.adm.Adm;
import org.objectweb.jonas.adm.AdmInterface;
import org.objectweb.jonas.security.realm.factory.JResourceRemote;
import org.objectweb.jonas.security.realm.factory.JResourceRemoteImpl;
import org.objectweb.jotm.Resource;
import org.objectweb.jotm.SubCoordinator;

/**
 * Runs each job once: starts the hosts in this JVM, exports the servants, and calls them as a
 * client does, through the project's stubs, printing each result.
 */
public final class Example {

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        try (Hosts hosts = new Hosts()) {
            Properties env = new Properties();
            env.setProperty("server.name", "example");
            env.setProperty("server.base", Files.createTempDirectory("server").toString());
            env.setProperty("server.services", "ejb,web");
            hosts.exportJrmp("adm", new Adm(env));
            administer("J1 Adm over JRMP", (AdmInterface) hosts.lookupJrmp("adm"));
            administer("J2 Adm over OW", (AdmInterface) hosts.exportOw(new Adm(env)));

            Properties users = new Properties();
            users.setProperty("alice", "secret,admin,operator");
            JResourceRemoteImpl realms = new JResourceRemoteImpl(Map.of("memrlm", users));
            hosts.exportIiop("realms", realms);
            authenticate("J5 authenticate over IIOP",
                (JResourceRemote) hosts.lookupIiop("realms", JResourceRemote.class, false));

            LoggedXAResource jrmpXa = new LoggedXAResource(XAResource.XA_OK);
            hosts.exportJrmp("participant", new SubCoordinator("tx-jrmp", jrmpXa));
            participate("J8 participant over JRMP", (Resource) hosts.lookupJrmp("participant"), jrmpXa);
            LoggedXAResource owXa = new LoggedXAResource(XAResource.XA_OK);
            participate("J9 participant over OW",
                (Resource) hosts.exportOw(new SubCoordinator("tx-ow", owXa)), owXa);
        }
    }

    private static void administer(String job, AdmInterface adm) throws Exception {
        System.out.println(job + " (" + adm.getClass().getSimpleName() + ")");
        String path = adm.deployFile(AdmInterface.WAR, "<web-app/>".getBytes(StandardCharsets.UTF_8), "shop.war");
        System.out.println("  deployFile: " + path);
        adm.addWar("shop.war");
        System.out.println("  loaded wars: " + adm.listModules(AdmInterface.WAR, AdmInterface.LOADED));
        System.out.println("  isWarLoaded: " + adm.isWarLoaded("shop.war"));
        adm.removeWar("shop.war");
        System.out.println("  after removeWar, isWarLoaded: " + adm.isWarLoaded("shop.war"));
        adm.undeployFile("shop.war");
        System.out.println("  server state: " + adm.getServerState());
    }

    private static void authenticate(String job, JResourceRemote realms) throws Exception {
        System.out.println(job + " (" + realms.getClass().getSimpleName() + ")");
        System.out.println("  authenticate: " + realms.authenticate("alice", "secret".toCharArray(), "memrlm").getRoles());
        System.out.println("  authenticateJAAS: "
            + realms.authenticateJAAS("alice", "secret".toCharArray(), "memrlm").getPrincipals());
    }

    private static void participate(String job, Resource participant, LoggedXAResource xa) throws Exception {
        System.out.println(job + " (" + participant.getClass().getSimpleName() + ")");
        System.out.println("  prepare vote: " + participant.prepare());
        participant.commit();
        System.out.println("  XA resource saw: " + xa.calls);
    }
}
