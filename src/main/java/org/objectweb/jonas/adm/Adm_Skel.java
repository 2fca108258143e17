/*
 * Serves remote calls for an Adm object on the server side. dispatch first settles which operation
 * is wanted: either the caller sends a non-negative operation number and the interface-wide hash,
 * or a negative number and a per-method hash, which is turned into an index. For that index it
 * reads the arguments from the call's input stream in declared order, releases the input stream,
 * invokes the matching Adm method and writes any return value to the result stream. The operations
 * table and the case labels in dispatch share one numbering, so index N in both must name the same
 * method.
 */
package org.objectweb.jonas.adm;

import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Holds no per-call state of its own: the only fields are static and final, and everything a call
 * needs lives in locals inside dispatch.
 */
public final class Adm_Skel
    implements Skeleton
{
    
    /**
     * Position in this array is the operation number, and it must line up with the case labels in
     * dispatch; for example entry 4 describes deployFile, which case 4 handles with three
     * arguments. Descriptors give return type, name and parameter types, with an array return
     * written after the parentheses, as in getTopics()[]. Inserting or reordering entries without
     * renumbering the cases and the hash mapping would send calls to the wrong method.
     */
    private static final Operation[] operations = {
        new Operation("void addBeans(java.lang.String)"),
        new Operation("void addEar(java.lang.String)"),
        new Operation("void addRar(java.lang.String)"),
        new Operation("void addWar(java.lang.String)"),
        new Operation("java.lang.String deployFile(int, byte[], java.lang.String)"),
        new Operation("void deployFileOn(java.lang.String, java.lang.String[])"),
        new Operation("java.lang.String dumpCustom()"),
        new Operation("int getServerState()"),
        new Operation("java.lang.String getTopicLevel(java.lang.String)"),
        new Operation("java.lang.String getTopics()[]"),
        new Operation("boolean isEJBContainer()"),
        new Operation("boolean isEarLoaded(java.lang.String)"),
        new Operation("boolean isLoaded(java.lang.String)"),
        new Operation("boolean isRarLoaded(java.lang.String)"),
        new Operation("boolean isWarLoaded(java.lang.String)"),
        new Operation("void killServer()"),
        new Operation("java.lang.String listBeans()[]"),
        new Operation("java.util.Vector listContext()"),
        new Operation("java.util.Properties listEnv()"),
        new Operation("java.util.List listModules(int, int)"),
        new Operation("void removeBeans(java.lang.String)"),
        new Operation("void removeEar(java.lang.String)"),
        new Operation("void removeRar(java.lang.String)"),
        new Operation("void removeWar(java.lang.String)"),
        new Operation("void runGC()"),
        new Operation("void setTopicLevel(java.lang.String, java.lang.String)"),
        new Operation("void setTransactionTimeout(int)"),
        new Operation("void startRemoteServers(java.lang.String[])"),
        new Operation("void stopRemoteServers(java.lang.String[])"),
        new Operation("void stopServer()"),
        new Operation("void syncAllEntities(boolean)"),
        new Operation("void undeployFile(java.lang.String)")
    };
    
    /**
     * Compared only when the caller sends a non-negative opnum; a mismatch throws
     * SkeletonMismatchException before any argument is read or any Adm method runs.
     */
    private static final long interfaceHash = 7159970597934482622L;
    
    
    /**
     * obj must be an Adm, and the meaning of hash depends on the sign of opnum. Exceptions thrown
     * by the invoked Adm method are not caught here and leave dispatch unchanged, which the throws
     * Exception clause allows; only stream failures are wrapped into UnmarshalException or
     * MarshalException.
     */
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means hash identifies one method by itself, so each known constant is
	// rewritten to that method's index in operations. For example, a call with a negative opnum
	// and the hash tested just before opnum = 4 continues as case 4 and runs deployFile.
	if (opnum < 0) {
	    if (hash == -2650194136255671396L) {
		opnum = 0;
	    } else if (hash == 8758480263462579915L) {
		opnum = 1;
	    } else if (hash == 4956926297502448956L) {
		opnum = 2;
	    } else if (hash == 2504016870114815029L) {
		opnum = 3;
	    } else if (hash == -1598908819107459343L) {
		opnum = 4;
	    } else if (hash == -2101139470826605199L) {
		opnum = 5;
	    } else if (hash == 3173515843297391131L) {
		opnum = 6;
	    } else if (hash == -6819896343492695156L) {
		opnum = 7;
	    } else if (hash == 9095893515970390430L) {
		opnum = 8;
	    } else if (hash == 110800514237937173L) {
		opnum = 9;
	    } else if (hash == -4780660806380761618L) {
		opnum = 10;
	    } else if (hash == 7042559048436050523L) {
		opnum = 11;
	    } else if (hash == -6465812799596681727L) {
		opnum = 12;
	    } else if (hash == 6756677577579850601L) {
		opnum = 13;
	    } else if (hash == 6536542471013983157L) {
		opnum = 14;
	    } else if (hash == -2387114708468040704L) {
		opnum = 15;
	    } else if (hash == 2071424244098803386L) {
		opnum = 16;
	    } else if (hash == 4937337414343762395L) {
		opnum = 17;
	    } else if (hash == 8283266623506969446L) {
		opnum = 18;
	    } else if (hash == 7426854927508895755L) {
		opnum = 19;
	    } else if (hash == 1924409605404611779L) {
		opnum = 20;
	    } else if (hash == 4831837715299533017L) {
		opnum = 21;
	    } else if (hash == 7158404260574334463L) {
		opnum = 22;
	    } else if (hash == 4860501030743271334L) {
		opnum = 23;
	    } else if (hash == 3573748569533255049L) {
		opnum = 24;
	    } else if (hash == 4995070525393049968L) {
		opnum = 25;
	    } else if (hash == 4224649676415310948L) {
		opnum = 26;
	    } else if (hash == -6436518048787099919L) {
		opnum = 27;
	    } else if (hash == 11112928105354426L) {
		opnum = 28;
	    } else if (hash == -7285159952680643823L) {
		opnum = 29;
	    } else if (hash == 3199333309491045819L) {
		opnum = 30;
	    } else if (hash == 1426246444970957689L) {
		opnum = 31;
	    } else {
		// An unrecognized method hash stops the call here, before the input stream is touched and
		// before any Adm method runs.
		throw new UnmarshalException("invalid method hash");
	    }
	    
	} else {
	    // With a non-negative opnum the number is used directly as the case index and only the
	    // interface-wide hash is checked; a number outside 0 to 31 passes this test and is
	    // rejected later by the default branch.
	    if (hash != interfaceHash)
		throw new SkeletonMismatchException("interface hash mismatch");
	    
	}
	
	// The cast happens once, before the switch, so an obj that is not an Adm fails with
	// ClassCastException before any argument is read.
	Adm server = (Adm) obj;
	switch (opnum) {
	// Every argument-taking case follows this pattern: read the arguments inside try, turn
	// IOException and ClassNotFoundException into UnmarshalException, and release the input stream
	// in finally. The Adm method is called only after the input has been released, and the result
	// stream is obtained only if that method returns normally.
	case 0: // addBeans(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		// Runs whether or not reading succeeded, so the input stream is released even when the
		// call fails with UnmarshalException.
		call.releaseInputStream();
	    }
	    // Called outside any try, so an exception from addBeans propagates as is and
	    // getResultStream below is never reached for that call.
	    server.addBeans($param_String_1);
	    try {
		// The method returns void, so nothing is written, but the result stream is still requested
		// with true to report a normal return to the caller.
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same read, release, invoke and acknowledge steps as case 0, for a single String argument.
	case 1: // addEar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.addEar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with addRar as the target.
	case 2: // addRar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.addRar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with addWar as the target.
	case 3: // addWar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.addWar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Arguments must be read in the order the caller wrote them: the int first with readInt, which
	// takes no object header, then the byte array and the String with readObject.
	case 4: // deployFile(int, byte[], String)
	{
	    int $param_int_1;
	    byte[] $param_arrayOf_byte_2;
	    String $param_String_3;
	    try {
		ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
		// An object of another type in the stream throws ClassCastException here, which the catch
		// clauses below do not convert into UnmarshalException.
		$param_arrayOf_byte_2 = (byte[]) in.readObject();
		$param_String_3 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The String result is written with writeObject, so a null return is sent as null rather
	    // than failing.
	    String $result = server.deployFile($param_int_1, $param_arrayOf_byte_2,
	    $param_String_3);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Two object arguments, the String before the String array, both read with readObject.
	case 5: // deployFileOn(String, String[])
	{
	    String $param_String_1;
	    String[] $param_arrayOf_String_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
		$param_arrayOf_String_2 = (String[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.deployFileOn($param_String_1, $param_arrayOf_String_2);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments to read, so the input stream is released directly before the Adm method is
	// invoked.
	case 6: // dumpCustom()
	{
	    call.releaseInputStream();
	    String $result = server.dumpCustom();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The int result goes out with writeInt, so the caller has to read it back as a primitive, not
	// as an object.
	case 7: // getServerState()
	{
	    call.releaseInputStream();
	    int $result = server.getServerState();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeInt($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// One String in, one String out, following the read and release steps of case 0.
	case 8: // getTopicLevel(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    String $result = server.getTopicLevel($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String array result is serialized as a single object with writeObject.
	case 9: // getTopics()
	{
	    call.releaseInputStream();
	    String[] $result = server.getTopics();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// A boolean result is written with writeBoolean, one primitive value and no object header.
	case 10: // isEJBContainer()
	{
	    call.releaseInputStream();
	    boolean $result = server.isEJBContainer();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same String-in, boolean-out shape as case 12 and the two cases after it; only the Adm method
	// differs.
	case 11: // isEarLoaded(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isEarLoaded($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads one String and returns the boolean from isLoaded.
	case 12: // isLoaded(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isLoaded($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads one String and returns the boolean from isRarLoaded.
	case 13: // isRarLoaded(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isRarLoaded($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reads one String and returns the boolean from isWarLoaded.
	case 14: // isWarLoaded(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    boolean $result = server.isWarLoaded($param_String_1);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeBoolean($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments and no result; the result stream is requested only if killServer returns
	// normally.
	case 15: // killServer()
	{
	    call.releaseInputStream();
	    server.killServer();
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The String array from listBeans is written as one object.
	case 16: // listBeans()
	{
	    call.releaseInputStream();
	    String[] $result = server.listBeans();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The Vector is serialized with writeObject; if an element cannot be serialized, the
	// IOException becomes MarshalException.
	case 17: // listContext()
	{
	    call.releaseInputStream();
	    Vector $result = server.listContext();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Properties is serialized the same way as the Vector in case 17.
	case 18: // listEnv()
	{
	    call.releaseInputStream();
	    Properties $result = server.listEnv();
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Only primitives are read here, so the stream is typed as DataInput and only IOException is
	// caught; ClassNotFoundException cannot occur without readObject.
	case 19: // listModules(int, int)
	{
	    int $param_int_1;
	    int $param_int_2;
	    try {
		// The first readInt supplies the first parameter of listModules and the second readInt the
		// second, so the caller must write them in that order.
		DataInput in = call.getInputStream();
		$param_int_1 = in.readInt();
		$param_int_2 = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    // The List result is serialized as a whole, so its elements must be serializable for
	    // marshalling to succeed.
	    List $result = server.listModules($param_int_1, $param_int_2);
	    try {
		ObjectOutput out = call.getResultStream(true);
		out.writeObject($result);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with removeBeans as the target.
	case 20: // removeBeans(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.removeBeans($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with removeEar as the target.
	case 21: // removeEar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.removeEar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with removeRar as the target.
	case 22: // removeRar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.removeRar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with removeWar as the target.
	case 23: // removeWar(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.removeWar($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments and no result, handled like killServer in case 15.
	case 24: // runGC()
	{
	    call.releaseInputStream();
	    server.runGC();
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The two Strings are read in declared order; swapping them in the caller would swap the two
	// parameters of setTopicLevel.
	case 25: // setTopicLevel(String, String)
	{
	    String $param_String_1;
	    String $param_String_2;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
		$param_String_2 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setTopicLevel($param_String_1, $param_String_2);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// A single primitive int argument, so only IOException can arise while reading.
	case 26: // setTransactionTimeout(int)
	{
	    int $param_int_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_int_1 = in.readInt();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.setTransactionTimeout($param_int_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The whole String array arrives as one object and is cast back to String[].
	case 27: // startRemoteServers(String[])
	{
	    String[] $param_arrayOf_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_arrayOf_String_1 = (String[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.startRemoteServers($param_arrayOf_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same shape as case 27, with stopRemoteServers as the target.
	case 28: // stopRemoteServers(String[])
	{
	    String[] $param_arrayOf_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_arrayOf_String_1 = (String[]) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.stopRemoteServers($param_arrayOf_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// No arguments and no result, handled like killServer in case 15.
	case 29: // stopServer()
	{
	    call.releaseInputStream();
	    server.stopServer();
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// The boolean is read with readBoolean, so the caller must have written it as a primitive.
	case 30: // syncAllEntities(boolean)
	{
	    boolean $param_boolean_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_boolean_1 = in.readBoolean();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.syncAllEntities($param_boolean_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Same pattern as case 0, with undeployFile as the target.
	case 31: // undeployFile(String)
	{
	    String $param_String_1;
	    try {
		ObjectInput in = call.getInputStream();
		$param_String_1 = (String) in.readObject();
	    } catch (IOException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } catch (ClassNotFoundException e) {
		throw new UnmarshalException("error unmarshalling arguments",
		e);
	    } finally {
		call.releaseInputStream();
	    }
	    server.undeployFile($param_String_1);
	    try {
		call.getResultStream(true);
	    } catch (IOException e) {
		throw new MarshalException("error marshalling return", e);
	    }
	    break;
	}
	
	// Reached only by a non-negative opnum outside 0 to 31 that passed the interface hash check;
	// the negative path always maps to a valid index.
	default:
	    throw new UnmarshalException("invalid method number");
	}
    }
    
    /**
     * Hands back a copy so that changes to the returned array cannot reorder the shared table that
     * dispatch numbering depends on; the copy is shallow, so the Operation objects themselves are
     * shared.
     */
    public Operation[] getOperations()
    {
	return operations.clone();
    }

}
