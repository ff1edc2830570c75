/*
 * Resumes a cancellable coroutine with the outcome of a token request: callbackType 0 resumes it
 * with a failure carrying the Throwable, and any other value resumes it with the token string.
 */
package app.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenForwarder extends Lambda implements Function1 {
    public final int callbackType;
    public final kotlinx.coroutines.CancellableContinuation $continuation;

    public TokenForwarder(kotlinx.coroutines.CancellableContinuation continuation, int i) {
        super(1);
        this.callbackType = i;
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlinx.coroutines.CancellableContinuation continuation = this.$continuation;
        // 0 resumes with a failure, any other type resumes with the token
        switch (this.callbackType) {
            case 0:
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "error");
                // isActive is false once the continuation is cancelled or already resumed, so late
                // or repeated callbacks are dropped instead of resuming twice.
                if (continuation.isActive()) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(th));
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "token");
                if (continuation.isActive()) {
                    // Passing the raw string is the success form of a Result.
                    continuation.resumeWith(str);
                }
                return Unit.INSTANCE;
        }
    }
}
