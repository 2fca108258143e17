/*
 * Gives a client a local object that implements AdmInterface and forwards every call to a remote
 * administration object over Java RMI, using the RemoteRef inherited from RemoteStub as the
 * transport. Class initialization checks RemoteRef once for its method-based invoke. If that check
 * and every interface lookup succeed, it caches one reflective Method per operation and sets the
 * shared static flag useNewInvoke. Each remote method then takes one of two paths. The
 * method-based path hands the cached Method, boxed arguments and a per-method hash to ref.invoke.
 * The indexed path opens a RemoteCall by position in the operations table plus interfaceHash,
 * writes the arguments, invokes, reads any result and releases the call with done.
 */
package org.objectweb.jonas.adm;

import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.objectweb.jonas.ear.EarServiceException;
import org.objectweb.jonas.resource.ResourceServiceException;
import org.objectweb.jonas.web.JWebContainerServiceException;

/**
 * The class is final and declares only static fields, so every instance shares the lookup results
 * made once at class initialization; the only per-instance state is the inherited ref.
 */
public final class Adm_Stub extends RemoteStub implements AdmInterface {

    /**
     * An entry's position in this array is the operation number that the indexed path passes to
     * newCall: addBeans uses 0, deployFile 4 and undeployFile 31. Entries run in alphabetical
     * order of method name, and each signature string must match what the receiving side expects.
     * Reordering, inserting or renaming an entry therefore changes which operation every later
     * index names.
     */
    private static final Operation operations[] = { new Operation("void addBeans(java.lang.String)"), new Operation("void addEar(java.lang.String)"), new Operation("void addRar(java.lang.String)"), new Operation("void addWar(java.lang.String)"), new Operation("java.lang.String deployFile(int, byte[], java.lang.String)"), new Operation("void deployFileOn(java.lang.String, java.lang.String[])"), new Operation("java.lang.String dumpCustom()"), new Operation("int getServerState()"), new Operation("java.lang.String getTopicLevel(java.lang.String)"), new Operation("java.lang.String getTopics()[]"), new Operation("boolean isEJBContainer()"), new Operation("boolean isEarLoaded(java.lang.String)"), new Operation("boolean isLoaded(java.lang.String)"), new Operation("boolean isRarLoaded(java.lang.String)"), new Operation("boolean isWarLoaded(java.lang.String)"), new Operation("void killServer()"), new Operation("java.lang.String listBeans()[]"), new Operation("java.util.Vector listContext()"), new Operation("java.util.Properties listEnv()"), new Operation("java.util.List listModules(int, int)"), new Operation("void removeBeans(java.lang.String)"), new Operation("void removeEar(java.lang.String)"), new Operation("void removeRar(java.lang.String)"), new Operation("void removeWar(java.lang.String)"), new Operation("void runGC()"), new Operation("void setTopicLevel(java.lang.String, java.lang.String)"), new Operation("void setTransactionTimeout(int)"), new Operation("void startRemoteServers(java.lang.String[])"), new Operation("void stopRemoteServers(java.lang.String[])"), new Operation("void stopServer()"), new Operation("void syncAllEntities(boolean)"), new Operation("void undeployFile(java.lang.String)") };
    /**
     * Sent with every indexed-path call so the receiving side can check that both ends agree on
     * the interface; the method-based path does not use it and sends a per-method hash instead.
     */
    private static final long interfaceHash = 7159970597934482622L;
    /**
     * RemoteStub is serializable through RemoteObject, so stubs travel by value between virtual
     * machines; this fixes the stream version of the class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Set during class initialization and read at the top of every remote method to pick the call
     * path; it ends up true only if the RemoteRef check and every AdmInterface lookup in the
     * static block succeed.
     */
    private static boolean useNewInvoke;
    /**
     * These fields cache one AdmInterface Method per remote operation and are filled in by the
     * static block. They are passed to ref.invoke only when useNewInvoke is true, so on the
     * indexed path they may stay null without harm.
     */
    private static Method addBeansMethod;
    private static Method addEarMethod;
    private static Method addRarMethod;
    private static Method addWarMethod;
    private static Method deployFileMethod;
    private static Method deployFileOnMethod;
    private static Method dumpCustomMethod;
    private static Method getServerStateMethod;
    private static Method getTopicLevelMethod;
    private static Method getTopicsMethod;
    private static Method isEJBContainerMethod;
    private static Method isEarLoadedMethod;
    private static Method isLoadedMethod;
    private static Method isRarLoadedMethod;
    private static Method isWarLoadedMethod;
    private static Method killServerMethod;
    private static Method listBeansMethod;
    private static Method listContextMethod;
    private static Method listEnvMethod;
    private static Method listModulesMethod;
    private static Method removeBeansMethod;
    private static Method removeEarMethod;
    private static Method removeRarMethod;
    private static Method removeWarMethod;
    private static Method runGCMethod;
    private static Method setTopicLevelMethod;
    private static Method setTransactionTimeoutMethod;
    private static Method startRemoteServersMethod;
    private static Method stopRemoteServersMethod;
    private static Method stopServerMethod;
    private static Method syncAllEntitiesMethod;
    private static Method undeployFileMethod;
    /**
     * These are lazily loaded Class handles shared by the static block. Each use tests for null
     * and calls loadClass on first need, so String, the array types and AdmInterface are each
     * resolved once, not once per lookup.
     */
    static Class remoteRefClass;
    static Class remoteClass;
    static Class methodClass;
    static Class objectArrayClass;
    static Class adminInterfaceClass;
    static Class stringClass;
    static Class byteArrayClass;
    static Class stringArrayClass;

