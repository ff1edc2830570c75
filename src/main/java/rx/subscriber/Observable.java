/*
 * A minimal observable. A static initialiser installs one process-wide hook in RxJavaPlugins.
 * subscribe() wraps a plain value callback in an ObserverSubscriber, guards it with a
 * SafeSubscriber and hands it to the OnSubscribe function. An exception thrown while subscribing
 * goes to the subscriber's onError. If onError throws as well, both errors are reported in one
 * RuntimeException.
 */
package rx.subscriber;

import java.util.concurrent.atomic.AtomicReference;

import app.functions2.ValueAction;

import kotlinx.coroutines.flow.n;

import safe.SafeSubscriber;

import util.EmptyBase;
import util.RxJavaHook;
import util.RxJavaPlugins;

public class Observable<T>{
    public static final RxJavaHook hooks;

    static {
        // A hook that is already registered wins. Otherwise one is looked up from the system
        // properties, and EmptyBase.INSTANCE is used when none is found.
        RxJavaHook current = RxJavaPlugins.INSTANCE.observableHook.get();
        if (current == null) {
            Object instance = RxJavaPlugins.lookupImplementation(RxJavaHook.class, System.getProperties());
            if (instance == null) {
                current = EmptyBase.INSTANCE;
                AtomicReference<RxJavaHook> hook = RxJavaPlugins.INSTANCE.observableHook;
                // stop once this or another thread has set a hook
                while (!hook.compareAndSet(null, current) && hook.get() == null) {
                }
            } else {
                current = (RxJavaHook) instance;
                AtomicReference<RxJavaHook> hook = RxJavaPlugins.INSTANCE.observableHook;
                while (!hook.compareAndSet(null, current) && hook.get() == null) {
                }
            }
        }
        // Reads the hook back instead of using current, because another thread may have won the
        // compareAndSet race with a different hook.
        hooks = RxJavaPlugins.INSTANCE.observableHook.get();
    }

    public final OnSubscribe<T> onSubscribe;

    public Observable(OnSubscribe<T> f) {
        this.onSubscribe = f;
    }

    public final void subscribe(ValueAction observer) {
        final ObserverSubscriber subscriber = new ObserverSubscriber(observer);
        Subscriber<? super T> st = subscriber;
        RxJavaHook hook = hooks;
        {
            // The null function is caught only at subscribe time, so such an Observable can be
            // built and fails only when something subscribes.
            if (onSubscribe == null) {
                throw new IllegalStateException("onSubscribe function can not be null.");
            }

            // The OnSubscribe function receives the SafeSubscriber wrapper, not the raw
            // ObserverSubscriber.
            if (!(st instanceof SafeSubscriber)) {
                st = new SafeSubscriber<T>(subscriber);
            }
            try {
                hook.getClass();
                onSubscribe.accept2(st);
            } catch (Throwable e) {
                n.o(e);

                try {
                    hook.getClass();
                    st.onError(e);
                } catch (Throwable e2) {
                    n.o(e2);
                    // If subscribing fails with the message "boom", this reads "Error occurred
                    // attempting to subscribe [boom] and then again while trying to pass to
                    // onError.", with the onError failure as the cause.
                    RuntimeException r = new RuntimeException("Error occurred attempting to subscribe [" + e.getMessage() + "] and then again while trying to pass to onError.", e2);
                    hook.getClass();
                    throw r;
                }
            }
        }
    }

    public interface OnSubscribe<T> extends ValueAction<Subscriber<? super T>>{
    }
}
