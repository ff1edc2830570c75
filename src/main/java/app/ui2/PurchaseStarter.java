package app.ui2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import su.valvitro.memorieskeeper.billing.MakePurchaseFragment;
import su.valvitro.memorieskeeper.view.activity.AUsersDialog;

/**
 * Click body of the users dialog's premium button: opens the purchase screen
 * (MakePurchaseFragment), as the share dialog's OpenPurchaseHandler does. Each click runs a fresh
 * instance; the body does not suspend.
 */
public final class PurchaseStarter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final AUsersDialog dialog;

    public PurchaseStarter(AUsersDialog dialog, Continuation<? super PurchaseStarter> continuation) {
        super(3, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        return new PurchaseStarter(dialog, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dialog.startActivity(new Intent(dialog, MakePurchaseFragment.class));
        return Unit.INSTANCE;
    }
}
