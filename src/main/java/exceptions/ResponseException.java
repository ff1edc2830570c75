package exceptions;

/**
 * A server response that could not be turned into its result: the message says why, the code
 * tells the kind of failure.
 */
public class ResponseException extends Exception {
    public final int code;

    public ResponseException(String message, int code) {
        super(message);
        this.code = code;
    }
}
