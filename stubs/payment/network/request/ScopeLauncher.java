// Stand-in: made-up readable alias of the R8-merged helper fd.h_2 (Kotlin and coroutines top-level
// functions): throwOnFailure is kotlin.ResultKt.throwOnFailure, launch is fd.h_2.s (launch$default),
// toFailureResult is kotlin.ResultKt.createFailure, defaultContext is a SupervisorJob (fd.h_2.c).
package payment.network.request;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object toFailureResult(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return fd.h_2.s(scope, context, block, mask);
    }

    public static CoroutineContext defaultContext() {
        return fd.h_2.c();
    }
}
