/*
 * Client proxy for the Resource operations over standard Java RMI, with two invocation styles
 * chosen once when the class loads. If RemoteRef offers invoke(Remote, Method, Object[], long),
 * the static block caches a reflective Method for each operation and sets useNewInvoke, and each
 * call then passes that Method with its per-method hash. Otherwise calls use newCall, invoke and
 * done with an index into the operations table plus the interface hash, which is the form
 * SubCoordinator_Skel decodes. In both styles runtime and remote exceptions pass through, and
 * other checked exceptions are wrapped in UnexpectedException.
 */
package org.objectweb.jotm;

public final class SubCoordinator_Stub
    extends java.rmi.server.RemoteStub
    implements org.objectweb.jotm.Resource
{
    /**
     * The indices must line up with the opnum switch in SubCoordinator_Skel, because the older
     * call path sends only the index.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void commit()"),
	new java.rmi.server.Operation("void commit_one_phase()"),
	new java.rmi.server.Operation("void forget()"),
	new java.rmi.server.Operation("int prepare()"),
	new java.rmi.server.Operation("void rollback()")
    };
    /**
     * This has the same value as the skeleton's interfaceHash. If the two differ, the skeleton
     * throws SkeletonMismatchException.
     */
    private static final long interfaceHash = 1076391292985961088L;
    private static final long serialVersionUID = 2;
    /**
     * This is true only when the newer RemoteRef invoke overload exists and every one of the five
     * Method lookups succeeded.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method $method_commit_0;
    private static java.lang.reflect.Method $method_commit_one_phase_1;
    private static java.lang.reflect.Method $method_forget_2;
    private static java.lang.reflect.Method $method_prepare_3;
    private static java.lang.reflect.Method $method_rollback_4;
    
    /**
     * These are filled lazily by the conditional expressions in the static block, so each class is
     * loaded at most once.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class resourceClass;
    
    static {
	try {
                java.lang.Class<?> cl = (remoteRefClass != null)
                                          ? remoteRefClass
                                          : (remoteRefClass =
                                             loadClass("java.rmi.server.RemoteRef"));
		// This lookup only probes for the overload and its result is discarded. A
		// NoSuchMethodException here means the older RemoteRef API, and the index-based path stays
		// in use.
		cl.getMethod("invoke",
					      new java.lang.Class[] {
                                               (remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))),
                                               (methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))),
                                               (objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))),
                                               long.class
                                           });
	    // The flag is set before the Method lookups. If any lookup throws NoSuchMethodException,
	    // the catch resets it to false, so a partly filled set of Methods is never used.
	    useNewInvoke = true;
                $method_commit_0 = (resourceClass != null
                                      ? resourceClass
                                      : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("commit", new java.lang.Class<?>[] {});
                $method_commit_one_phase_1 = (resourceClass != null
                                                ? resourceClass
                                                : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("commit_one_phase", new java.lang.Class<?>[] {});
                $method_forget_2 = (resourceClass != null
                                      ? resourceClass
                                      : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("forget", new java.lang.Class<?>[] {});
                $method_prepare_3 = (resourceClass != null
                                       ? resourceClass
                                       : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("prepare", new java.lang.Class<?>[] {});
                $method_rollback_4 = (resourceClass != null
                                        ? resourceClass
                                        : (resourceClass = loadClass("org.objectweb.jotm.Resource"))).getMethod("rollback", new java.lang.Class<?>[] {});
	} catch (java.lang.NoSuchMethodException e) {
		useNewInvoke = false;
	}
    
    }
    
    public SubCoordinator_Stub() {
	super();
    }
    public SubCoordinator_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    /**
     * A missing class becomes NoClassDefFoundError, an Error that escapes the static block's catch
     * and makes class initialisation fail.
     */
    static Class loadClass(String className) {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void commit()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The argument array is null because commit takes none. The long is the per-method hash
		// that the skeleton maps back to operation 0.
		ref.invoke(this, $method_commit_0, null, 8461082169793485964L);
		return;
	    }
	    // This is the older path: operation index 0 plus interfaceHash. done releases the call
	    // once invoke returns.
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is not declared by commit, so it is wrapped in
	    // UnexpectedException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    public void commit_one_phase()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_commit_one_phase_1, null, -371926797834829192L);
		return;
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    public void forget()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_forget_2, null, -4650867798493072124L);
		return;
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 2, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    public int prepare()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The newer invoke returns the primitive result boxed as an Integer, so it is unboxed
		// here.
		Object $result = ref.invoke(this, $method_prepare_3, null, 8637559118677609209L);
		return ((Integer) $result).intValue();
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 3, interfaceHash);
	    ref.invoke(call);
	    try {
		// done runs in finally so the call is released even if reading the int fails. An
		// IOException here becomes UnmarshalException.
		java.io.ObjectInput in = call.getInputStream();
		return in.readInt();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    public void rollback()
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_rollback_4, null, -2202008398766919932L);
		return;
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 4, interfaceHash);
	    ref.invoke(call);
	    ref.done(call);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
