/*
 * Unchecked exception for deeplink handling, with or without an underlying cause.
 */
package deeplink;

public final class DeeplinkException extends RuntimeException {

    public DeeplinkException(String message) {
        super(message, null);
    }

    public DeeplinkException(String message, Throwable cause) {
        super(message, cause);
    }
}
