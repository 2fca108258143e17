/*
 * Client-side proxy that turns each call on Control, Resource, Coordinator, Terminator or
 * RecoveryCoordinator into a remote request over the reference held in the inherited ref field,
 * cast to JRMIOptRef. Every operation runs the same steps. It gets a Marshaller from request() and
 * a ReplyInterface from prepareInvocation, writes an integer operation number and then the
 * arguments, sends with invoke, and reads any result from the UnMarshaller returned by listen()
 * before closing it. The numbers run from 0 to 14 in the alphabetical order of the operation
 * names, with the two commit overloads taking 0 and 1. Failures become java.rmi exceptions, so
 * apart from Errors a caller sees either a RemoteException subclass or an unchecked exception.
 */
package org.objectweb.jotm;

import org.objectweb.jeremie.binding.api.JRMIOptRef;
import org.objectweb.jeremie.stub_factories.std.OptStub;
import org.objectweb.jonathan.presentation.api.Marshaller;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplyInterface;
import org.objectweb.jonathan.protocols.api.ServerException;

/**
 * This class implements the stub for the interfaces
 * 'Terminator,Coordinator,Control,Resource,RecoveryCoordinator'.
 */
public class ControlImpl_OWStub 
	extends OptStub
	implements Control, Resource, Coordinator, Terminator, RecoveryCoordinator
{
	
	/**
	 * Builds a stub without passing a reference; if ref is still null when an operation runs,
	 * request() fails inside the outer try and the call is reported as a MarshalException.
	 */
	public ControlImpl_OWStub() {
	}

	/**
	 * Constructor with the remote reference to bind to the stub.
	 */
	public ControlImpl_OWStub(java.rmi.server.RemoteRef ref) {
		// Every operation later casts this.ref to JRMIOptRef, so a reference of any other
		// RemoteRef type is not rejected here but makes each call fail with a MarshalException
		// wrapping the ClassCastException.
		super(ref);
	}

	/**
	 * Implements the following operation :
	 * 
	 * void commit()
	 */
	public void commit()
		throws java.rmi.RemoteException
	{
		// The outer try has three exits: a ServerException, whose unmarshaller carries an
		// exception raised by the remote operation; a JonathanException from the communication
		// layer; and any other exception raised locally, which becomes a MarshalException.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      // The operation number and the arguments are written into the Marshaller obtained here, and
      // nothing is written after invoke.
      Marshaller m_ = opt_ref.request();
      // The reply handle is derived from this same Marshaller before anything is sent, and the
      // reply is later read only through reply_.listen(), so these two calls must come before
      // invoke.
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(0);
			// The only payload this method writes is the number 0, which is all that separates it
			// from commit(boolean), sent as 1.
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			// A void operation reads nothing, but the reply is still fetched with listen(). This
			// makes commit wait for the remote outcome instead of returning as soon as the request
			// is sent, and closing the stream releases it.
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			// The exception object sits in the reply stream where a result would be. It is read,
			// the stream is closed, and it is rethrown so the catches below sort it by type.
			try {
				// A value that is not an Exception fails this cast with a ClassCastException,
				// which the RuntimeException catch below passes on unchanged. A JonathanException
				// while decoding becomes a MarshalException instead.
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				// Catches of one try never handle exceptions thrown from a sibling catch, so
				// whatever this inner block rethrows or creates leaves the method directly and
				// never reaches the outer JonathanException or Exception handlers.
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				// Unchecked exceptions from the server reach the caller exactly as decoded,
				// because the method signature need not declare them.
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				// A RemoteException already fits the throws clause, so it is passed on unchanged,
				// keeping its original subclass.
				throw rmie;
			}
			catch (Exception e) {
				// Any other checked exception is not declared by commit(). A checked exception
				// thrown by the remote operation therefore arrives as an UnexpectedException with
				// the original as its cause.
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			// OBJECT_NOT_EXIST is the CORBA system exception for a reference whose target no
			// longer exists. It is reported as NoSuchObjectException so callers can tell a
			// vanished object from an encoding or transport failure.
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			// Catches what the earlier handlers did not, for example a ClassCastException from the
			// ref cast or a NullPointerException when ref is unset.
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void commit(boolean reportHeuristics)
	 */
	public void commit(boolean reportHeuristics)
		throws java.rmi.RemoteException
	{
		// Same steps and exception mapping as commit(), but with number 1 and one boolean
		// argument.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(1);
			// marshall each parameters
			m_.writeBoolean(reportHeuristics);
			// The argument is written after the number, so commit(true) sends 1 followed by true;
			// reordering these writes would change what the request carries.
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				// Only exceptions decoded from the reply or raised while decoding it pass through
				// here; local runtime failures before invoke are wrapped by the last outer catch.
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void commit_one_phase()
	 */
	public void commit_one_phase()
		throws java.rmi.RemoteException
	{
		// Number 2 with no arguments and no result; the reply is only awaited and closed.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(2);
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			// The same OBJECT_NOT_EXIST test applies to every operation in this class, so a
			// missing target always surfaces as NoSuchObjectException whichever method was called.
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void forget()
	 */
	public void forget()
		throws java.rmi.RemoteException
	{
		// Number 3; forget takes no arguments and returns nothing, so its request differs from
		// commit_one_phase only in the number written.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(3);
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * Coordinator get_coordinator()
	 */
	public org.objectweb.jotm.Coordinator get_coordinator()
		throws java.rmi.RemoteException
	{
		// The first operation here that returns an object: number 4 is sent, and the reply value
		// is read with readValue and cast to Coordinator.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(4);
			opt_ref.invoke(m_);
			// unmarshall the return value
			org.objectweb.jotm.Coordinator return_value;	
			UnMarshaller um_ = reply_.listen();
			// If the reply holds a value that is not a Coordinator, the cast throws a
			// ClassCastException, which the final catch reports as MarshalException; a null value
			// passes the cast and is returned as null.
			return_value = (org.objectweb.jotm.Coordinator)um_.readValue();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				// A failure during the return-value read is no ServerException, so it takes the
				// outer JonathanException or Exception path instead of this one.
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * int get_status()
	 */
	public int get_status()
		throws java.rmi.RemoteException
	{
		// Number 5; the result is a primitive read with readInt rather than readValue, so readInt
		// must find an int at that point in the reply.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(5);
			opt_ref.invoke(m_);
			// unmarshall the return value
			int return_value;	
			UnMarshaller um_ = reply_.listen();
			// The int is returned as read, with no range check or mapping applied in this class.
			return_value = um_.readInt();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * Terminator get_terminator()
	 */
	public org.objectweb.jotm.Terminator get_terminator()
		throws java.rmi.RemoteException
	{
		// Number 6; the reply value is cast to Terminator, with the same cast and null behaviour
		// as get_coordinator.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(6);
			opt_ref.invoke(m_);
			// unmarshall the return value
			org.objectweb.jotm.Terminator return_value;	
			UnMarshaller um_ = reply_.listen();
			return_value = (org.objectweb.jotm.Terminator)um_.readValue();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * String get_transaction_name()
	 */
	public java.lang.String get_transaction_name()
		throws java.rmi.RemoteException
	{
		// Number 7; the name comes back through readValue and a String cast, so a null value is
		// returned as null and a non-String value ends as MarshalException.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(7);
			opt_ref.invoke(m_);
			// unmarshall the return value
			java.lang.String return_value;	
			UnMarshaller um_ = reply_.listen();
			return_value = (java.lang.String)um_.readValue();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * boolean is_same_transaction(Coordinator coordinator)
	 */
	public boolean is_same_transaction(org.objectweb.jotm.Coordinator coordinator)
		throws java.rmi.RemoteException
	{
		// Number 8; one object argument goes out with writeValue and a primitive boolean comes
		// back through readBoolean.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(8);
			// marshall each parameters
			m_.writeValue(coordinator);
			// The comparison is done remotely; this stub sends the number 8 followed by the
			// coordinator and only reads back the boolean answer.
			opt_ref.invoke(m_);
			// unmarshall the return value
			boolean return_value;	
			UnMarshaller um_ = reply_.listen();
			return_value = um_.readBoolean();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * int prepare()
	 */
	public int prepare()
		throws java.rmi.RemoteException
	{
		// Number 9 with no arguments; the int read from the reply is returned unchanged.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(9);
			opt_ref.invoke(m_);
			// unmarshall the return value
			int return_value;	
			UnMarshaller um_ = reply_.listen();
			return_value = um_.readInt();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * RecoveryCoordinator register_resource(Resource resource)
	 */
	public org.objectweb.jotm.RecoveryCoordinator register_resource(org.objectweb.jotm.Resource resource)
		throws java.rmi.RemoteException
	{
		// Number 10; the Resource argument is written with writeValue and the returned value is
		// cast to RecoveryCoordinator.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(10);
			// marshall each parameters
			m_.writeValue(resource);
			opt_ref.invoke(m_);
			// unmarshall the return value
			org.objectweb.jotm.RecoveryCoordinator return_value;	
			UnMarshaller um_ = reply_.listen();
			// As with the other object results, a value of the wrong type becomes a
			// MarshalException through the final catch.
			return_value = (org.objectweb.jotm.RecoveryCoordinator)um_.readValue();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void register_synchronization(RemoteSynchro synchro)
	 */
	public void register_synchronization(org.objectweb.jotm.RemoteSynchro synchro)
		throws java.rmi.RemoteException
	{
		// Number 11; one object argument and no result, so the reply is only awaited and closed.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(11);
			// marshall each parameters
			m_.writeValue(synchro);
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * int replay_completion(Resource resource)
	 */
	public int replay_completion(org.objectweb.jotm.Resource resource)
		throws java.rmi.RemoteException
	{
		// Number 12; writes the Resource after the number and returns the int read with readInt.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(12);
			// marshall each parameters
			m_.writeValue(resource);
			opt_ref.invoke(m_);
			// unmarshall the return value
			int return_value;	
			UnMarshaller um_ = reply_.listen();
			return_value = um_.readInt();
			// close the stream and clean the reply entry 
			um_.close();
			return return_value;
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void rollback()
	 */
	public void rollback()
		throws java.rmi.RemoteException
	{
		// Number 13; no arguments and no result, handled like commit().
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(13);
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
	/**
	 * Implements the following operation :
	 * 
	 * void rollback_only()
	 */
	public void rollback_only()
		throws java.rmi.RemoteException
	{
		// Number 14 is the highest number used in this class; any new operation needs a number
		// that no method here already writes.
		try {
			// prepare the invocation
			JRMIOptRef opt_ref = (JRMIOptRef)this.ref;
      Marshaller m_ = opt_ref.request();
      ReplyInterface reply_ = opt_ref.prepareInvocation(m_);
			// marshall the method identifier
			m_.writeInt(14);
			opt_ref.invoke(m_);
			// close the stream and clean the reply entry 
			UnMarshaller um_ = reply_.listen();
			um_.close();
			
		} catch (ServerException se) {
			// unmarshall the exception
			UnMarshaller unmarshall = se.unmarshaller;
			try {
				Exception ex = (Exception)unmarshall.readValue();
				unmarshall.close();
				throw ex;
			}
			catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
				throw new java.rmi.MarshalException(
					"error during exception unmarshalling by stub", je
				);
			}
			catch (RuntimeException re) {
				throw re;
			}
			catch (java.rmi.RemoteException rmie) {
				throw rmie;
			}
			catch (Exception e) {
				throw new java.rmi.UnexpectedException(
					"undeclared checked exception", e
				);
			}

		} catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
			// This handler and the final catch are the only places a local failure of
			// rollback_only becomes a RemoteException subclass. Both keep the original exception
			// as the cause, except for NoSuchObjectException.
			if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST) {
				throw new java.rmi.NoSuchObjectException("Object not found");
			}
			else {
				throw new java.rmi.MarshalException(
					"error during marshalling/unmarshalling by stub", je
				);
			}
		} catch (Exception e) {
			throw new java.rmi.MarshalException(
				"error during marshalling/unmarshalling by stub", e
			);
		}
	}
}
