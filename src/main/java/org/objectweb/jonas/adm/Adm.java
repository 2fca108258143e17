package org.objectweb.jonas.adm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import org.objectweb.jonas.ear.EarServiceException;
import org.objectweb.jonas.resource.ResourceServiceException;
import org.objectweb.jonas.web.JWebContainerServiceException;

/**
 * Administration of one server, built from its environment: {@code server.name}, {@code server.base}
 * (module files lie in its folders {@code jar/}, {@code war/}, {@code ear/}, {@code rar/}, one a kind),
 * {@code server.services} (comma list) and the JNDI settings of its naming context.
 * Not tied to a protocol: the host exports it with the protocol's own means.
 */
public class Adm implements AdmInterface {

    private static final Logger LOG = Logger.getLogger(Adm.class.getName());

    /** Folder of each kind, indexed by kind. */
    private static final String[] FOLDERS = {null, "jar", "war", "ear", "rar"};

    private final Properties env;
    private final File base;
    private final Map<Integer, Set<String>> loaded = new HashMap<>();
    /** Loggers whose level was set here, held so that their level is kept. */
    private final Map<String, Logger> topics = new HashMap<>();
    private volatile int state = RUNNING;

    /**
     * @param env the server's environment
     */
    public Adm(Properties env) {
        this.env = env;
        this.base = new File(env.getProperty("server.base"));
        for (int kind = EJBJAR; kind <= RAR; kind++) {
            loaded.put(kind, new TreeSet<>());
        }
    }

    private File folder(int kind) {
        return new File(base, FOLDERS[kind]);
    }

    private static String name(String fileName) {
        return new File(fileName).getName();
    }

    /** The kind's exception: returned if unchecked, thrown if it is a RemoteException (EJB jars). */
    private static RuntimeException failure(int kind, String message, Throwable cause) throws RemoteException {
        switch (kind) {
            case WAR:
                return new JWebContainerServiceException(message, cause);
            case EAR:
                return new EarServiceException(message, cause);
            case RAR:
                return new ResourceServiceException(message, cause);
            default:
                throw new RemoteException(message, cause);
        }
    }

    private synchronized void load(int kind, String fileName) throws RemoteException {
        String name = name(fileName);
        if (!new File(folder(kind), name).isFile()) {
            throw failure(kind, "no file " + name + " in " + folder(kind), null);
        }
        if (!loaded.get(kind).add(name)) {
            throw failure(kind, name + " is already loaded", null);
        }
        LOG.info("loaded " + name);
    }

    private synchronized void unload(int kind, String fileName) throws RemoteException {
        String name = name(fileName);
        if (!loaded.get(kind).remove(name)) {
            throw failure(kind, name + " is not loaded", null);
        }
        LOG.info("unloaded " + name);
    }

    private synchronized boolean loaded(int kind, String fileName) {
        return loaded.get(kind).contains(name(fileName));
    }

