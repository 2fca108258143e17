/*
 * RMI-IIOP client stub for JResourceRemote. Each method first asks Util.isLocal whether the target
 * lives in the same ORB. If not, it marshals the arguments into a request, invokes it, and reads
 * the result using Class objects that are resolved once and cached in static fields. If so, it
 * gets the servant through _servant_preinvoke and copies arguments, result and thrown exceptions
 * with Util so caller and servant keep separate objects, and it always calls _servant_postinvoke
 * afterwards. Every throwable then leaves through sneakyThrow, so nothing is wrapped a second
 * time.
 */
package org.objectweb.jonas.security.realm.factory;

import javax.rmi.CORBA.Util;
import javax.security.auth.Subject;

public class _JResourceRemote_Stub extends javax.rmi.CORBA.Stub implements JResourceRemote {

    /*
     * The type ids
     */
    private static final java.lang.String _type_ids[] = {"RMI:org.objectweb.jonas.security.realm.factory.JResourceRemote:0000000000000000"}; //$NON-NLS-1$

    public java.lang.String[] _ids() {
        // Returns the repository id list that identifies this interface to the ORB.
        return _type_ids;
    }

    /*
     * Stub implementation
     */
    public org.objectweb.jonas.security.auth.JSubject authenticate(java.lang.String name,
            char[] password, java.lang.String resourceName) throws java.rmi.RemoteException {
        try {
            // Chooses between the marshalled remote path and the in-process servant path.
            if (!Util.isLocal(this)) {
                try {
                    org.objectweb.jonas.security.auth.JSubject result = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream) _request("authenticate", true); //$NON-NLS-1$
                        // The ternary resolves java.lang.String only on the first call and stores
                        // it in stringClass; later calls reuse the cached Class.
                        out.write_value(name,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String"))); //$NON-NLS-1$
                        // The char array goes through cast_array so it is written as a
                        // Serializable value typed as char[].
                        out.write_value(cast_array(password),
                                (charArrayClass != null) ? charArrayClass
                                        : (charArrayClass = classForName("[C"))); //$NON-NLS-1$
                        out.write_value(resourceName,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String"))); //$NON-NLS-1$

                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        result = (org.objectweb.jonas.security.auth.JSubject) in
                                .read_value(jSubjectClass != null ? jSubjectClass
                                                : (jSubjectClass = classForName("org.objectweb.jonas.security.auth.JSubject"))); //$NON-NLS-1$

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        // A user exception reply carries its repository id first. authenticate
                        // declares only RemoteException, so the id is reported as
                        // UnexpectedException.
                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        // The ORB asks for the request to be sent again, so the method calls
                        // itself with the same arguments and starts over from the isLocal test.
                        return authenticate(name, password, resourceName);
                    } finally {
                        // Runs on every exit, including when in is still null because _request or
                        // _invoke failed.
                        _releaseReply(in);
                    }
                    return result;
                } catch (org.omg.CORBA.SystemException ex) {
                    // CORBA system exceptions are turned into their RemoteException counterparts.
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so =
                        _servant_preinvoke("authenticate", (jResourceRemoteClass != null ? jResourceRemoteClass : (jResourceRemoteClass = classForName("org.objectweb.jonas.security.realm.factory.JResourceRemote")))); //$NON-NLS-1$
                // The recursive call repeats the isLocal test and may take the marshalled path
                // this time.
                if (so == null) return authenticate(name, password, resourceName); // Non-optimized version
                try {
                    java.lang.Object _arguments[] = new java.lang.Object[3];
                    _arguments[0] = name;
                    _arguments[1] = password;
                    _arguments[2] = resourceName;

                    // Copying the arguments first means the servant works on its own copies. For
                    // example, clearing the password array inside the servant leaves the caller's
                    // array intact.
                    _arguments = Util.copyObjects(_arguments, _orb());
                    name = (java.lang.String) _arguments[0];
                    password = (char[]) _arguments[1];
                    resourceName = (java.lang.String) _arguments[2];

                    org.objectweb.jonas.security.auth.JSubject result =
                            ((org.objectweb.jonas.security.realm.factory.JResourceRemote) so.servant)
                                    .authenticate(name, password, resourceName);

                    // The result is copied too, so the caller does not share the servant's
                    // JSubject.
                    return (org.objectweb.jonas.security.auth.JSubject) Util.copyObject(result,
                            _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy =
                            (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    // Every successful _servant_preinvoke is matched by this call, whether the
                    // servant returned or threw.
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thr) {
            // All throwables from both paths, including the RemoteExceptions built above, pass
            // through unchanged.
            throw sneakyThrow(thr);
        }
    }

    /**
     * Same structure as authenticate, but it sends the operation name authenticateJAAS and reads a
     * javax.security.auth.Subject.
     */
    public javax.security.auth.Subject authenticateJAAS(java.lang.String name, char[] password,
            java.lang.String resourceName) throws java.rmi.RemoteException {
        try {
            if (!Util.isLocal(this)) {
                try {
                    javax.security.auth.Subject result = null;
                    org.omg.CORBA_2_3.portable.InputStream in = null;
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream out =
                                (org.omg.CORBA_2_3.portable.OutputStream) _request(
                                        "authenticateJAAS", true); //$NON-NLS-1$
                        out.write_value(name,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String"))); //$NON-NLS-1$
                        out.write_value(cast_array(password),
                                (charArrayClass != null) ? charArrayClass : (charArrayClass = classForName("[C"))); //$NON-NLS-1$
                        out.write_value(resourceName,
                                (stringClass != null) ? stringClass
                                        : (stringClass = classForName("java.lang.String"))); //$NON-NLS-1$

                        in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(out);

                        result = (Subject) in
                                .read_value(subjectClass != null ? subjectClass
                                                : (subjectClass = classForName("javax.security.auth.Subject"))); //$NON-NLS-1$

                    } catch (org.omg.CORBA.portable.ApplicationException ex) {
                        in = (org.omg.CORBA_2_3.portable.InputStream) ex.getInputStream();

                        java.lang.String id = in.read_string();
                        throw new java.rmi.UnexpectedException(id);
                    } catch (org.omg.CORBA.portable.RemarshalException ex) {
                        return authenticateJAAS(name, password, resourceName);
                    } finally {
                        _releaseReply(in);
                    }
                    return result;
                } catch (org.omg.CORBA.SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            } else {
                org.omg.CORBA.portable.ServantObject so =
                        _servant_preinvoke("authenticateJAAS", (jResourceRemoteClass != null ? jResourceRemoteClass : (jResourceRemoteClass = classForName("org.objectweb.jonas.security.realm.factory.JResourceRemote")))); //$NON-NLS-1$
                if (so == null) return authenticateJAAS(name, password, resourceName); // Non-optimized version
                try {
                    java.lang.Object _arguments[] = new java.lang.Object[3];
                    _arguments[0] = name;
                    _arguments[1] = password;
                    _arguments[2] = resourceName;

                    _arguments = Util.copyObjects(_arguments, _orb());
                    name = (java.lang.String) _arguments[0];
                    password = (char[]) _arguments[1];
                    resourceName = (java.lang.String) _arguments[2];

                    javax.security.auth.Subject result =
                            ((org.objectweb.jonas.security.realm.factory.JResourceRemote) so.servant)
                                    .authenticateJAAS(name, password, resourceName);

                    return (javax.security.auth.Subject) Util
                            .copyObject(result, _orb());
                } catch (java.lang.Throwable ex) {
                    java.lang.Throwable exCopy =
                            (java.lang.Throwable) Util.copyObject(ex, _orb());
                    throw Util.wrapException(exCopy);
                } finally {
                    _servant_postinvoke(so);
                }
            }
        } catch (java.lang.Throwable thr) {
            throw sneakyThrow(thr);
        }
    }

    private java.io.Serializable cast_array(java.lang.Object obj) {
        // A char[] is always Serializable, so this cast only changes the static type that
        // write_value sees.
        return (java.io.Serializable) obj;
    }

    static java.lang.Class classForName(java.lang.String name) {
        try {
            // A missing class becomes NoClassDefFoundError, so the caching ternaries in the stub
            // methods need no checked-exception handling.
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // Lazily resolved class objects
    static java.lang.Class charArrayClass = null;

    static java.lang.Class jResourceRemoteClass = null;

    /**
     * Cached Class used to read the authenticate result.
     */
    static java.lang.Class jSubjectClass = null;

    static java.lang.Class stringClass = null;

    /**
     * Cached Class used to read the authenticateJAAS result.
     */
    static java.lang.Class subjectClass = null;

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...);
        // nothing is ever returned.
        throw (T) t;
    }
}
