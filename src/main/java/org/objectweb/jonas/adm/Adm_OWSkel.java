/*
 * Serves remote administration calls: each request starts with an int operation index, which picks
 * one AdmInterface method. The arguments follow in a fixed order and are read and cast to their
 * declared types. The request is then closed and the method is invoked on the inherited target.
 * Its result, if any, is marshalled into a reply that is sent and closed on the ReplySession. The
 * whole dispatch runs inside one try block, so a failure anywhere is turned into an exception
 * reply on the same session instead of a normal reply.
 */
package org.objectweb.jonas.adm;

import org.objectweb.jonathan.apis.kernel.JonathanException;
import org.objectweb.jonathan.presentation.api.UnMarshaller;
import org.objectweb.jonathan.protocols.api.ReplySession;

/**
 * Skeleton dispatching remote calls to an {@link AdmInterface} implementation.
 */
public class Adm_OWSkel
 extends
  org.objectweb.jeremie.stub_factories.std.OptSkeleton 
{
  /**
   * Constructor.
   */
  public Adm_OWSkel() {}

  /**
   * Contructor. Used with the targetted implementation.
   * @param tc the implementation object (reference by a proxy).
   */
  public Adm_OWSkel(java.lang.Object tc) {
    // Hands the implementation object to OptSkeleton; the dispatcher below reaches an
    // implementation only through the inherited target field, cast to AdmInterface for each call.
    super(tc);
  }

  /**
   * Work upon the UnMarshaller uum and send the reply on urs.
   * This is the Unmarshalling part.
   */ 
  public void send(UnMarshaller uum, ReplySession urs)
      throws JonathanException
  {
    // The try spans reading arguments, invoking the target and writing the reply, so an exception
    // from any of these ends in the catch block below.
    try {
      // Sets the inherited class_loader as the thread's context loader before anything is read, so
      // the arguments are unmarshalled and the target runs with that loader as context.
      Thread.currentThread().setContextClassLoader(class_loader);

      // The cases are numbered by method name in alphabetical order, 0 for addBeans through 31 for
      // undeployFile, and the caller must send the same index for each method. Adding a method in
      // the middle would shift every later index.
      switch (uum.readInt()) {
        case 0: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            // The request is closed once its last argument is read and before the target is
            // called; the reads above must match the order and types the caller wrote.
            uum.close();
            ((AdmInterface) target).addBeans(deployable_name);
            // Void methods still answer with an empty reply so the caller learns the call
            // finished. Because the target is called first, an exception it throws skips this
            // reply and becomes an exception reply instead.
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 1: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).addEar(deployable_name);
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 2: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).addRar(deployable_name);
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 3: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).addWar(deployable_name);
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 4: 
          {
            // Case 4 reads three arguments in a fixed order: an int, a byte array and a String.
            // Reading them in any other order would misread the request.
            int type = uum.readInt();
            byte[] content = (byte[]) uum.readValue();
            java.lang.String nameFile = (java.lang.String) uum.readValue();
            uum.close();
            // The String returned by deployFile is written as the only value of the reply.
            java.lang.String returned = ((AdmInterface) target).deployFile(type,content,nameFile);
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 5: 
          {
            java.lang.String fileName = (java.lang.String) uum.readValue();
            // The whole String array of targets arrives as a single value and is cast back after
            // reading.
            java.lang.String[] targets = (java.lang.String[]) uum.readValue();
            uum.close();
            ((AdmInterface) target).deployFileOn(fileName,targets);
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 6: 
          // Methods without parameters close the request right after the index, since nothing else
          // is read.
          uum.close();
          {
            java.lang.String returned = ((AdmInterface) target).dumpCustom();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 7: 
          uum.close();
          {
            int returned = ((AdmInterface) target).getServerState();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            // A primitive int result is written with writeInt rather than writeValue, so the
            // caller must read it back as an int.
            m.writeInt(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 8: 
          {
            java.lang.String topicName = (java.lang.String) uum.readValue();
            uum.close();
            {
              java.lang.String returned = ((AdmInterface) target).getTopicLevel(topicName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 9: 
          uum.close();
          {
            // An array result is written as one value, the same way array arguments are read.
            java.lang.String[] returned = ((AdmInterface) target).getTopics();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 10: 
          uum.close();
          {
            boolean returned = ((AdmInterface) target).isEJBContainer();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            // Boolean results use writeBoolean, matching the primitive encoding used for int
            // results.
            m.writeBoolean(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 11: 
          {
            java.lang.String earName = (java.lang.String) uum.readValue();
            uum.close();
            {
              boolean returned = ((AdmInterface) target).isEarLoaded(earName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeBoolean(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 12: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            {
              boolean returned = ((AdmInterface) target).isLoaded(deployable_name);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeBoolean(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 13: 
          {
            java.lang.String rarName = (java.lang.String) uum.readValue();
            uum.close();
            {
              boolean returned = ((AdmInterface) target).isRarLoaded(rarName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeBoolean(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 14: 
          {
            java.lang.String warName = (java.lang.String) uum.readValue();
            uum.close();
            {
              boolean returned = ((AdmInterface) target).isWarLoaded(warName);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeBoolean(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 15: 
          // The request is closed before killServer runs, and the empty reply is prepared only
          // after killServer returns.
          uum.close();
          ((AdmInterface) target).killServer();
          {
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 16: 
          uum.close();
          {
            java.lang.String[] returned = ((AdmInterface) target).listBeans();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 17: 
          uum.close();
          {
            // Collection results (Vector here, then Properties and List) are each written as one
            // value holding their contents.
            java.util.Vector returned = ((AdmInterface) target).listContext();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 18: 
          uum.close();
          {
            java.util.Properties returned = ((AdmInterface) target).listEnv();
            org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
            m.writeValue(returned);
            urs.send(m);
            urs.close();
          }
          break;
        case 19: 
          {
            // listModules takes two ints, type first and state second, read in that order.
            int type = uum.readInt();
            int state = uum.readInt();
            uum.close();
            {
              java.util.List returned = ((AdmInterface) target).listModules(type,state);
              org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareReply();
              m.writeValue(returned);
              urs.send(m);
              urs.close();
            }
          }
          break;
        case 20: 
          {
            java.lang.String nameFile = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).removeBeans(nameFile);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 21: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).removeEar(deployable_name);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 22: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).removeRar(deployable_name);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 23: 
          {
            java.lang.String deployable_name = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).removeWar(deployable_name);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 24: 
          uum.close();
          ((AdmInterface) target).runGC();
          {
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 25: 
          {
            // setTopicLevel reads the topic name and then the level name; swapping the reads would
            // swap the meanings.
            java.lang.String topicName = (java.lang.String) uum.readValue();
            java.lang.String levelName = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).setTopicLevel(topicName,levelName);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 26: 
          {
            // The timeout is read as a primitive int, not as an object value.
            int timeout = uum.readInt();
            uum.close();
            ((AdmInterface) target).setTransactionTimeout(timeout);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 27: 
          {
            // startRemoteServers and stopRemoteServers both take the server names as one String
            // array value.
            java.lang.String[] servers = (java.lang.String[]) uum.readValue();
            uum.close();
            ((AdmInterface) target).startRemoteServers(servers);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 28: 
          {
            java.lang.String[] servers = (java.lang.String[]) uum.readValue();
            uum.close();
            ((AdmInterface) target).stopRemoteServers(servers);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 29: 
          uum.close();
          ((AdmInterface) target).stopServer();
          {
            urs.send(urs.prepareReply());
            urs.close();
          }
          break;
        case 30: 
          {
            // The passivate flag is read as a primitive boolean.
            boolean passivate = uum.readBoolean();
            uum.close();
            ((AdmInterface) target).syncAllEntities(passivate);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
        case 31: 
          {
            // undeployFile takes only the file name and sends back an empty reply like the other
            // void methods.
            java.lang.String nameFile = (java.lang.String) uum.readValue();
            uum.close();
            ((AdmInterface) target).undeployFile(nameFile);
            {
              urs.send(urs.prepareReply());
              urs.close();
            }
          }
          break;
      }
    } catch (Exception e) {
      // Decides which exception is sent back to the caller.
      Exception jExcept = null;
      if (e instanceof JonathanException) {
        // A JonathanException comes from the messaging layer, so it is wrapped in
        // java.rmi.MarshalException with the original kept as the cause. Any other exception,
        // including one thrown by the target, is passed on unchanged.
        jExcept = new java.rmi.MarshalException("error during marshalling/unmarshalling by skeleton",e);
      } else {
        jExcept = e;
      }
      try {
        // Uses an exception reply rather than a normal reply, so the exception goes back as the
        // call's outcome.
        org.objectweb.jonathan.presentation.api.Marshaller m = urs.prepareExceptionReply();
        m.writeValue(jExcept);
        urs.send(m);
      } catch (Exception exc) {
        // If the exception reply itself cannot be sent, the session is closed first so it is not
        // left open, and the failure is then thrown as a JonathanException.
        urs.close();
        throw new JonathanException("error during marshalling of exception by skeleton", exc);
      }
      // close the session once the exception reply has been sent
      urs.close();
      // Returns normally once the exception reply has gone out; only a failure to send that reply
      // propagates to whoever called send.
      return;
    }
  }
}
