/*
 * A checked exception that always carries the same fixed message about finding no compatible
 * module definition.
 */
package app.modules;

public final class IncompatibleModuleException extends Exception {
    public IncompatibleModuleException() {
        super("No compatible definition found. Check your module definition");
    }
}
