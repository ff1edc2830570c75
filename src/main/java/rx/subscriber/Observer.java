/*
 * Callback contract with one method each for a value, for completion and for an error.
 */
package rx.subscriber;

public interface Observer<T> {

    void onCompleted();

    void onNext(T t);
    void onError(Throwable t);
}
