/*
 * Starts the JRMP, RMI-IIOP and OW hosts in one JVM and drives each servant only through the
 * remote interface its stub implements, printing each result. main exports each servant through
 * Hosts, gets a stub back by lookup or export, and passes it to one helper per service. Because
 * the helpers only see the interface, the same helper runs once for each protocol. The transaction
 * helpers share one log.
 */
package org.objectweb.example;

import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

import javax.management.Attribute;
import javax.management.ObjectName;

import org.objectweb.jonas.adm.Adm;
import org.objectweb.jonas.adm.AdmInterface;
import org.objectweb.jonas.jmx.RMIConnector;
import org.objectweb.jonas.jmx.RMIConnectorImpl;
import org.objectweb.jonas.security.realm.factory.JResourceRemote;
import org.objectweb.jonas.security.realm.factory.JResourceRemoteImpl;
import org.objectweb.jotm.Control;
import org.objectweb.jotm.ControlImpl;
import org.objectweb.jotm.Coordinator;
import org.objectweb.jotm.Resource;
import org.objectweb.jotm.SubCoordinator;
import org.objectweb.jotm.TransactionContext;
import org.objectweb.jotm.TransactionFactory;
import org.objectweb.jotm.TransactionFactoryImpl;

/**
 * Starts the hosts in this JVM, exports the servants, and calls each once through each of its
 * stubs, as a client does, printing each result.
 */
public final class Example {

    /**
     * Only the static main and helpers run; no instance is made.
     */
    private Example() {
    }

    public static void main(String[] args) throws Exception {
        // Closing Hosts at the end, or on the first exception, unexports every servant exported
        // through it and stops the registry and, if started, the ORBs.
        try (Hosts hosts = new Hosts()) {
            Properties env = new Properties();
            env.setProperty("server.name", "example");
            // Adm keeps module files in a folder per kind under this base, which deployFile
            // creates, so a fresh temporary directory starts with no war/shop.war.
            env.setProperty("server.base", Files.createTempDirectory("server").toString());
            env.setProperty("server.services", "ejb,web");
            // Both Adm servants share env and so the same base folder, but each keeps its own set
            // of loaded modules; the JRMP run deletes shop.war before the OW run deploys it again.
            hosts.exportJrmp("adm", new Adm(env));
            administer("Adm over JRMP", (AdmInterface) hosts.lookupJrmp("adm"));
            administer("Adm over OW", (AdmInterface) hosts.exportOw(new Adm(env)));

            RMIConnectorImpl connector = new RMIConnectorImpl(ManagementFactory.getPlatformMBeanServer());
            hosts.exportIiop("connector", connector);
            manage("MBean server over IIOP",
                (RMIConnector) hosts.lookupIiop("connector", RMIConnector.class, false));
            manage("MBean server over OW", (RMIConnector) hosts.exportOw(connector));

            Properties users = new Properties();
            users.setProperty("alice", "secret,admin,operator");
            // The one realms servant is exported over all three protocols; the registry and the
            // IIOP name service are separate, so both can bind the name realms.
            JResourceRemoteImpl realms = new JResourceRemoteImpl(Map.of("memrlm", users));
            hosts.exportIiop("realms", realms);
            authenticate("authenticate over IIOP",
                (JResourceRemote) hosts.lookupIiop("realms", JResourceRemote.class, false));
            hosts.exportJrmp("realms", realms);
            authenticate("authenticate over JRMP", (JResourceRemote) hosts.lookupJrmp("realms"));
            authenticate("authenticate over OW", (JResourceRemote) hosts.exportOw(realms));

            // Every LoggedXAResource below appends to this list; each helper clears it first, so
            // its printout shows only that run's XA calls.
            List<String> log = new ArrayList<>();
            hosts.exportJrmp("participant", new SubCoordinator("tx-jrmp", new LoggedXAResource("xa", log)));
            participate("participant over JRMP", (Resource) hosts.lookupJrmp("participant"), log);
            participate("participant over OW",
                (Resource) hosts.exportOw(new SubCoordinator("tx-ow", new LoggedXAResource("xa", log))), log);

            hosts.exportJrmp("transaction", new ControlImpl("tx-control", 60));
            // rebind replaces the earlier participant stub in the registry, while its servant
            // stays exported until close; ControlImpl and this SubCoordinator get the same first
            // argument, tx-control.
            hosts.exportJrmp("participant", new SubCoordinator("tx-control", new LoggedXAResource("xa", log)));
            control("transaction over JRMP", (Control) hosts.lookupJrmp("transaction"),
                (Resource) hosts.lookupJrmp("participant"), log);
            TransactionFactory factory = (TransactionFactory) hosts.exportOw(new TransactionFactoryImpl(0));
            Control created = factory.create(60);
            String name = created.get_coordinator().get_transaction_name();
            // The participant gets the name of the transaction the factory just created, read from
            // its coordinator, as the JRMP pair above shares tx-control.
            Resource participant = (Resource) hosts.exportOw(new SubCoordinator(name, new LoggedXAResource("xa", log)));
            control("transaction over OW", created, participant, log);
            importTransaction("transactions created and imported over OW", factory, hosts, log);
        }
    }

