package org.objectweb.jonas.resource;

/**
 * Failure of the resource (RAR) service, such as loading a module that is missing or already loaded.
 */
public class ResourceServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public ResourceServiceException(String message) {
        super(message);
    }

    /**
     * @param message what went wrong
     * @param cause the underlying failure
     */
    public ResourceServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
