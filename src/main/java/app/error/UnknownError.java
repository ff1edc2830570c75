/*
 * Stateless singleton checked exception; inside app.error it hides java.lang.UnknownError.
 */
package app.error;

public final class UnknownError extends Exception {
    public static final UnknownError INSTANCE = new UnknownError();
}
