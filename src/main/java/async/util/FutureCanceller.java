/*
 * Cancel action used by runAsync tasks. It reads the Future from the shared reference at call time
 * and cancels it with interruption.
 */
package async.util;

import kotlin.Unit;

import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FutureCanceller extends Lambda<Unit> implements Function0<Unit> {
    public final ObjectRef<Future<Unit>> futureRef;

    @Override
    public final Unit invoke() {
        Future<Unit> future = this.futureRef.element;
        // The reference is still null if cancellation runs before submit2 has returned; in that
        // case nothing is cancelled.
        if (future != null) {
            future.cancel(true);
        }
        return Unit.INSTANCE;
    }

    public FutureCanceller(ObjectRef<Future<Unit>> futureRef) {
        super(0);
        this.futureRef = futureRef;
    }
}
