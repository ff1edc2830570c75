package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import payment.network.request.ScopeLauncher;
import okhttp3.Call;
import rf.l_2;
import kotlin.jvm.internal.Intrinsics;
import sf.k_2;

/**
 * Handles an error: kind 0 cancels the call, any other kind fails the
 * continuation if it is still active.
 */
public final class CancelOnErrorHandler extends k_2 implements l_2 {

    /** Which handling to run. */
    public final int kind;

    /** Target. */
    public final Object target;

    /**
     * @param kind Which handling to run
     * @param target Call or continuation to act on
     */
    public CancelOnErrorHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Call call;
        switch (kind) {
            // Kind 0 ignores the argument; any exception from the cast or cancel() is swallowed,
            // so this branch returns normally.
            case 0: {
                try {
                    call = (Call) target;
                    call.cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {

                // obj must be a Throwable here; any other value fails the cast.
                Intrinsics.checkNotNullParameter((Throwable) obj, "error");
                CancellableContinuation continuation = (CancellableContinuation) target;

                // The failure is delivered only while b() returns true; otherwise the error is
                // dropped.
                if (continuation.isActive()) {
                    continuation.resumeWith(ScopeLauncher.toFailureResult((Throwable) obj));
                }
                return Unit.INSTANCE;
            }
        }

    }
}