    /**
     * Runs one war through its life: deployFile writes war/shop.war, which addWar requires, and
     * removeWar and undeployFile leave neither a loaded entry nor the file, so the next protocol
     * starts clean. The state prints 1 (RUNNING), as nothing here stops the server.
     */
    private static void administer(String title, AdmInterface adm) throws Exception {
        System.out.println(title + " (" + adm.getClass().getSimpleName() + ")");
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

    /**
     * A null query makes queryNames return every name matching the java.lang pattern; invoke takes
     * the parameter type names beside the arguments to pick the operation.
     */
    private static void manage(String title, RMIConnector connector) throws Exception {
        System.out.println(title + " (" + connector.getClass().getSimpleName() + ")");
        ObjectName runtime = new ObjectName("java.lang:type=Runtime");
        System.out.println("  VM name: " + connector.getAttribute(runtime, "VmName"));
        System.out.println("  java.lang MBeans: " + connector.queryNames(new ObjectName("java.lang:type=*"), null));
        ObjectName memory = new ObjectName("java.lang:type=Memory");
        connector.setAttribute(memory, new Attribute("Verbose", Boolean.FALSE));
        System.out.println("  memory Verbose after setAttribute: " + connector.getAttribute(memory, "Verbose"));
        System.out.println("  level of the root logger: " + connector.invoke(new ObjectName("java.util.logging:type=Logging"),
            "getLoggerLevel", new Object[] {""}, new String[] {String.class.getName()}));
    }

    private static void authenticate(String title, JResourceRemote realms) throws Exception {
        System.out.println(title + " (" + realms.getClass().getSimpleName() + ")");
        System.out.println("  authenticate: " + realms.authenticate("alice", "secret".toCharArray(), "memrlm").getRoles());
        System.out.println("  authenticateJAAS: "
            + realms.authenticateJAAS("alice", "secret".toCharArray(), "memrlm").getPrincipals().stream()
                .map(Principal::getName).collect(Collectors.toList()));
    }

    /**
     * Drives the two phases by hand, prepare then commit, with no coordinator.
     */
    private static void participate(String title, Resource participant, List<String> log) throws Exception {
        System.out.println(title + " (" + participant.getClass().getSimpleName() + ")");
        log.clear();
        System.out.println("  prepare vote: " + participant.prepare());
        participant.commit();
        System.out.println("  XA resource saw: " + log);
    }

    /**
     * Registers the participant with the transaction's coordinator, then commits through the
     * terminator, printing the status on either side of commit.
     */
    private static void control(String title, Control control, Resource participant, List<String> log) throws Exception {
        System.out.println(title + " (" + control.getClass().getSimpleName() + ")");
        log.clear();
        Coordinator coordinator = control.get_coordinator();
        coordinator.register_resource(participant);
        System.out.println("  status before commit: " + coordinator.get_status());
        control.get_terminator().commit(true);
        System.out.println("  status after commit: " + coordinator.get_status());
        System.out.println("  XA resource saw: " + log);
    }

    /**
     * Imports the superior through recreate from a context holding its coordinator and checks that
     * both name one transaction; the participant is registered only on the imported coordinator,
     * yet the superior is the one committed.
     */
    private static void importTransaction(String title, TransactionFactory factory, Hosts hosts, List<String> log)
        throws Exception {
        System.out.println(title + " (" + factory.getClass().getSimpleName() + " on " + factory.getHostName() + ")");
        log.clear();
        Control superior = factory.create(60);
        Control imported = factory.recreate(new TransactionContext(superior.get_coordinator(), 60));
        Coordinator coordinator = imported.get_coordinator();
        System.out.println("  imported is the same transaction: "
            + coordinator.is_same_transaction(superior.get_coordinator()));
        coordinator.register_resource((Resource) hosts.exportOw(
            new SubCoordinator(coordinator.get_transaction_name(), new LoggedXAResource("xa", log))));
        superior.get_terminator().commit(true);
        System.out.println("  after the superior's commit, status of the superior: "
            + superior.get_coordinator().get_status() + ", of the imported: " + coordinator.get_status());
        System.out.println("  XA resource saw: " + log);
    }
}