    /** The deployed file of that name, searched in the kinds' folders, or null. */
    private File deployed(String fileName) {
        for (int kind = EJBJAR; kind <= RAR; kind++) {
            File file = new File(folder(kind), name(fileName));
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private AdmInterface lookup(InitialContext ctx, String server) throws RemoteException {
        try {
            return (AdmInterface) ctx.lookup(server);
        } catch (NamingException e) {
            throw new RemoteException("cannot find server " + server, e);
        }
    }

    private InitialContext context() throws RemoteException {
        try {
            return new InitialContext(env);
        } catch (NamingException e) {
            throw new RemoteException("cannot open the naming context", e);
        }
    }

    /** Loads an EJB jar of the {@code jar/} folder. */
    public void addBeans(String fileName) throws RemoteException {
        load(EJBJAR, fileName);
    }

    /** Loads an application of the {@code ear/} folder. */
    public void addEar(String fileName) throws RemoteException {
        load(EAR, fileName);
    }

    /** Loads a resource adapter of the {@code rar/} folder. */
    public void addRar(String fileName) throws RemoteException {
        load(RAR, fileName);
    }

    /** Loads a web application of the {@code war/} folder. */
    public void addWar(String fileName) throws RemoteException {
        load(WAR, fileName);
    }

    /** Writes the bytes into the kind's folder and returns the file's path. */
    public String deployFile(int type, byte[] content, String fileName) throws RemoteException {
        File file = new File(folder(type), name(fileName));
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), content);
        } catch (IOException e) {
            throw failure(type, "cannot deploy " + file, e);
        }
        LOG.info("deployed " + file);
        return file.getPath();
    }

    /** Deploys this server's file of that name on each target server, found in the naming context. */
    public void deployFileOn(String fileName, String[] targets) throws RemoteException {
        File file = deployed(fileName);
        if (file == null) {
            throw new RemoteException("no deployed file " + fileName);
        }
        int kind = Arrays.asList(FOLDERS).indexOf(file.getParentFile().getName());
        byte[] content;
        try {
            content = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw failure(kind, "cannot read " + file, e);
        }
        InitialContext ctx = context();
        for (String target : targets) {
            lookup(ctx, target).deployFile(kind, content, file.getName());
        }
    }

    /** Text with the server's name, state and loaded modules per kind. */
    public synchronized String dumpCustom() {
        StringBuilder text = new StringBuilder();
        text.append("server ").append(env.getProperty("server.name"))
            .append(state == RUNNING ? " RUNNING" : " STOPPED").append('\n');
        for (int kind = EJBJAR; kind <= RAR; kind++) {
            text.append(FOLDERS[kind]).append(": ").append(loaded.get(kind)).append('\n');
        }
        return text.toString();
    }

    /** RUNNING or STOPPED. */
    public int getServerState() {
        return state;
    }

    /** The effective level name of the topic's logger. */
    public String getTopicLevel(String topic) {
        Logger logger = Logger.getLogger(topic);
        while (logger.getLevel() == null && logger.getParent() != null) {
            logger = logger.getParent();
        }
        return logger.getLevel() == null ? null : logger.getLevel().getName();
    }

    /** The names of the known loggers. */
    public String[] getTopics() {
        List<String> names = Collections.list(LogManager.getLogManager().getLoggerNames());
        Collections.sort(names);
        return names.toArray(new String[0]);
    }

    /** Whether {@code server.services} lists {@code ejb}. */
    public boolean isEJBContainer() {
        for (String service : env.getProperty("server.services", "").split(",")) {
            if (service.trim().equals("ejb")) {
                return true;
            }
        }
        return false;
    }

    /** Whether that application is loaded. */
    public boolean isEarLoaded(String fileName) {
        return loaded(EAR, fileName);
    }

    /** Whether that EJB jar is loaded. */
    public boolean isLoaded(String fileName) {
        return loaded(EJBJAR, fileName);
    }

    /** Whether that resource adapter is loaded. */
    public boolean isRarLoaded(String fileName) {
        return loaded(RAR, fileName);
    }

    /** Whether that web application is loaded. */
    public boolean isWarLoaded(String fileName) {
        return loaded(WAR, fileName);
    }

    /** Stops the server, then ends the JVM. */
    public void killServer() {
        stopServer();
        System.exit(0);
    }

    /** The loaded EJB jars. */
    public synchronized String[] listBeans() {
        return loaded.get(EJBJAR).toArray(new String[0]);
    }

    /** The names bound in the server's naming context. */
    public Vector listContext() throws RemoteException {
        InitialContext ctx = context();
        Vector<String> names = new Vector<>();
        try {
            NamingEnumeration<NameClassPair> list = ctx.list("");
            while (list.hasMore()) {
                names.add(list.next().getName());
            }
            ctx.close();
        } catch (NamingException e) {
            throw new RemoteException("cannot list the naming context", e);
        }
        return names;
    }

    /** A copy of the server's environment. */
    public Properties listEnv() {
        Properties copy = new Properties();
        copy.putAll(env);
        return copy;
    }

    /** The module files of that kind in that state (DEPLOYED: files present, LOADED: loaded). */
    public synchronized List listModules(int type, int state) {
        if (state == LOADED) {
            return new ArrayList<>(loaded.get(type));
        }
        String[] files = folder(type).list();
        List<String> names = new ArrayList<>(files == null ? List.of() : Arrays.asList(files));
        Collections.sort(names);
        return names;
    }

    /** Unloads an EJB jar. */
    public void removeBeans(String fileName) throws RemoteException {
        unload(EJBJAR, fileName);
    }

    /** Unloads an application. */
    public void removeEar(String fileName) throws RemoteException {
        unload(EAR, fileName);
    }

    /** Unloads a resource adapter. */
    public void removeRar(String fileName) throws RemoteException {
        unload(RAR, fileName);
    }

    /** Unloads a web application. */
    public void removeWar(String fileName) throws RemoteException {
        unload(WAR, fileName);
    }

    /** Runs the garbage collector. */
    public void runGC() {
        System.gc();
    }

    /** Sets the topic's logger level; a bad level name fails with {@link Level#parse}'s exception. */
    public void setTopicLevel(String topic, String level) {
        Level parsed = Level.parse(level);
        synchronized (topics) {
            topics.computeIfAbsent(topic, Logger::getLogger).setLevel(parsed);
        }
    }

    /** Sets {@code transaction.timeout} (seconds) in the environment. */
    public void setTransactionTimeout(int timeout) {
        env.setProperty("transaction.timeout", String.valueOf(timeout));
    }

    /**
     * A plain stand-in: starting a server on another machine needs a cluster daemon, which is not
     * here, so this only logs the names.
     */
    public void startRemoteServers(String[] servers) {
        LOG.info("no cluster daemon: cannot start " + Arrays.toString(servers));
    }

    /** Stops each named server, found in the naming context. */
    public void stopRemoteServers(String[] servers) throws RemoteException {
        InitialContext ctx = context();
        for (String server : servers) {
            lookup(ctx, server).stopServer();
        }
    }

    /** Unloads all modules; the server is then STOPPED. */
    public synchronized void stopServer() {
        for (Set<String> modules : loaded.values()) {
            modules.clear();
        }
        state = STOPPED;
        LOG.info("server " + env.getProperty("server.name") + " stopped");
    }

    /** A plain stand-in: no EJB container runs here, so this only logs. */
    public void syncAllEntities(boolean passivate) {
        LOG.info("no EJB container: no entities to sync (passivate=" + passivate + ")");
    }

    /** Deletes that deployed file. */
    public void undeployFile(String fileName) throws RemoteException {
        File file = deployed(fileName);
        if (file == null || !file.delete()) {
            throw new RemoteException("cannot undeploy " + fileName);
        }
        LOG.info("undeployed " + file);
    }
}
