/*
 * Server-side dispatcher for the standard RMI protocol. dispatch finds the requested method in one
 * of two ways: from a per-method hash when opnum is negative, or from an operation index after
 * checking the interface hash. It then reads the three arguments from the call, runs the matching
 * method on the JResourceRemoteImpl target and writes the result to the call's result stream. The
 * static operations table lists the two signatures in the same index order that dispatch uses.
 */
package org.objectweb.jonas.security.realm.factory;

public final class JResourceRemoteImpl_Skel implements java.rmi.server.Skeleton {

    /**
     * Entry i describes the method handled by case i in dispatch.
     */
    private static final java.rmi.server.Operation[] operations;

    private static final long interfaceHash;

    static {
        operations = new java.rmi.server.Operation[2];
        operations[0] =
                new java.rmi.server.Operation(
                        "org.objectweb.jonas.security.auth.JSubject authenticate(java.lang.String, char[], java.lang.String)");
        operations[1] =
                new java.rmi.server.Operation(
                        "javax.security.auth.Subject authenticateJAAS(java.lang.String, char[], java.lang.String)");
        // Checked only when the caller sends an explicit non-negative operation index.
        interfaceHash = -6353625292743828960L;
    }

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum,
            long hash) throws java.lang.Exception {

        // a negative operation number means the method is identified by its hash
        if (opnum < 0) {
            // Each known method hash is mapped to its case index; any other hash is rejected.
            if (hash == 4664624452673379673L) opnum = 0;
            else if (hash == -1524406545951932476L) opnum = 1;
            else throw new java.rmi.UnmarshalException("invalid method hash"); //$NON-NLS-1$
        } else {
            // With an explicit index, the caller's interface hash must match this skeleton's,
            // otherwise the call is refused.
            if (hash != interfaceHash) throw new java.rmi.server.SkeletonMismatchException(
                                                                                                  "interface hash mismatch"); //$NON-NLS-1$

        }

        // A target of another class fails here with ClassCastException, before any argument is
        // read.
        JResourceRemoteImpl server = (JResourceRemoteImpl) obj;
        java.lang.String name;
        char[] password;
        java.lang.String resourceName;
        switch (opnum) {
            case 0:
                java.io.ObjectInput in = null;
                try {
                    in = call.getInputStream();
                    // Arguments are read in the order the stub wrote them. A value of the wrong
                    // type raises ClassCastException, which these catches do not wrap.
                    name = (java.lang.String) (in.readObject());
                    password = (char[]) (in.readObject());
                    resourceName = (java.lang.String) (in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); //$NON-NLS-1$
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); //$NON-NLS-1$
                } finally {
                    // The input stream is released whether or not reading succeeded, and before
                    // the target method runs.
                    call.releaseInputStream();
                }

                // Exceptions thrown by the target method leave dispatch unwrapped.
                org.objectweb.jonas.security.auth.JSubject _result = server.authenticate(name, password, resourceName);
                try {
                    // Passing true asks for a stream that marks a normal return.
                    call.getResultStream(true).writeObject(_result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e); //$NON-NLS-1$
                }
                break;
            case 1:
                in = null;
                try {
                    in = call.getInputStream();
                    name = (java.lang.String) (in.readObject());
                    password = (char[]) (in.readObject());
                    resourceName = (java.lang.String) (in.readObject());
                } catch (java.io.IOException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); //$NON-NLS-1$
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.rmi.UnmarshalException("error unmarshalling arguments", e); //$NON-NLS-1$
                } finally {
                    call.releaseInputStream();
                }

                javax.security.auth.Subject __result = server.authenticateJAAS(name, password, resourceName);
                try {
                    call.getResultStream(true).writeObject(__result);
                } catch (java.io.IOException e) {
                    throw new java.rmi.MarshalException("error marshalling return", e); //$NON-NLS-1$
                }
                break;
            default:
                // Any index other than 0 or 1 is rejected.
                throw new java.rmi.UnmarshalException("invalid method number"); //$NON-NLS-1$
        }
    }

    public java.rmi.server.Operation[] getOperations() {
        // Returns a copy, so callers cannot alter the shared static table.
        return operations.clone();
    }
}
