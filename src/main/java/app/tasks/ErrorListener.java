/*
 * Callback contract for the error that ended an operation.
 */
package app.tasks;

public interface ErrorListener {
    void onFailure(Throwable error);
}
