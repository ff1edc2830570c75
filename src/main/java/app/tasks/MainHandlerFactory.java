/*
 * Lazy initializer that builds a Handler bound to the main looper. MainExecutors wraps the single
 * INSTANCE in a lazy, so the Handler is created on first use.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory();

    public MainHandlerFactory() {
        super(0);
    }

    @Override // rf.Function0
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
