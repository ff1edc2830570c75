/*
 * An Observer that passes each item to onNext and a terminal error to onError, while holding its
 * own upstream Disposable as an AtomicReference. Once it terminates or is disposed the reference
 * holds DisposableHelper.DISPOSED, and every later signal checks for it: items are dropped and a
 * late error goes to RxJavaPlugins.onError. A throwing onNext or onSubscribe callback cancels the
 * upstream and is delivered through onError.
 */
package app.reactive;

import app.functions.EmptyCallbacks;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.Observer;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link Observer} that forwards items and errors to the given callbacks.
 *
 * @param <T> the value type
 */
public final class CallbackObserver<T>
        extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {

    public final Consumer<? super Throwable> onError;

    public final Action onComplete;

    public final Consumer<? super Disposable> onSubscribe;
    /**
     * Constructs an observer with no-op completion and subscription callbacks.
     *
     * @param onNext  consumer called with upstream items
     * @param onError called when the upstream terminates with an error
     */
    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = EmptyCallbacks.EMPTY_ACTION;
        this.onSubscribe = EmptyCallbacks.EMPTY_CONSUMER;
    }

    public final Consumer<? super T> onNext;

    @Override
    public final void dispose() {
        // DisposableHelper.dispose swaps in DISPOSED and disposes whatever upstream was stored
        // before.
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // Marks the observer as terminated before any callback work, so a later or re-entrant
            // signal sees DISPOSED.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.getClass();
            } catch (Throwable e) {
                com.google.gson.internal.i_2.t(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (get() != DisposableHelper.DISPOSED) {
            // Marked terminated first, so an error raised by the handler below cannot reach this
            // handler again.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(e);
            } catch (Throwable exc) {
                com.google.gson.internal.i_2.t(exc);
                // The first error and the one thrown by the handler are reported together as a
                // CompositeException.
                RxJavaPlugins.onError(new CompositeException(e, exc));
            }
            return;
        }
        // An error that arrives after termination or disposal cannot reach onError, so it goes to
        // the global RxJava handler instead of being lost.
        RxJavaPlugins.onError(e);
    }

    @Override
    public final void onNext(T data) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                onNext.accept(data);
            } catch (Throwable e) {
                com.google.gson.internal.i_2.t(e);
                // Cancels the upstream before reporting; onError then marks the observer DISPOSED,
                // so no further items are forwarded.
                this.get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        // setOnce stores only the first subscription; if one is already set, DisposableHelper
        // disposes the new one and no callback runs.
        if (DisposableHelper.setOnce(this, subscription)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable e) {
                com.google.gson.internal.i_2.t(e);
                // A failing subscription callback cancels the upstream and is delivered as an
                // error.
                subscription.dispose();
                onError(e);
            }
        }
    }

}
