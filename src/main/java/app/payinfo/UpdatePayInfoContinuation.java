/*
 * Continuation state for a suspending pay-info update. It holds the receiver, token, flag, result
 * and label fields so work can be saved across suspension. On resumption it calls back into
 * loadPayInfo with itself as the continuation.
 */
package app.payinfo;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

@DebugMetadata(c = "ru.rustore.sdk.billingclient.impl.domain.usecase.UpdatePayInfoUseCase", f = "UpdatePayInfoUseCase.kt", l = {13, 14}, m = "invoke")
public final class UpdatePayInfoContinuation extends ContinuationImpl{
    public PayInfoLoader receiver;
    public final PayInfoLoader useCase;
    public String token;
    public boolean flag;
    public Object result;
	public int label;

    public UpdatePayInfoContinuation(final PayInfoLoader useCase, final Continuation<? super UpdatePayInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this re-entry as a resumption; the state to resume
        // from lives in this object's fields, not in the null and false arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadPayInfo((String)null, false, (Continuation)this);
    }
}
