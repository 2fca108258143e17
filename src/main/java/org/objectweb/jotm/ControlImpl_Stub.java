/*
 * Client-side RMI proxy that forwards fifteen transaction operations, spread over Control,
 * Resource, Coordinator, Terminator and RecoveryCoordinator, to a single RemoteRef. The static
 * initializer runs once at class load and picks a call protocol for all instances. If RemoteRef
 * offers the reflective invoke and every interface Method resolves, each call becomes one
 * ref.invoke with a Method, a boxed argument array and a per-method hash. Otherwise each call
 * follows the older sequence: newCall with an index into operations, write arguments, invoke, read
 * the result, then done. Every operation passes RuntimeException and RemoteException through
 * unchanged and wraps any other exception in UnexpectedException.
 */
package org.objectweb.jotm;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * RMI Stubs for the Control objects
 */
public final class ControlImpl_Stub
    extends RemoteStub
    implements
        Control, Resource, Coordinator, Terminator, RecoveryCoordinator {
    /**
     * Only the older protocol reads this table, and it does so by position. Each method below
     * hardcodes its index, from commit() at 0 to rollback_only() at 14. Reordering or inserting an
     * entry would make a stub send the index of a different operation to a server that uses the
     * same numbering.
     */
    private static final Operation[] operations = {
	new Operation("void commit()"),
	new Operation("void commit(boolean)"),
	new Operation("void commit_one_phase()"),
	new Operation("void forget()"),
	new Operation("org.objectweb.jotm.Coordinator get_coordinator()"),
	new Operation("int get_status()"),
	new Operation("org.objectweb.jotm.Terminator get_terminator()"),
	new Operation("java.lang.String get_transaction_name()"),
	new Operation("boolean is_same_transaction(org.objectweb.jotm.Coordinator)"),
	new Operation("int prepare()"),
	new Operation("org.objectweb.jotm.RecoveryCoordinator register_resource(org.objectweb.jotm.Resource)"),
	new Operation("void register_synchronization(org.objectweb.jotm.RemoteSynchro)"),
	new Operation("int replay_completion(org.objectweb.jotm.Resource)"),
	new Operation("void rollback()"),
	new Operation("void rollback_only()")
    };
        
 /** interface hash */   
    private static final long interfaceHash = 975125130771116848L;

    /**
     * RemoteStub is Serializable, so the stub itself is written and read as a serialized object,
     * and this fixed id is the version checked on deserialization.
     */
    private static final long serialVersionUID = 2L;
                        
    /**
     * Defaults to false. It ends up true only when the invoke probe and every Method lookup in the
     * static block succeed, because any NoSuchMethodException resets it to false.
     */
    private static boolean useNewInvoke;
    
    /**
     * These Class fields are filled lazily by the pattern field != null ? field : (field =
     * loadClass(name)), so each class is loaded once even though the static block names it many
     * times.
     */
    static Class remoteRefClass;

    static Class remoteClass;

    static Class methodClass;

    /**
     * Loaded by its JVM binary name, which denotes the type Object[]; this matches the third
     * parameter of the reflective invoke.
     */
    static Class objectArrayClass;

    static Class resourceClass;

    static Class terminatorClass;

    static Class controlClass;

    static Class coordinatorClass;

    static Class remoteSynchroClass;
    
    static Class recoveryCoordinatorClass;
    
    /**
     * Each Method is looked up on the interface that declares the operation, not on this class,
     * and is handed to the reflective invoke so the server can identify the call. These fields are
     * only read when useNewInvoke is true; after a failed probe some may be unset.
     */
    private static Method commitMethod0;
    private static Method commitMethod1;
    private static Method commitOnePhaseMethod2;
    private static Method forgetMethod3;
    private static Method getCoordinatorMethod4;
    private static Method getStatusMethod5;
    private static Method getTerminatorMethod6;
    private static Method getTransactionNameMethod7;
    private static Method isSameTransactionMethod8;
    private static Method prepareMethod9;
    private static Method registerResourceMethod10;
    private static Method registerSynchronizationMethod11;
    private static Method replayCompletionMethod12;
    private static Method rollbackMethod13;
    private static Method rollbackOnlyMethod14;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is an Error. The
     * static block only catches NoSuchMethodException, so a missing class aborts initialization of
     * the stub instead of selecting the older protocol.
     */
    static Class loadClass(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException classNotFoundexception){
            throw new NoClassDefFoundError(classNotFoundexception.getMessage());
        }
    }
                        
    static {
        try {
            // the 1.2 stub protocol is used only if RemoteRef offers the reflective invoke
            Class localClass = remoteRefClass != null ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
            // The returned Method is discarded; only whether getMethod throws
            // NoSuchMethodException matters.
            localClass.getMethod("invoke", new Class[] {
                remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), 
                methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), 
                objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), long.class });
            // This is set before the lookups below, so a NoSuchMethodException from any one of
            // them still reaches the catch and turns the flag back off.
            useNewInvoke = true;
            // The two commit overloads come from different interfaces: commit() is declared on
            // Resource and commit(boolean) on Terminator, so each is resolved on its own
            // interface.
            commitMethod0 = (resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("commit", new Class[] {  });
            commitMethod1 = (terminatorClass != null ? terminatorClass : (terminatorClass = loadClass("org.objectweb.jotm.Terminator"))).getMethod("commit", new Class[] { boolean.class });
            commitOnePhaseMethod2 = (resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("commit_one_phase", new Class[] {  });
            forgetMethod3 = (resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("forget", new Class[] {  });
            getCoordinatorMethod4 = (controlClass != null ? controlClass : (controlClass = loadClass("org.objectweb.jotm.Control"))).getMethod("get_coordinator", new Class[] {  });
            getStatusMethod5 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("get_status", new Class[] {  });
            getTerminatorMethod6 = (controlClass != null ? controlClass : (controlClass = loadClass("org.objectweb.jotm.Control"))).getMethod("get_terminator", new Class[] {  });
            getTransactionNameMethod7 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("get_transaction_name", new Class[] {  });
            // The argument type of is_same_transaction is the Coordinator interface itself,
            // resolved through the same cached field.
            isSameTransactionMethod8 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("is_same_transaction", new Class[] { coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator")) });
            prepareMethod9 = (resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("prepare", new Class[] {  });
            registerResourceMethod10 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("register_resource", new Class[] { resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource")) });
            registerSynchronizationMethod11 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("register_synchronization", new Class[] { remoteSynchroClass != null ? remoteSynchroClass : (remoteSynchroClass = loadClass("org.objectweb.jotm.RemoteSynchro")) });
            replayCompletionMethod12 = (recoveryCoordinatorClass != null ? recoveryCoordinatorClass : (recoveryCoordinatorClass = loadClass("org.objectweb.jotm.RecoveryCoordinator"))).getMethod("replay_completion", new Class[] { resourceClass != null ? resourceClass : (resourceClass = loadClass("org.objectweb.jotm.Resource")) });
            rollbackMethod13 = (terminatorClass != null ? terminatorClass : (terminatorClass = loadClass("org.objectweb.jotm.Terminator"))).getMethod("rollback", new Class[] {  });
            rollbackOnlyMethod14 = (coordinatorClass != null ? coordinatorClass : (coordinatorClass = loadClass("org.objectweb.jotm.Coordinator"))).getMethod("rollback_only", new Class[] {  });
        } 
        catch (NoSuchMethodException exception) {
            // Selects the older protocol: every operation then builds a RemoteCall with newCall
            // using operations and interfaceHash.
            useNewInvoke = false;
        }
    } 
    
    /**
     * RemoteObject's no-argument constructor leaves ref null, so ref has to be filled in, for
     * example when the stub is deserialized, before any operation is called.
     */
    public ControlImpl_Stub() {
    } 
    
    /**
     * Every operation on this stub is routed through the given reference.
     */
    public ControlImpl_Stub(RemoteRef remoteref) {
        super(remoteref);
    } 
    
    public void commit()
        throws RemoteException {
        try {
            if (useNewInvoke) {
                 // The no-argument operations pass null as the argument array. The long is the
                 // hash for this exact method signature, which the server uses to select the
                 // method.
                 ref.invoke(this, commitMethod0, null, 8461082169793485964L); 
            } else {
                // Index 0 in operations selects commit(). With no arguments to marshal, invoke
                // follows newCall directly, and done then releases the call.
                RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(remotecall);
                ref.done(remotecall);
            } 
            return;
        }catch(RuntimeException runtimeexception){
            // RuntimeException and RemoteException are rethrown unchanged. Any other checked
            // exception that RemoteRef reports is wrapped in UnexpectedException, because the
            // method only declares RemoteException. The same three handlers close every operation
            // below.
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        
    }
     
    public void commit(boolean reportHeuristics)
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // The reflective path needs objects, so the primitive flag is boxed into a
                // Boolean.
                ref.invoke(this, commitMethod1, new Object[] {new Boolean(reportHeuristics)}, 2945961306823414787L);
                return;
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                // The older path writes the raw primitive, which the receiving side must read back
                // as a boolean.
                objectoutput.writeBoolean(reportHeuristics);
            } catch (IOException ioexception) {
                // MarshalException is a RemoteException, so it leaves the method unchanged through
                // the outer handler rather than being wrapped.
                throw new MarshalException("error marshalling arguments", ioexception);
            } 
            ref.invoke(remotecall);
            ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public void commit_one_phase()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                ref.invoke(this, commitOnePhaseMethod2, null, -371926797834829192L);
                return;
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public void forget()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                ref.invoke(this, forgetMethod3, null, -4650867798493072124L);
                return;
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public Coordinator get_coordinator()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // The reflective invoke returns Object, which is cast to the declared return type.
                return (Coordinator)ref.invoke(this, getCoordinatorMethod4, null, -2556463666917818919L);
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);
            ref.invoke(remotecall);
            try{
                ObjectInput objectinput = remotecall.getInputStream();
                // The returned value is read with readObject. Both IOException and
                // ClassNotFoundException while reading become UnmarshalException.
                return (Coordinator)objectinput.readObject();
            }catch(IOException ioexception){
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }catch(ClassNotFoundException classnotfoundexception){
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }finally{
                // done runs in finally, so the call is released whether the result reads cleanly
                // or not. It is only reached after invoke has returned normally.
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public int get_status()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // An int result comes back boxed as an Integer on the reflective path and is
                // unboxed here.
                return ((Integer)ref.invoke(this, getStatusMethod5, null, -3515893588298561604L)).intValue();
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
            ref.invoke(remotecall);
            try{
            ObjectInput objectinput = remotecall.getInputStream();

            // On the older path the int is read raw with readInt. No class lookup happens, so only
            // IOException is mapped.
            return objectinput.readInt();
            }catch(IOException ioexception){
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public Terminator get_terminator()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                return (Terminator)ref.invoke(this, getTerminatorMethod6, null, 6245030945652038599L);
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
            ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                // As in get_coordinator, the returned object is cast to the declared interface
                // type after readObject.
                return (Terminator)objectinput.readObject();
            }catch(IOException ioexception){
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }catch(ClassNotFoundException classnotfoundexception){
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public String get_transaction_name()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                return (String)ref.invoke(this, getTransactionNameMethod7, null, 2441324298584236377L);
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 7, interfaceHash);
            ref.invoke(remotecall);
            try{
                ObjectInput objectinput = remotecall.getInputStream();
                // The transaction name travels as a serialized object, not as a primitive, so
                // ClassNotFoundException is handled as well.
                return (String)objectinput.readObject();
            }catch(IOException ioexception){
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }catch(ClassNotFoundException classnotfoundexception){
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public boolean is_same_transaction(Coordinator coordinator)
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // The single Coordinator argument goes in a one-element array, and the Boolean
                // result is unboxed.
                return ((Boolean)ref.invoke(this, isSameTransactionMethod8, new Object[] {coordinator}, -5310190759861196234L)).booleanValue();
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 8, interfaceHash);
            try{
                ObjectOutput objectoutput = remotecall.getOutputStream();
                // The argument is written first and the result is read only after invoke. This
                // call therefore has two separate IOException handlers: one produces a
                // MarshalException and the other an UnmarshalException.
                objectoutput.writeObject(coordinator);
            }catch(IOException ioexception){
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            try{
                ObjectInput objectinput = remotecall.getInputStream();

                // The boolean is read raw, matching a primitive return on the server side.
                return objectinput.readBoolean();
            }catch(IOException ioexception1){
                throw new UnmarshalException("error unmarshalling return", ioexception1);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public int prepare()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // prepare returns an int, which is unboxed from Integer here and read with readInt
                // on the older path.
                return ((Integer)ref.invoke(this, prepareMethod9, null, 8637559118677609209L)).intValue();
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 9, interfaceHash);
            ref.invoke(remotecall);
            try{
                ObjectInput objectinput = remotecall.getInputStream();

                return objectinput.readInt();
            }catch(IOException ioexception){
                throw new UnmarshalException("error unmarshalling return", ioexception);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public RecoveryCoordinator register_resource(Resource resource)
        throws RemoteException {
        try {
            if (useNewInvoke) {
                // The Resource argument is sent and a RecoveryCoordinator comes back, cast from
                // the reflective result.
                return (RecoveryCoordinator)ref.invoke(this, registerResourceMethod10, new Object[] { resource }, 19538403643173114L);
            }
            RemoteCall remotecall = ref.newCall(this, operations, 10, interfaceHash);
            try {
                ObjectOutput objectoutput = remotecall.getOutputStream();
                // The resource goes onto the stream as an object before invoke is called.
                objectoutput.writeObject(resource);
            } catch (IOException ioexception) {
                throw new MarshalException("error marshalling arguments", ioexception);
            } 
            ref.invoke(remotecall);
            try {
                ObjectInput objectinput = remotecall.getInputStream();
                // Both read failures are mapped to UnmarshalException, and done still runs in the
                // finally block.
                return (RecoveryCoordinator)objectinput.readObject();
            } catch (IOException ioexception1) {
                throw new UnmarshalException("error unmarshalling return", ioexception1);
            } catch (ClassNotFoundException classnotfoundexception) {
                throw new UnmarshalException("error unmarshalling return", classnotfoundexception);
            } finally {
                ref.done(remotecall);
            } 
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public void register_synchronization(RemoteSynchro remotesynchro)
        throws RemoteException {
        try {
            if (useNewInvoke) {
            // The argument is sent and nothing is returned, so the method leaves right after
            // invoke.
            ref.invoke(this, registerSynchronizationMethod11, new Object[] { remotesynchro }, 5121809405887137951L);
            return;
        } 
        RemoteCall remotecall = ref.newCall(this, operations, 11, interfaceHash);
        try {
            ObjectOutput objectoutput = remotecall.getOutputStream();
            objectoutput.writeObject(remotesynchro);
        } catch (IOException ioexception) {
            throw new MarshalException("error marshalling arguments", ioexception);
        } 
        ref.invoke(remotecall);
        // There is no return value to read, so done is called directly after invoke instead of in
        // a finally block.
        ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public int replay_completion(Resource resource)
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // This operation is declared on RecoveryCoordinator. It sends a Resource and
                // unboxes an int result.
                return ((Integer)ref.invoke(this, replayCompletionMethod12, new Object[] {resource}, 4630294820823977130L)).intValue();
            } 
            RemoteCall remotecall = ref.newCall(this, operations, 12, interfaceHash);
            try{
                ObjectOutput objectoutput = remotecall.getOutputStream();
                // The resource is marshalled with writeObject before invoke, the same way
                // register_resource marshals it.
                objectoutput.writeObject(resource);
            }catch(IOException ioexception){
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            try{
                ObjectInput objectinput = remotecall.getInputStream();

                // The int status is read raw, and done runs afterwards in finally.
                return objectinput.readInt();
            }catch(IOException ioexception1){
                throw new UnmarshalException("error unmarshalling return", ioexception1);
            }finally{
                ref.done(remotecall);
            }
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public void rollback()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                 // rollback() is resolved on Terminator and uses index 13 on the older path.
                 ref.invoke(this, rollbackMethod13, null, -2202008398766919932L);
                 return;
            } 
            // rollback has no arguments and no result, so the older path only opens the call,
            // invokes it and releases it.
            RemoteCall remotecall = ref.newCall(this, operations, 13, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
    
    public void rollback_only()
        throws RemoteException {
        try{
            if (useNewInvoke) {
                // rollback_only() is resolved on Coordinator and uses index 14, the last entry in
                // operations.
                ref.invoke(this, rollbackOnlyMethod14, null, -2932638446068477232L);
                return;
            } 
            // Like rollback, this call sends nothing and reads nothing, so done follows invoke
            // directly.
            RemoteCall remotecall = ref.newCall(this, operations, 14, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
        }catch(RuntimeException runtimeexception){
            throw runtimeexception;
        }catch(RemoteException remoteexception){
            throw remoteexception;
        }catch(Exception exception){
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    } 
}
