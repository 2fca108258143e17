/*
 * Stand-in for the OW runtime, which no package registry serves: only the members this project
 * calls. Calls run in-process, every request and reply serialized to bytes.
 */
package org.objectweb.jonathan.apis.kernel;

/**
 * Failure of the OW runtime, possibly representing a CORBA system exception.
 */
public class JonathanException extends Exception {

    private static final long serialVersionUID = 1L;

    /** The exception this one stands for, or null. */
    private final Throwable represented;

    /**
     * @param message what went wrong
     */
    public JonathanException(String message) {
        super(message);
        represented = null;
    }

    /**
     * @param message what went wrong
     * @param cause the failure that caused it
     */
    public JonathanException(String message, Throwable cause) {
        super(message, cause);
        represented = null;
    }

    /**
     * @param represented the exception this one represents (such as OBJECT_NOT_EXIST)
     */
    public JonathanException(Throwable represented) {
        super(represented);
        this.represented = represented;
    }

    /**
     * @return the exception this one represents, or null
     */
    public Throwable represents() {
        return represented;
    }
}
