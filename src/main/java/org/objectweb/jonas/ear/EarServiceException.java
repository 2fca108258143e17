package org.objectweb.jonas.ear;

/**
 * Failure of the EAR service, such as loading a module that is missing or already loaded.
 */
public class EarServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what went wrong
     */
    public EarServiceException(String message) {
        super(message);
    }

    /**
     * @param message what went wrong
     * @param cause the underlying failure
     */
    public EarServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
