package app.functions2;

/**
 * A functional interface (callback) that performs an action.
 */
public interface VoidAction {
    /**
     * Runs the action.
     */
    void call() ;
}
