/*
 * Each AdmInterface call becomes one request through the Jeremie optimized reference kept in the
 * inherited ref field. The method gets a marshaller, takes the reply handle from it, and encodes
 * the call. It then invokes and asks the reply handle for the answer, reading any result with the
 * reader that matches its type. The indices 0 to 31 follow the ASCII order of the method names,
 * with uppercase before lowercase, so isEJBContainer is 10 and isEarLoaded is 11. An exception the
 * server sends back is decoded and rethrown. Transport and encoding failures become
 * MarshalException, or NoSuchObjectException when they represent CORBA OBJECT_NOT_EXIST. No state
 * is declared here beyond what the superclass provides.
 */
package org.objectweb.jonas.adm;

/**
 * Client-side stub of AdmInterface for the Jeremie optimized RMI binding.
 * Each call writes the index of the remote method, then its arguments.
 */
public class
Adm_OWStub
        extends org.objectweb.jeremie.stub_factories.std.OptStub
        implements org.objectweb.jonas.adm.AdmInterface {


    /**
     * The no-argument constructor leaves ref to whatever OptStub's own no-argument constructor
     * sets. Every remote method below casts ref to JRMIOptRef and calls it. Until ref holds such a
     * reference, each call ends in MarshalException: a null ref gives a NullPointerException and a
     * ref of another type gives a ClassCastException, and the final Exception clause wraps both.
     */
    public
    Adm_OWStub() {
        super();
    }

    /**
     * The given reference goes straight to OptStub. Each method later reads the inherited ref and
     * casts it to JRMIOptRef, so the reference supplied here is expected to be of that type by the
     * time any call is made.
     */
    public
    Adm_OWStub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends index 0 with fileName as its only argument and expects no result. Only RemoteException
     * is declared. A normal return therefore means invoke and listen() both completed without a
     * ServerException or any other failure.
     */
    public void
    addBeans(String fileName)
            throws java.rmi.RemoteException {
        // Everything from the cast of ref to closing the reply runs inside this try. Any failure
        // here lands in one of the three outer clauses below. A ClassCastException from the cast,
        // or a NullPointerException when ref is null, reaches the last clause and is reported as
        // MarshalException.
        try {
            // ref is inherited, not declared here. The cast is the only place the stub commits to
            // the optimized reference type, and every other method repeats it per call instead of
            // caching it.
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            // A marshaller is requested for this one call and held in a local variable, so the
            // stub keeps no buffer between calls and two threads calling the same stub do not
            // share this variable.
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            // The reply handle is taken from the marshaller before anything is written into it.
            // Every method in this stub keeps that order: request, prepareInvocation, writes,
            // invoke, then listen on the handle.
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // Index 0 is the only method identifier this stub writes into the request. Changing it
            // would deliver fileName to a different remote operation, with no other field in the
            // request to notice the mismatch.
            m.writeInt(0);
            // Objects such as this String go through writeValue, while int and boolean arguments
            // elsewhere use writeInt and writeBoolean. The kinds and the order of the writes make
            // up the request layout; here it is an int, then one value.
            m.writeValue(fileName);
            // The request is sent only after all arguments are written. Nothing can be added to m
            // after this point, so every write must come before invoke.
            jr.invoke(m);
            // There is no result to read, but listen() is still called and its unmarshaller closed
            // at once. The method therefore does not return before the reply unmarshaller exists,
            // and that unmarshaller is not left open.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            // The ServerException carries an unmarshaller in its field. It holds the exception the
            // remote side raised, encoded as a single value, and is read instead of the normal
            // reply.
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            // This nested try exists so the decoded exception can be thrown and then sorted by the
            // catch clauses that follow it. Those clauses belong to the inner try only, so an
            // exception they throw leaves the method directly and is not caught again by the outer
            // JonathanException or Exception clauses.
            try {
                // The decoded value is cast to Exception. A value of some other type fails the
                // cast with ClassCastException, which the RuntimeException clause below passes on
                // as it is.
                Exception raised = (Exception) u.readValue();
                // The unmarshaller is closed before the throw on the next line, since that throw
                // ends this path and the unmarshaller is not touched again.
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                // If the server's exception cannot be decoded, the caller receives
                // MarshalException with the decoding error as cause. The exception actually raised
                // remotely is then not available.
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                // Unchecked exceptions raised remotely, an IllegalArgumentException for instance,
                // reach the caller with their own type and are not wrapped.
                throw re;
            } catch (java.rmi.RemoteException re) {
                // A RemoteException from the remote side is already allowed by this method's
                // throws clause, so it is rethrown unchanged.
                throw re;
            } catch (Exception he) {
                // Any exception left over, which is neither runtime nor remote, is wrapped in
                // UnexpectedException with the original as cause. addBeans declares nothing
                // besides RemoteException.
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // Here a JonathanException comes from the local marshalling or transport path.
            // represents() is checked for CORBA OBJECT_NOT_EXIST. That case becomes
            // NoSuchObjectException with a fixed message and no cause attached. Every other case
            // becomes MarshalException with je as cause.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            // This clause collects whatever else the try threw, such as ClassCastException or
            // NullPointerException. It reports each one as MarshalException, so local failures
            // reach callers as RemoteException subtypes.
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 1 with fileName and expects no result. Besides RemoteException it declares
     * EarServiceException. Apart from the index, the request has the same layout as addBeans: one
     * int, then one value.
     */
    public void
    addEar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.ear.EarServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 1 selects addEar. The sibling methods addBeans, addRar and addWar write 0, 2 and 3,
            // each followed by the same single String, so the index alone tells them apart.
            m.writeInt(1);
            m.writeValue(fileName);
            jr.invoke(m);
            // The reply carries no value, so the unmarshaller returned by listen() is closed
            // without reading from it.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                // Once thrown, the decoded exception meets the clauses below in their written
                // order: JonathanException, then RuntimeException, then RemoteException, then any
                // other Exception. The first clause that matches decides what the caller sees.
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // Matching the CORBA system exception type means that a remote object which no longer
            // exists reaches RMI callers as NoSuchObjectException, which is a RemoteException
            // subtype.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            // Reached only by exceptions not handled above, such as a runtime error thrown between
            // request() and listen().
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 2 with fileName and expects no result. Besides RemoteException it declares
     * ResourceServiceException.
     */
    public void
    addRar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.resource.ResourceServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // Index 2, from the name-sorted numbering: addRar sorts after addEar and before
            // addWar.
            m.writeInt(2);
            // fileName is written with writeValue, as an object value rather than a primitive,
            // like every String argument in this stub.
            m.writeValue(fileName);
            jr.invoke(m);
            // The method returns only after listen() has produced the reply unmarshaller and it
            // has been closed.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                // The decoded exception is thrown here only so that the type-based catch clauses
                // that follow can route it.
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // NoSuchObjectException is built without je, so its stack trace starts in this stub
            // and the underlying CORBA exception is not chained to it.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            // Like the other fallback clauses, this one turns any remaining local exception into
            // MarshalException and keeps the original as cause.
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 3 with fileName and expects no result. Besides RemoteException it declares
     * JWebContainerServiceException.
     */
    public void
    addWar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.web.JWebContainerServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 3 comes right after addRar's 2 in the name-sorted numbering used throughout this
            // stub.
            m.writeInt(3);
            m.writeValue(fileName);
            jr.invoke(m);
            // Listening for the reply and closing it keeps addWar from returning before the reply
            // unmarshaller exists.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // The same OBJECT_NOT_EXIST test as in every method: it decides between
            // NoSuchObjectException and MarshalException for a JonathanException.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 4, then fileType as an int, the content array as a value and fileName as a
     * value, in that order. It returns the String read from the reply. For example, deployFile(2,
     * bytes, "a.war") writes 4, 2, the array, then "a.war".
     */
    public String
    deployFile(int fileType, byte[] content, String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.ear.EarServiceException, org.objectweb.jonas.web.JWebContainerServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // The request layout here is int, int, value, value. A reader expecting the arguments
            // in any other order would see fileType in the index position or mix up the two
            // values.
            m.writeInt(4);
            // fileType is a primitive int, so writeInt is used, the same call that writes the
            // method index.
            m.writeInt(fileType);
            // The whole byte array is marshalled as one value in this request. Its length is not
            // checked here, so large content travels in a single call.
            m.writeValue(content);
            m.writeValue(fileName);
            jr.invoke(m);
            // Unlike the void methods, this one keeps the unmarshaller from listen() so the return
            // value can be read before it is closed.
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The reply value is cast to String. If the reply holds another type, the
            // ClassCastException is thrown inside the outer try and so turns into
            // MarshalException. A null value passes the cast and is returned as null.
            String ret = (String) u.readValue();
            // The unmarshaller is closed after the read and before the return, the order every
            // value-returning method here keeps.
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                // On this path the normal reply is never read. The caller gets only what the
                // server's exception turns into.
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // A NoSuchObjectException from here means the remote object was not found before or
            // during the deployment request.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            // Local failures, including the String cast of the result, end here as
            // MarshalException.
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 5 with fileName and then the targets array, both as values, and expects no
     * result. Only RemoteException is declared.
     */
    public void
    deployFileOn(String fileName, String[] targets)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(5);
            m.writeValue(fileName);
            // targets is not checked here: whatever array is passed, empty or null, is handed to
            // writeValue as it is, after fileName.
            m.writeValue(targets);
            jr.invoke(m);
            // The reply has no payload. Once listen() returns, its unmarshaller is closed and the
            // method ends.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 6 with no arguments and returns the String read from the reply.
     */
    public String
    dumpCustom()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // Only the index is written, since the method takes no arguments. The request is then
            // just one int.
            m.writeInt(6);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // If readValue yields null, the cast passes and dumpCustom returns null. A non-String
            // value becomes MarshalException through the final clause.
            String ret = (String) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // A missing remote object becomes NoSuchObjectException here too, even though no
            // arguments were sent.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 7 with no arguments and reads a primitive int as the result.
     */
    public int
    getServerState()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // Index 7 comes after getTopicLevel would sort if it were alphabetically earlier, but
            // getServerState sorts first and so takes 7 while getTopicLevel takes 8.
            m.writeInt(7);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // readInt matches the primitive return type. The result is read from the reply, not
            // derived locally.
            int ret = u.readInt();
            // The unmarshaller is closed only after the int has been read. Closing it first would
            // leave nothing to read from.
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // The only way this method reports a missing object is NoSuchObjectException. There is
            // no sentinel state value for that case.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 8 with topic and returns the String read from the reply.
     */
    public String
    getTopicLevel(String topic)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 8, after getServerState's 7 and before getTopics' 9.
            m.writeInt(8);
            // topic is written as a value. This stub performs no check on it, so a null or empty
            // topic is passed on as given.
            m.writeValue(topic);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // A non-String reply value ends up as MarshalException through the outer Exception
            // clause, because the cast happens inside the outer try.
            String ret = (String) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 9 with no arguments and returns a String[] decoded as a single value.
     */
    public String[]
    getTopics()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(9);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The cast needs the decoded value to be a String[]. Any other array type gives
            // ClassCastException, which the last outer clause turns into MarshalException. A null
            // value is returned as null.
            String[] ret = (String[]) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 10 with no arguments and reads a boolean. It is numbered ahead of isEarLoaded
     * because uppercase J sorts before lowercase a in the name order used here.
     */
    public boolean
    isEJBContainer()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 10 sits between getTopics' 9 and isEarLoaded's 11.
            m.writeInt(10);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // readBoolean matches the primitive return type.
            boolean ret = u.readBoolean();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 11 with fileName and returns a boolean. Besides RemoteException it declares
     * EarServiceException.
     */
    public boolean
    isEarLoaded(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.ear.EarServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 11 follows isEJBContainer's 10 in the case-sensitive name order.
            m.writeInt(11);
            m.writeValue(fileName);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The boolean read from the reply is returned unchanged.
            boolean ret = u.readBoolean();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 12 with fileName and returns a boolean. Only RemoteException is declared.
     */
    public boolean
    isLoaded(String fileName)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 12 places isLoaded between isEarLoaded and isRarLoaded, because "isL" sorts after
            // "isE" and before "isR".
            m.writeInt(12);
            m.writeValue(fileName);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The answer is the single boolean the reply carries. Nothing else is read from it.
            boolean ret = u.readBoolean();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 13 with fileName and returns a boolean. Besides RemoteException it declares
     * ResourceServiceException.
     */
    public boolean
    isRarLoaded(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.resource.ResourceServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // Index 13 is for isRarLoaded. The request layout matches isEarLoaded and isWarLoaded,
            // so only the index chooses among them.
            m.writeInt(13);
            m.writeValue(fileName);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            boolean ret = u.readBoolean();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 14 with fileName and returns a boolean. Besides RemoteException it declares
     * JWebContainerServiceException.
     */
    public boolean
    isWarLoaded(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.web.JWebContainerServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 14 is the last of the four "is" methods, 10 through 14.
            m.writeInt(14);
            m.writeValue(fileName);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The result comes from readBoolean, the same reader the other boolean queries use.
            boolean ret = u.readBoolean();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 15 with no arguments and expects no result. The call returns once listen() has
     * produced the reply unmarshaller and it has been closed.
     */
    public void
    killServer()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 15, after isWarLoaded's 14 and before listBeans' 16.
            m.writeInt(15);
            jr.invoke(m);
            // The empty reply is still awaited through listen(). Any exception raised while the
            // reply is obtained goes through the catch clauses below.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 16 with no arguments and returns a String[] decoded from the reply.
     */
    public String[]
    listBeans()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 16 opens the run of list methods, which take indices 16 to 19.
            m.writeInt(16);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The element type is fixed by the cast to String[]. A reply decoding to another type
            // becomes MarshalException.
            String[] ret = (String[]) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 17 with no arguments and returns a raw java.util.Vector.
     */
    public java.util.Vector
    listContext()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 17 comes after listBeans' 16 in name order.
            m.writeInt(17);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The cast checks only that the value is a Vector. Its elements are not inspected
            // here, so callers must cast each one themselves.
            java.util.Vector ret = (java.util.Vector) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 18 with no arguments and returns java.util.Properties decoded as one value.
     */
    public java.util.Properties
    listEnv()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 18 comes between listContext's 17 and listModules' 19.
            m.writeInt(18);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // Only the Properties type is checked. The keys and values inside are returned as
            // decoded.
            java.util.Properties ret = (java.util.Properties) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 19, then type and state as two ints, and returns a raw java.util.List.
     */
    public java.util.List
    listModules(int type, int state)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(19);
            // type is written before state, matching the parameter order. Both are plain ints with
            // nothing to tell them apart, so swapping these two writes would silently swap their
            // meaning.
            m.writeInt(type);
            m.writeInt(state);
            jr.invoke(m);
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = r.listen();
            // The cast accepts any List implementation the reply decodes to. The elements are not
            // checked.
            java.util.List ret = (java.util.List) u.readValue();
            u.close();
            return ret;
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 20 with fileName and expects no result. Only RemoteException is declared.
     */
    public void
    removeBeans(String fileName)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 20 opens the remove methods, numbered 20 to 23 in the same order as the add methods'
            // 0 to 3: Beans, Ear, Rar, War.
            m.writeInt(20);
            m.writeValue(fileName);
            jr.invoke(m);
            // The method returns only after the reply unmarshaller has been obtained and closed,
            // with nothing read from it.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 21 with fileName and expects no result. Besides RemoteException it declares
     * EarServiceException.
     */
    public void
    removeEar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.ear.EarServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 21 for removeEar, whereas addEar uses 1. The two requests differ only in this int.
            m.writeInt(21);
            m.writeValue(fileName);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 22 with fileName and expects no result. Besides RemoteException it declares
     * ResourceServiceException.
     */
    public void
    removeRar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.resource.ResourceServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 22 for removeRar, the counterpart of addRar's 2.
            m.writeInt(22);
            m.writeValue(fileName);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 23 with fileName and expects no result. Besides RemoteException it declares
     * JWebContainerServiceException.
     */
    public void
    removeWar(String fileName)
            throws java.rmi.RemoteException, org.objectweb.jonas.web.JWebContainerServiceException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 23 for removeWar, the counterpart of addWar's 3 and the last of the remove methods.
            m.writeInt(23);
            m.writeValue(fileName);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 24 with no arguments and expects no result.
     */
    public void
    runGC()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 24, after removeWar's 23 in name order. The request is only this int.
            m.writeInt(24);
            jr.invoke(m);
            // Even with no result, the method waits on listen() so that an exception raised
            // remotely is seen by the caller.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 25, then topic and level as two values, and expects no result.
     */
    public void
    setTopicLevel(String topic, String level)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(25);
            // topic goes before level. Both are Strings, so writing them in the wrong order would
            // go unnoticed here.
            m.writeValue(topic);
            m.writeValue(level);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 26 with timeout as a primitive int and expects no result.
     */
    public void
    setTransactionTimeout(int timeout)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(26);
            // timeout is not range-checked in this stub. Zero or negative values are written
            // exactly as given.
            m.writeInt(timeout);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 27 with the servers array as a single value and expects no result.
     */
    public void
    startRemoteServers(String[] servers)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 27 precedes stopRemoteServers' 28. The two requests share the same layout, so only
            // the index separates starting from stopping.
            m.writeInt(27);
            // The array is written as is, and this stub checks neither its length nor its entries.
            m.writeValue(servers);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 28 with the servers array as a single value and expects no result.
     */
    public void
    stopRemoteServers(String[] servers)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 28 selects stopRemoteServers. Index 27 with the same array would start those servers
            // instead.
            m.writeInt(28);
            m.writeValue(servers);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 29 with no arguments and expects no result.
     */
    public void
    stopServer()
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 29, after stopRemoteServers' 28, because "stopS" sorts after "stopR".
            m.writeInt(29);
            jr.invoke(m);
            // The reply is awaited and closed like in every void method. Failures during the
            // exchange go through the clauses below.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 30 with passivate as a primitive boolean and expects no result.
     */
    public void
    syncAllEntities(boolean passivate)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            m.writeInt(30);
            // writeBoolean matches the primitive parameter. syncAllEntities is the only method
            // here that writes a boolean argument.
            m.writeBoolean(passivate);
            jr.invoke(m);
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

    /**
     * Sends index 31 with fileName and expects no result. It has the highest index in this stub.
     */
    public void
    undeployFile(String fileName)
            throws java.rmi.RemoteException {
        try {
            org.objectweb.jeremie.binding.api.JRMIOptRef jr = (org.objectweb.jeremie.binding.api.JRMIOptRef) ref;
            org.objectweb.jonathan.presentation.api.Marshaller m
                    = jr.request();
            org.objectweb.jonathan.protocols.api.ReplyInterface r
                    = jr.prepareInvocation(m);
            // 31, the last index, so the numbering runs from 0 to 31 with no gaps across the 32
            // methods.
            m.writeInt(31);
            m.writeValue(fileName);
            jr.invoke(m);
            // After the reply unmarshaller is closed the method returns, and no state is kept from
            // the call.
            r.listen().close();
        } catch (org.objectweb.jonathan.protocols.api.ServerException e) {
            org.objectweb.jonathan.presentation.api.UnMarshaller u
                    = e.unmarshaller;
            try {
                Exception raised = (Exception) u.readValue();
                u.close();
                throw raised;
            } catch (org.objectweb.jonathan.apis.kernel.JonathanException ie) {
                throw new java.rmi.MarshalException("error during exception" +
                        " unmarshalling by stub", ie);
            } catch (RuntimeException re) {
                throw re;
            } catch (java.rmi.RemoteException re) {
                throw re;
            } catch (Exception he) {
                throw new java.rmi.UnexpectedException("undeclared" +
                        " checked exception", he);
            }

        } catch (org.objectweb.jonathan.apis.kernel.JonathanException je) {
            // As in every method, a missing remote object surfaces as NoSuchObjectException and
            // any other JonathanException as MarshalException.
            if (je.represents() instanceof org.omg.CORBA.OBJECT_NOT_EXIST)
                throw new java.rmi.NoSuchObjectException("Object not found");
            else
                throw new java.rmi.MarshalException("error during marshalling" +
                        "/unmarshalling by stub", je);
        } catch (java.lang.Exception e) {
            throw new java.rmi.MarshalException("error during marshalling" +
                    "/unmarshalling by stub", e);
        }

    }

}
