// Stand-in: made-up readable alias of the R8-merged helper fd.h_2: throwOnFailure is
// kotlin.ResultKt.throwOnFailure.
package payment.network.request;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
