/*
 * Runs a block that is given the shared CallbackHolder and reports through it. Any exception the
 * block throws becomes an error dispatched on that same holder.
 */
package async.util;

import app.tasks.CallbackHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PromiseRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<CallbackHolder<Object>, Unit> block;
    public final CallbackHolder<Object> promise;

    @Override
    public final Unit invoke() {
        try {
            this.block.invoke(this.promise);
        } catch (Throwable th) {
            this.promise.dispatchError(th);
        }
        return Unit.INSTANCE;
    }

    public PromiseRunnable(Function1<? super CallbackHolder<Object>, Unit> block, CallbackHolder<Object> promise) {
        super(0);
        this.block = (Function1<CallbackHolder<Object>, Unit>) (Function1) block;
        this.promise = promise;
    }
}
