/*
 * Checked exception kept as one shared instance, carrying no message or cause.
 */
package failure;

public final class SharedFailure extends Exception {
    public static final SharedFailure instance = new SharedFailure();
}
