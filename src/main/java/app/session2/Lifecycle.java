/*
 * Start and stop contract with a nullable Boolean running state.
 */
package app.session2;

public interface Lifecycle {
    Boolean isRunning();

    void start();

    void stop();
}
