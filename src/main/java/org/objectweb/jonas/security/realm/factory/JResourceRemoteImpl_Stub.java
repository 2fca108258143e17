/*
 * Client-side proxy for JResourceRemote over java.rmi: each method sends its three arguments
 * through the inherited RemoteRef and returns the server's JSubject or Subject. The static
 * initializer decides once, for all instances, which of two call protocols to use. If RemoteRef
 * has invoke(Remote, Method, Object[], long), calls go through it with a reflected Method.
 * Otherwise each call opens a RemoteCall with newCall, writes the arguments, runs the call, reads
 * the result and releases it with done.
 */
package org.objectweb.jonas.security.realm.factory;

public final class JResourceRemoteImpl_Stub
    extends java.rmi.server.RemoteStub
    implements org.objectweb.jonas.security.realm.factory.JResourceRemote
{
    /**
     * Indexed by the operation number given to newCall, with 0 for authenticate and 1 for
     * authenticateJAAS; read only on the newCall path.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("org.objectweb.jonas.security.auth.JSubject authenticate(java.lang.String, char[], java.lang.String)"),
	new java.rmi.server.Operation("javax.security.auth.Subject authenticateJAAS(java.lang.String, char[], java.lang.String)")
    };
    /**
     * Passed to newCall with the operation number on the older path; the Method-based path does
     * not use it.
     */
    private static final long interfaceHash = -6353625292743828960L;
    private static final long serialVersionUID = 2;
    /**
     * Set by the static initializer, and true only when the Method-based invoke exists and both
     * interface methods were found.
     */
    private static boolean useNewInvoke;
    private static java.lang.reflect.Method $method_authenticate_0;
    private static java.lang.reflect.Method $method_authenticateJAAS_1;

    /**
     * Caches for each class the initializer looks up, so a class named more than once, such as
     * String, is loaded only once.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class jResourceRemoteClass;
    static java.lang.Class stringClass;
    static java.lang.Class charArrayClass;

    static {
	try {
                java.lang.Class<?> cl = (remoteRefClass != null)
                                          ? remoteRefClass
                                          : (remoteRefClass =
                                             loadClass("java.rmi.server.RemoteRef"));
		// Probes for the four-argument invoke: if RemoteRef lacks it, getMethod throws
		// NoSuchMethodException and the catch selects the older path.
		cl.getMethod("invoke",
					      new java.lang.Class[] {
                                               (remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote"))),
                                               (methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method"))),
                                               (objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;"))),
                                               long.class
                                           });
	    // Set before the two methods are resolved; a NoSuchMethodException from either lookup
	    // still lands in the catch and sets it back to false.
	    useNewInvoke = true;
                // The class names [C here and [Ljava.lang.Object; above are the names
                // Class.forName accepts for char[] and Object[].
                $method_authenticate_0 = (jResourceRemoteClass != null
                                            ? jResourceRemoteClass
                                            : (jResourceRemoteClass = loadClass("org.objectweb.jonas.security.realm.factory.JResourceRemote"))).getMethod("authenticate", new java.lang.Class<?>[] {
                                                (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                                                (charArrayClass != null ? charArrayClass : (charArrayClass = loadClass("[C"))),
                                                (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                                            });
                $method_authenticateJAAS_1 = (jResourceRemoteClass != null
                                                ? jResourceRemoteClass
                                                : (jResourceRemoteClass = loadClass("org.objectweb.jonas.security.realm.factory.JResourceRemote"))).getMethod("authenticateJAAS", new java.lang.Class<?>[] {
                                                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))),
                                                    (charArrayClass != null ? charArrayClass : (charArrayClass = loadClass("[C"))),
                                                    (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))
                                                });
	} catch (java.lang.NoSuchMethodException e) {
		// On this path every call goes through newCall, and the Method fields are never read.
		useNewInvoke = false;
	}

    }

    public JResourceRemoteImpl_Stub() {
	super();
    }
    public JResourceRemoteImpl_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    /**
     * A class missing at run time becomes a NoClassDefFoundError; being an Error, it is not caught
     * by the initializer's catch, and the stub class fails to initialize.
     */
    static Class loadClass(String className) {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public org.objectweb.jonas.security.auth.JSubject authenticate(java.lang.String $param_String_1, char[] $param_arrayOf_char_2, java.lang.String $param_String_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The arguments travel as one Object array in parameter order, with the Method resolved in
		// the static initializer.
		Object $result = ref.invoke(this, $method_authenticate_0, new java.lang.Object[] {$param_String_1, $param_arrayOf_char_2, $param_String_3}, 4664624452673379673L);
		// A result of another type fails the cast with ClassCastException, which the
		// RuntimeException catch passes through unchanged.
		return ((org.objectweb.jonas.security.auth.JSubject) $result);
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject($param_String_1);
		out.writeObject($param_arrayOf_char_2);
		out.writeObject($param_String_3);
	    } catch (java.io.IOException e) {
		// A failure while writing the arguments becomes MarshalException, a RemoteException, so it
		// passes the catches below unchanged.
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }
	    // Sends the request and waits for the reply before the result stream is read.
	    ref.invoke(call);
	    org.objectweb.jonas.security.auth.JSubject $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (org.objectweb.jonas.security.auth.JSubject) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } finally {
		// done releases the call whether or not the result was read.
		ref.done(call);
	    }
	    return $result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    // Only checked exceptions other than RemoteException reach this catch, such as those
	    // ref.invoke declares as Exception; they are wrapped so that the method throws only what
	    // its signature allows.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    /**
     * Same flow as authenticate, with operation 1 and a Subject result.
     */
    public javax.security.auth.Subject authenticateJAAS(java.lang.String $param_String_1, char[] $param_arrayOf_char_2, java.lang.String $param_String_3)
	throws java.rmi.RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_authenticateJAAS_1, new java.lang.Object[] {$param_String_1, $param_arrayOf_char_2, $param_String_3}, -1524406545951932476L);
		return ((javax.security.auth.Subject) $result);
	    }
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 1, interfaceHash);
	    try {
		java.io.ObjectOutput out = call.getOutputStream();
		out.writeObject($param_String_1);
		out.writeObject($param_arrayOf_char_2);
		out.writeObject($param_String_3);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling arguments", e);
	    }
	    ref.invoke(call);
	    javax.security.auth.Subject $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (javax.security.auth.Subject) in.readObject();
	    } catch (java.io.IOException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } catch (java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
