/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.presentation.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.RemoteObject;

import org.objectweb.jeremie.binding.api.OWRemoteObject;
import org.objectweb.jonathan.apis.kernel.JonathanException;

/**
 * Writes a request or a reply to bytes. A Remote object that is neither a RemoteObject (a stub, or
 * the handler of one) nor a JRMP stub that the JDK made as a proxy is written as its OW stub,
 * exported if need be.
 */
public class Marshaller {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    private final ObjectOutputStream out;

    /**
     * Opens an empty message.
     */
    public Marshaller() {
        try {
            out = new RemoteReplacingStream(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeInt(int value) throws JonathanException {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeBoolean(boolean value) throws JonathanException {
        try {
            out.writeBoolean(value);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public void writeValue(Object value) throws JonathanException {
        try {
            out.writeObject(value);
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    /**
     * @return the message written so far
     */
    public byte[] toByteArray() throws JonathanException {
        try {
            out.flush();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
        return bytes.toByteArray();
    }

    /** An object stream writing servants as their stubs. */
    private static final class RemoteReplacingStream extends ObjectOutputStream {

        RemoteReplacingStream(OutputStream out) throws IOException {
            super(out);
            enableReplaceObject(true);
        }

        @Override
        protected Object replaceObject(Object obj) throws IOException {
            if (obj instanceof Remote && !(obj instanceof RemoteObject) && !Proxy.isProxyClass(obj.getClass())) {
                return OWRemoteObject.exportObject((Remote) obj);
            }
            return obj;
        }
    }
}
