/*
 * Kotlin suspend lambda that calls ALogin.logout on the captured activity with false, then
 * dismisses the captured dialog. Each invoke creates a fresh instance bound to the supplied
 * continuation and runs its body at once, ignoring scope and view. It pairs with
 * LogoutCancelCoroutine, which passes true instead.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import su.valvitro.memorieskeeper.view.activity.ALogin;

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ALogin$showLogoutDialog$dialog$1$1", f = "ALogin.kt", l = {}, m = "invokeSuspend")
public final class LogoutConfirmCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final ALogin login;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public LogoutConfirmCoroutine(ALogin aLoginN, com.afollestad.materialdialogs.MaterialDialog dialog, Continuation<? super LogoutConfirmCoroutine> continuation) {
        // The 3 is the arity SuspendLambda expects for a Function3.
        super(3, (Continuation) continuation);
        this.login = aLoginN;
        this.dialog = dialog;
    }


    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        View view1 = (View) view;
        Continuation continuation1 = (Continuation) continuation;
        return new LogoutConfirmCoroutine(this.login, dialog, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        // Dismiss comes after logout, so an exception from logout skips it and leaves the dialog
        // showing.
        ALogin.logout(this.login, false);
        dialog.dismiss();
        return Unit.INSTANCE;
    }


}
