/*
 * Callback contract for an operation's successful value of type T.
 */
package app.tasks;

public interface SuccessListener<T> {
    void onSuccess(T value);
}
