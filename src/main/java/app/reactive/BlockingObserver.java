/*
 * An Observer that keeps the first item or an error and lets another thread block on the latch
 * until a signal arrives. The latch starts at one, so the first of onNext, onError or onComplete
 * releases await, and later countDown calls change nothing.
 */
package app.reactive;

import disposables.Disposable;

import observers.Observer;

import java.util.concurrent.CountDownLatch;

public final class BlockingObserver<T> extends CountDownLatch implements Observer<T>, Disposable {
    /**
     * Set by dispose; if dispose runs before onSubscribe, the subscription is disposed as soon as
     * it arrives.
     */
    public volatile boolean done;

    public Object value;

    public Throwable error;


    public Disposable upstream;

    public BlockingObserver() {
        super(1);
    }


    @Override
    public final void onComplete() {
        this.countDown();
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error that comes after a value was kept is not recorded.
        if (value == null) {
            error = throwable;
        }
        this.countDown();
    }

    @Override
    public final void onNext(T t) {
        // Only the first item is kept; the upstream is disposed at once and the latch released, so
        // later items are ignored.
        if (this.value == null) {
            this.value = t;
            upstream.dispose();
            this.countDown();
        }
    }


    @Override
    public final void onSubscribe(Disposable disposable) {
        upstream = disposable;
        if (done) {
            disposable.dispose();
        }
    }

    @Override
    public final void dispose() {
        done = true;
        Disposable current = upstream;
        if (current != null) current.dispose();
    }
}
