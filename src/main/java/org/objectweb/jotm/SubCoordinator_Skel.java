/*
 * Server-side dispatcher for the standard Java RMI skeleton protocol: it maps an incoming call on
 * a SubCoordinator to one of five operations, invokes that operation on the target, and writes the
 * result stream. A call names its method in one of two ways: a negative operation number with a
 * per-method hash, which is turned into an index, or a non-negative index that must arrive with
 * the matching interface hash. Indices and the operations table use the same order as
 * SubCoordinator_Stub, so the two must change together.
 */
package org.objectweb.jotm;

public final class SubCoordinator_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * Each operation's position in this array is its operation number in dispatch and in the
     * stub's newCall path.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("void commit()"),
            new java.rmi.server.Operation("void commit_one_phase()"),
            new java.rmi.server.Operation("void forget()"),
            new java.rmi.server.Operation("int prepare()"),
            new java.rmi.server.Operation("void rollback()")
    };
    /**
     * This is checked only when the caller sends an index, so a caller built against a different
     * interface is refused.
     */
    private static final long interfaceHash = 1076391292985961088L;
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws java.lang.Exception
    {
	// A negative opnum means the method was identified by its hash. An unknown hash is rejected
	// before the target object is touched.
	if (opnum < 0) {
	    if (hash == 8461082169793485964L) opnum = 0;
            else if (hash == -371926797834829192L) opnum = 1;
	    else if (hash == -4650867798493072124L) opnum = 2;
	    else if (hash == 8637559118677609209L) opnum = 3;
	    else if (hash == -2202008398766919932L) opnum = 4;
	    else throw new java.rmi.UnmarshalException("invalid method hash");
	} else {
	    if (hash != interfaceHash)
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	}

	// This cast throws ClassCastException if the exported object is not a SubCoordinator.
	org.objectweb.jotm.SubCoordinator server = (org.objectweb.jotm.SubCoordinator) remote;
	switch (opnum) {
        case 0:{ 
            // The input stream is released before the call because none of these operations take
            // arguments.
            call.releaseInputStream();
            server.commit();
            try {
		// getResultStream(true) marks a normal return. For a void operation, opening the stream
		// with nothing written is the whole reply.
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e1) {
		throw new java.rmi.MarshalException("error marshalling return", e1);
	    }
        }
        break;
        case 1:{ 
            call.releaseInputStream();
            server.commit_one_phase();
            try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e1) {
		throw new java.rmi.MarshalException("error marshalling return", e1);
	    }
        }
        break;
        case 2:{ 
            call.releaseInputStream();
            server.forget();
            try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e1) {
		throw new java.rmi.MarshalException("error marshalling return", e1);
	    }
        }
        break;
        case 3:{ 
            call.releaseInputStream();
            int retval = server.prepare();
            try {
		java.io.ObjectOutput out = call.getResultStream(true);
		// prepare is the only case that writes a value back, its int result.
		out.writeInt(retval);
	    } catch (java.io.IOException e1) {
		throw new java.rmi.MarshalException("error marshalling return", e1);
	    }
        }
        break;
        case 4:{ 
            call.releaseInputStream();
            server.rollback();
            try {
		java.io.ObjectOutput out = call.getResultStream(true);
	    } catch (java.io.IOException e1) {
		throw new java.rmi.MarshalException("error marshalling return", e1);
	    }
        }
        break;

	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
    public java.rmi.server.Operation[] getOperations()
    {
	// A clone is returned so callers cannot alter the shared static table.
	return operations.clone();
    }
}
