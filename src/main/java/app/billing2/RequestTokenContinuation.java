/*
 * Continuation frame for PayTokenRequestHandler.requestValue. When resumed it stores the result,
 * flags the label and calls requestValue again with itself so the suspended call continues from
 * its saved state.
 */
package app.billing2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.rustore.sdk.billingclient.impl.data.provider.WelritecTokenProviderImpl", f = "WelritecTokenProviderImpl.kt", l = 27, m = "requestToken")
public final class RequestTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayTokenRequestHandler provider;

    public RequestTokenContinuation(PayTokenRequestHandler payTokenRequestHandler, Continuation<? super RequestTokenContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = payTokenRequestHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as being resumed, letting requestValue reuse it instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.provider.requestValue(null, this);
    }
}
