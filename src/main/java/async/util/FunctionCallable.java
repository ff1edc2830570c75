/*
 * Wraps a Kotlin Function0 as a Callable so it can be handed to a java.util.concurrent executor.
 * call invokes the function and returns its value.
 */
package async.util;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallable<T> implements Callable<T> {
    public final Function0<? extends T> function;

    @Override
    public final T call() {
        Function0<? extends T> function0 = this.function;
        Intrinsics.checkNotNullParameter(function0, "$tmp0");
        return function0.invoke();
    }

    public FunctionCallable(Function0<? extends T> function) {
        this.function = function;
    }
}
