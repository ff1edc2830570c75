// Stand-in: made-up alias of kotlin.ResultKt with fd.h_2's obfuscated member y (throwOnFailure); hands it
// on to kotlin.ResultKt.
package payment.network.request;

public final class ResultKt {
    private ResultKt() {
    }

    public static void y(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
