/*
 * Error with no message, trace id or cause; INSTANCE is a shared instance.
 */
package app.error;

public final class EmptyError extends ServiceException {
    public static final EmptyError INSTANCE = new EmptyError();

    public EmptyError() {
        super(null, null, null);
    }
}
