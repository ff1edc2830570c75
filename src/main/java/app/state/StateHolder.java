/*
 * Holds one mutable StateListener reference; the listener interface declares no methods.
 */
package app.state;

public final class StateHolder {
    public StateListener listener;

    public interface StateListener {
    }
}
