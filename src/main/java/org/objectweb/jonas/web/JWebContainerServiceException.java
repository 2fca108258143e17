package org.objectweb.jonas.web;

/**
 * Failure of the web container service, such as loading a module that is missing or already loaded.
 */
public class JWebContainerServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public JWebContainerServiceException(String message) {
        super(message);
    }

    /**
     * @param message what went wrong
     * @param cause the underlying failure
     */
    public JWebContainerServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
