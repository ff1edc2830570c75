/*
 * Kotlin suspend lambda that logs out the captured ALogin with the flag true and then dismisses
 * the captured dialog. invoke discards the scope and view, builds a new instance for the given
 * continuation and runs invokeSuspend immediately with Unit.INSTANCE. LogoutConfirmCoroutine does
 * the same with the flag false.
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

@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ALogin$showLogoutDialog$dialog$1$2", f = "ALogin.kt", l = {}, m = "invokeSuspend")
public final class LogoutCancelCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {


    public final ALogin login;
    public final com.afollestad.materialdialogs.MaterialDialog dialog;

    public LogoutCancelCoroutine(ALogin aLoginN, com.afollestad.materialdialogs.MaterialDialog dialog, Continuation<? super LogoutCancelCoroutine> continuation) {
        // Arity 3 matches Function3.
        super(3, (Continuation) continuation);
        this.login = aLoginN;
        this.dialog = dialog;
    }


    @Override
    public Object invoke(Object scope, Object view, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        View view1 = (View) view;
        Continuation continuation1 = (Continuation) continuation;
        return new LogoutCancelCoroutine(login, dialog, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        // logout runs before dismiss, so if logout throws, the dialog stays open and the exception
        // leaves invokeSuspend.
        ALogin.logout(this.login, true);
        dialog.dismiss();
        return Unit.INSTANCE;
    }


}
