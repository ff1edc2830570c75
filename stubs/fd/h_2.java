// Stand-in: R8-merged helper fd.h_2 (Kotlin and coroutines top-level functions); hands each member on:
// y = kotlin.ResultKt.throwOnFailure, b = CoroutineScope(context), c = SupervisorJob(),
// s = launch(scope, context, block) with a default-argument mask, g = cancel(context), f = cancel(scope),
// k = createFailure (as hf.Result's failure).
package fd;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class h_2 {
    private h_2() {
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static kotlinx.coroutines.internal.e_2 b(CoroutineContext context) {
        return new kotlinx.coroutines.internal.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static dg.b1_2 c() {
        return new dg.b1_2(null);
    }

    /** launch$default: mask bit 1 = no context given (EmptyCoroutineContext); start is always DEFAULT. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job s(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static void f(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    public static hf.Result.Failure k(Throwable exception) {
        return new hf.Result.Failure(exception);
    }

    public static void g(CoroutineContext context) {
        JobKt.cancel(context, (CancellationException) null);
    }
}
