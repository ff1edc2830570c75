/*
 * Callback with a single retry hook that takes no arguments.
 */
package torlanor;

public interface WidgetCallback {
    public void onRetry();
}