    static {
        // Every statement in this block can throw NoSuchMethodException, and the single catch
        // below covers them all. A failure in the RemoteRef check or in any later AdmInterface
        // lookup therefore leaves the stub on the indexed path.
        try {
            // Use the method-based invoke when RemoteRef offers it, otherwise fall back to operation indices
            Class c = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            // The Method returned here is thrown away; the call serves only to raise
            // NoSuchMethodException when RemoteRef has no invoke(Remote, Method, Object[], long).
            c.getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE });
            // The flag is set before the AdmInterface lookups, so the catch resets it to false if
            // one of those lookups fails afterwards.
            useNewInvoke = true;
            // getMethod matches on name and exact parameter types, so each Class array below must
            // mirror the AdmInterface declaration; a String parameter needs stringClass, not a
            // supertype.
            addBeansMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("addBeans", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            addEarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("addEar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            addRarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("addRar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            addWarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("addWar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // deployFile takes a primitive int, so the lookup uses Integer.TYPE rather than
            // Integer. The byte array class is loaded by its binary name "[B" and kept in
            // byteArrayClass.
            deployFileMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("deployFile", new Class[] { Integer.TYPE, byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            // The String[] parameter is resolved through its binary name and cached in
            // stringArrayClass; the startRemoteServers and stopRemoteServers lookups later reuse
            // this handle.
            deployFileOnMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("deployFileOn", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
            // An empty Class array selects the no-argument method; every parameterless operation
            // below is looked up the same way.
            dumpCustomMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("dumpCustom", new Class[0]);
            getServerStateMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("getServerState", new Class[0]);
            getTopicLevelMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("getTopicLevel", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            getTopicsMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("getTopics", new Class[0]);
            isEJBContainerMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("isEJBContainer", new Class[0]);
            isEarLoadedMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("isEarLoaded", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            isLoadedMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("isLoaded", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            isRarLoadedMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("isRarLoaded", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            isWarLoadedMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("isWarLoaded", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            killServerMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("killServer", new Class[0]);
            listBeansMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("listBeans", new Class[0]);
            listContextMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("listContext", new Class[0]);
            listEnvMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("listEnv", new Class[0]);
            // Both listModules parameters are primitive ints, so both slots use Integer.TYPE; the
            // boxing to Integer happens later, inside listModules itself.
            listModulesMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("listModules", new Class[] { Integer.TYPE, Integer.TYPE });
            removeBeansMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("removeBeans", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            removeEarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("removeEar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            removeRarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("removeRar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            removeWarMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("removeWar", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            runGCMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("runGC", new Class[0]);
            // setTopicLevel takes two Strings; by the time the second ternary runs, stringClass is
            // already set, so it loads nothing.
            setTopicLevelMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("setTopicLevel", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
            setTransactionTimeoutMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("setTransactionTimeout", new Class[] { Integer.TYPE });
            startRemoteServersMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("startRemoteServers", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
            stopRemoteServersMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("stopRemoteServers", new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) });
            stopServerMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("stopServer", new Class[0]);
            // syncAllEntities takes a primitive boolean, so the lookup uses Boolean.TYPE.
            syncAllEntitiesMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("syncAllEntities", new Class[] { Boolean.TYPE });
            undeployFileMethod = (adminInterfaceClass != null ? adminInterfaceClass : (adminInterfaceClass = loadClass("org.objectweb.jonas.adm.AdmInterface"))).getMethod("undeployFile", new Class[] { stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")) });
        } catch (NoSuchMethodException e) {
            // A lookup that fails partway can leave some Method fields set and others null, but
            // none of them is read, because every method tests useNewInvoke first.
            useNewInvoke = false;
        }
    }

    /**
     * This constructor passes no reference to the superclass, so the inherited ref starts out
     * null. A remote method called on such a stub dereferences that null ref, and the
     * NullPointerException leaves through the RuntimeException branch unchanged.
     */
    public Adm_Stub() {
    }

    /**
     * Stores the reference that every remote method below calls through; the constructor does not
     * check it, so a null ref shows up only when the first remote method runs.
     */
    public Adm_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Every method in the class follows the same template, spelled out here. Take the method-based
     * path when the static block allowed it; otherwise run the indexed path: open the call, write
     * the arguments, invoke, read any result, then release the call.
     */
    public void addBeans(String fileName)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The single String argument is placed in an Object array and sent with the cached
                // Method and this operation's hash. The operation returns nothing, so the Object
                // that invoke returns is ignored and the method returns at once.
                ref.invoke(this, addBeansMethod, new Object[] { fileName }, -2650194136255671396L);
                return;
            }
            // Opens a call for entry 0 of operations, stamped with interfaceHash; the arguments
            // must be written to this call's stream before ref.invoke(call) sends it.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
            try {
                // The output stream belongs to this call only; anything written here becomes the
                // argument list the receiving side reads for operation 0.
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                // MarshalException is itself a RemoteException, so the outer RemoteException
                // branch rethrows it as it is instead of wrapping it.
                throw new MarshalException("error marshalling arguments", e);
            }
            // Sends the marshalled call and waits for the reply; a void operation has no result to
            // read from the input stream.
            ref.invoke(call);
            // This releases the call after invoke returns normally. Methods that read a result do
            // this in a finally block instead, because reading can still fail after invoke has
            // succeeded.
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the addBeans template with the addEar Method on one path and operation 1 on the
     * other; the file name is the only argument and nothing is returned.
     */
    public void addEar(String fileName)
        throws RemoteException, EarServiceException {
        try {
            if (useNewInvoke) {
                // The long literal is the hash for addEar; each method sends its own value, so
                // copying a call line between methods would send the wrong operation.
                ref.invoke(this, addEarMethod, new Object[] { fileName }, 8758480263462579915L);
                return;
            }
            // Index 1 selects "void addEar(java.lang.String)" in operations; it must stay in step
            // with that array's order.
            RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the addBeans template for addRar: the cached Method on the method-based path,
     * operation 2 on the indexed path, one String argument and no result.
     */
    public void addRar(String fileName)
        throws RemoteException, ResourceServiceException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, addRarMethod, new Object[] { fileName }, 4956926297502448956L);
                return;
            }
            // Index 2 is the addRar entry in operations.
            RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the addBeans template for addWar, using operation 3 on the indexed path and the
     * addWar Method otherwise; only the file name is sent.
     */
    public void addWar(String fileName)
        throws RemoteException, JWebContainerServiceException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, addWarMethod, new Object[] { fileName }, 2504016870114815029L);
                return;
            }
            // Index 3 is the addWar entry; the four add operations occupy indices 0 to 3 in
            // alphabetical order.
            RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by name through Class.forName, which also accepts binary array names such
     * as "[B" and "[Ljava.lang.String;". A missing class comes back as NoClassDefFoundError, an
     * Error, so it escapes the static block's NoSuchMethodException catch. Class initialization
     * then fails instead of falling back to the indexed path.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message text is carried into the Error; the ClassNotFoundException is not
            // attached as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is the one operation with three arguments, and it returns a String. Both paths send the
     * same values in the same order: the int type, the content bytes and the file name.
     */
    public String deployFile(int type, byte content[], String fileName)
        throws RemoteException, EarServiceException, ResourceServiceException, JWebContainerServiceException {
        try {
            if (useNewInvoke) {
                // The method-based invoke takes an Object array, so the primitive type is boxed
                // into an Integer. The reply comes back as an Object and is cast to String.
                return (String)ref.invoke(this, deployFileMethod, new Object[] { new Integer(type), content, fileName }, -1598908819107459343L);
            }
            // Index 4 is "java.lang.String deployFile(int, byte[], java.lang.String)" in
            // operations.
            RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                // Arguments are written in declaration order: writeInt for the primitive, then the
                // array and the name as objects. The receiving side reads them back in the same
                // order and with the same primitive-or-object split, so neither the order nor the
                // write methods can change on one side only.
                objectoutput.writeInt(type);
                objectoutput.writeObject(content);
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            // Once invoke returns, the reply value can be read from the same call's input stream.
            ref.invoke(call);
            String result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                // A reply of any other class fails this cast with ClassCastException, which passes
                // through the RuntimeException branch.
                result = (String)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                // done runs whether reading succeeded or failed, so the call is released even when
                // the method throws UnmarshalException.
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a file name and a String array of targets and returns nothing. On both paths the array
     * travels as a single object, not as separate elements.
     */
    public void deployFileOn(String fileName, String targets[])
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, deployFileOnMethod, new Object[] { fileName, targets }, -2101139470826605199L);
                return;
            }
            // Index 5 is the deployFileOn entry in operations.
            RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
                // The whole targets array goes through one writeObject, after fileName; the
                // receiving side reads the two values in this order.
                objectoutput.writeObject(targets);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns a String. The method-based path therefore passes null as the
     * parameter array, and the indexed path writes nothing before invoking.
     */
    public String dumpCustom()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String)ref.invoke(this, dumpCustomMethod, null, 3173515843297391131L);
            }
            // Index 6 is dumpCustom; with no arguments to marshal, the call goes out right after
            // it is opened.
            RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(call);
            String result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                // Like deployFile, the reply is read as an object, cast to String, and the call is
                // released in finally.
                result = (String)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive int. The two paths decode it differently: the method-based path gets a
     * boxed Integer, while the indexed path reads raw int data from the stream.
     */
    public int getServerState()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // ref.invoke returns the result as an Object, so the int comes back as an Integer
                // and is unboxed with intValue.
                return ((Integer)ref.invoke(this, getServerStateMethod, null, -6819896343492695156L)).intValue();
            }
            // Index 7 is "int getServerState()" in operations.
            RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(call);
            int result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                // readInt reads no object, so ClassNotFoundException cannot occur here; only
                // IOException is mapped to UnmarshalException.
                result = objectinput.readInt();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one topic String and returns its level as a String; this is the only getter that takes
     * an argument and returns an object.
     */
    public String getTopicLevel(String topic)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String)ref.invoke(this, getTopicLevelMethod, new Object[] { topic }, 9095893515970390430L);
            }
            // Index 8 is getTopicLevel; the topic is written before invoke and the level is read
            // after it.
            RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(topic);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            String result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = (String)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String array; in its operations entry, "java.lang.String getTopics()[]", the
     * brackets follow the parentheses.
     */
    public String[] getTopics()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String[])ref.invoke(this, getTopicsMethod, null, 110800514237937173L);
            }
            // Index 9 is getTopics; no arguments are written.
            RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
            ref.invoke(call);
            String result[];
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                // The whole array arrives as one object and is cast to String[].
                result = (String[])objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive boolean: boxed as Boolean on the method-based path, read with
     * readBoolean on the indexed path.
     */
    public boolean isEJBContainer()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Boolean returned by invoke is unboxed with booleanValue.
                return ((Boolean)ref.invoke(this, isEJBContainerMethod, null, -4780660806380761618L)).booleanValue();
            }
            // Index 10 is isEJBContainer.
            RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
            ref.invoke(call);
            boolean result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                // readBoolean reads no object, so, as in getServerState, only IOException needs
                // mapping.
                result = objectinput.readBoolean();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one file name and returns a boolean, combining a String write with a readBoolean
     * reply; it uses operation 11.
     */
    public boolean isEarLoaded(String fileName)
        throws RemoteException, EarServiceException {
        try {
            if (useNewInvoke) {
                return ((Boolean)ref.invoke(this, isEarLoadedMethod, new Object[] { fileName }, 7042559048436050523L)).booleanValue();
            }
            // Index 11 is isEarLoaded; the three other is...Loaded methods follow at 12, 13 and
            // 14.
            RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = objectinput.readBoolean();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isEarLoaded, using operation 12 and the isLoaded Method.
     */
    public boolean isLoaded(String fileName)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return ((Boolean)ref.invoke(this, isLoadedMethod, new Object[] { fileName }, -6465812799596681727L)).booleanValue();
            }
            // Index 12 is "boolean isLoaded(java.lang.String)".
            RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = objectinput.readBoolean();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isEarLoaded, using operation 13 and the isRarLoaded Method.
     */
    public boolean isRarLoaded(String fileName)
        throws RemoteException, ResourceServiceException {
        try {
            if (useNewInvoke) {
                return ((Boolean)ref.invoke(this, isRarLoadedMethod, new Object[] { fileName }, 6756677577579850601L)).booleanValue();
            }
            // Index 13 is the isRarLoaded entry.
            RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = objectinput.readBoolean();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as isEarLoaded, using operation 14 and the isWarLoaded Method.
     */
    public boolean isWarLoaded(String fileName)
        throws RemoteException, JWebContainerServiceException {
        try {
            if (useNewInvoke) {
                return ((Boolean)ref.invoke(this, isWarLoadedMethod, new Object[] { fileName }, 6536542471013983157L)).booleanValue();
            }
            // Index 14 is the isWarLoaded entry.
            RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            boolean result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = objectinput.readBoolean();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing, so each path reduces to one invoke: null parameters
     * on the method-based path, an empty call on the indexed one.
     */
    public void killServer()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, killServerMethod, null, -2387114708468040704L);
                return;
            }
            // Index 15 is killServer; the call is opened, sent and released without any stream
            // access.
            RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String array, read and released the same way as in getTopics.
     */
    public String[] listBeans()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (String[])ref.invoke(this, listBeansMethod, null, 2071424244098803386L);
            }
            // Index 16 is listBeans.
            RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
            ref.invoke(call);
            String result[];
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = (String[])objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Vector read as one object. Any element whose class cannot be loaded locally fails
     * readObject with ClassNotFoundException, which surfaces as UnmarshalException.
     */
    public Vector listContext()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (Vector)ref.invoke(this, listContextMethod, null, 4937337414343762395L);
            }
            // Index 17 is "java.util.Vector listContext()".
            RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
            ref.invoke(call);
            Vector result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = (Vector)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Properties object, unmarshalled and released in the same way as listContext.
     */
    public Properties listEnv()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                return (Properties)ref.invoke(this, listEnvMethod, null, 8283266623506969446L);
            }
            // Index 18 is listEnv.
            RemoteCall call = ref.newCall(this, operations, 18, interfaceHash);
            ref.invoke(call);
            Properties result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = (Properties)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two ints and returns a List. Both values are boxed on the method-based path and
     * written raw on the indexed path.
     */
    public List listModules(int type, int state)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // type and state are boxed into Integers in declaration order; swapping them would
                // swap their meanings on the receiving side.
                return (List)ref.invoke(this, listModulesMethod, new Object[] { new Integer(type), new Integer(state) }, 7426854927508895755L);
            }
            // Index 19 is "java.util.List listModules(int, int)".
            RemoteCall call = ref.newCall(this, operations, 19, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                // type is written before state, with writeInt for each, matching the primitive int
                // parameters in the operation signature.
                objectoutput.writeInt(type);
                objectoutput.writeInt(state);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            List result;
            try {
                java.io.ObjectInput objectinput = call.getInputStream();
                result = (List)objectinput.readObject();
            } catch (java.io.IOException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling return", e);
            } finally {
                ref.done(call);
            }
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one file name and returns nothing, the same shape as addBeans; it uses operation 20.
     */
    public void removeBeans(String fileName)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeBeansMethod, new Object[] { fileName }, 1924409605404611779L);
                return;
            }
            // Index 20 is removeBeans; the remove operations take indices 20 to 23.
            RemoteCall call = ref.newCall(this, operations, 20, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as removeBeans, using operation 21 and the removeEar Method.
     */
    public void removeEar(String fileName)
        throws RemoteException, EarServiceException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeEarMethod, new Object[] { fileName }, 4831837715299533017L);
                return;
            }
            // Index 21 is the removeEar entry.
            RemoteCall call = ref.newCall(this, operations, 21, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as removeBeans, using operation 22 and the removeRar Method.
     */
    public void removeRar(String fileName)
        throws RemoteException, ResourceServiceException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeRarMethod, new Object[] { fileName }, 7158404260574334463L);
                return;
            }
            // Index 22 is the removeRar entry.
            RemoteCall call = ref.newCall(this, operations, 22, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as removeBeans, using operation 23 and the removeWar Method.
     */
    public void removeWar(String fileName)
        throws RemoteException, JWebContainerServiceException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, removeWarMethod, new Object[] { fileName }, 4860501030743271334L);
                return;
            }
            // Index 23 is the removeWar entry.
            RemoteCall call = ref.newCall(this, operations, 23, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing, handled like killServer; it uses operation 24.
     */
    public void runGC()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, runGCMethod, null, 3573748569533255049L);
                return;
            }
            // Index 24 is runGC.
            RemoteCall call = ref.newCall(this, operations, 24, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends two Strings and returns nothing; topic always comes first and level second on both
     * paths.
     */
    public void setTopicLevel(String topic, String level)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, setTopicLevelMethod, new Object[] { topic, level }, 4995070525393049968L);
                return;
            }
            // Index 25 is setTopicLevel.
            RemoteCall call = ref.newCall(this, operations, 25, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                // topic is written before level; the receiving side reads them in that order.
                objectoutput.writeObject(topic);
                objectoutput.writeObject(level);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one primitive int and returns nothing. The int is boxed for the method-based path and
     * written with writeInt for the indexed one.
     */
    public void setTransactionTimeout(int timeout)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The timeout is wrapped in an Integer so it fits the Object parameter array.
                ref.invoke(this, setTransactionTimeoutMethod, new Object[] { new Integer(timeout) }, 4224649676415310948L);
                return;
            }
            // Index 26 is "void setTransactionTimeout(int)".
            RemoteCall call = ref.newCall(this, operations, 26, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeInt(timeout);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a String array and returns nothing. On the method-based path the array is the single
     * element of the parameter array, not spread into it.
     */
    public void startRemoteServers(String servers[])
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, startRemoteServersMethod, new Object[] { servers }, -6436518048787099919L);
                return;
            }
            // Index 27 is startRemoteServers.
            RemoteCall call = ref.newCall(this, operations, 27, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                // The array is written as one object, so its length and contents travel together.
                objectoutput.writeObject(servers);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirror of startRemoteServers with the stop Method and operation 28; the array of server
     * names is sent whole.
     */
    public void stopRemoteServers(String servers[])
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, stopRemoteServersMethod, new Object[] { servers }, 11112928105354426L);
                return;
            }
            // Index 28 is stopRemoteServers.
            RemoteCall call = ref.newCall(this, operations, 28, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(servers);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments and returns nothing, handled like killServer; it uses operation 29.
     */
    public void stopServer()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, stopServerMethod, null, -7285159952680643823L);
                return;
            }
            // Index 29 is stopServer.
            RemoteCall call = ref.newCall(this, operations, 29, interfaceHash);
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one primitive boolean and returns nothing. It is boxed as Boolean on the method-based
     * path and written with writeBoolean on the indexed path.
     */
    public void syncAllEntities(boolean passivate)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, syncAllEntitiesMethod, new Object[] { new Boolean(passivate) }, 3199333309491045819L);
                return;
            }
            // Index 30 is "void syncAllEntities(boolean)".
            RemoteCall call = ref.newCall(this, operations, 30, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeBoolean(passivate);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends one file name and returns nothing; this operation sits at the end of the operations
     * array.
     */
    public void undeployFile(String fileName)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(this, undeployFileMethod, new Object[] { fileName }, 1426246444970957689L);
                return;
            }
            // Index 31 is the last entry of operations, so the table holds 32 operations in all.
            RemoteCall call = ref.newCall(this, operations, 31, interfaceHash);
            try {
                java.io.ObjectOutput objectoutput = call.getOutputStream();
                objectoutput.writeObject(fileName);
            } catch (java.io.IOException e) {
                throw new MarshalException("error marshalling arguments", e);
            }
            ref.invoke(call);
            ref.done(call);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
