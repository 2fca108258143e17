/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.presentation.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import org.objectweb.jonathan.apis.kernel.JonathanException;

/**
 * Reads back a request or a reply that a {@link Marshaller} wrote.
 */
public class UnMarshaller {

    private final ObjectInputStream in;

    /**
     * @param message the bytes a Marshaller wrote
     */
    public UnMarshaller(byte[] message) throws JonathanException {
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(message));
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public int readInt() throws JonathanException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public boolean readBoolean() throws JonathanException {
        try {
            return in.readBoolean();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }

    public Object readValue() throws JonathanException {
        try {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new JonathanException(e);
        }
    }

    public void close() throws JonathanException {
        try {
            in.close();
        } catch (IOException e) {
            throw new JonathanException(e);
        }
    }
}
