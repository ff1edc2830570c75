/*
 * Dialog click handler for option 2. It saves index 2 in the activity's settings, redraws the
 * color indicator, finishes the activity with its result and closes the dialog. invoke discards
 * the scope and clicked view, makes a fresh copy tied to the same activity and dialog, and
 * executes the body at once.
 */
package app.widget.remote;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import payment.network.request.ScopeLauncher;

import kotlin.jvm.functions.Function3;

import settings.WidgetSettings;

import su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks;

@DebugMetadata(c = "su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks$showCustomViewDialog$5", f = "AWidgetReminderNotebooks.kt", l = {}, m = "invokeSuspend")
public final class NotebookOption2Coroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MaterialDialog dialog;
    public final AWidgetReminderNotebooks notebooks;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        return new NotebookOption2Coroutine(this.notebooks, this.dialog, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeLauncher.throwOnFailure(obj);
        AWidgetReminderNotebooks notebooks = this.notebooks;
        WidgetSettings notebookListener = notebooks.settings;
        // When settings is null the index is not saved, but the remaining steps run in the same
        // order.
        if (notebookListener != null) {
            notebookListener.selectOption(2);
        }
        // The indicator update comes after the save, so it already shows option 2 when the
        // activity finishes.
        notebooks.updateColorIndicator();
        AWidgetReminderNotebooks.finishWithResult(notebooks);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public NotebookOption2Coroutine(AWidgetReminderNotebooks notebooks,
            MaterialDialog dialog, Continuation<? super NotebookOption2Coroutine> continuation) {
        super(3, (Continuation) continuation);
        this.notebooks = notebooks;
        this.dialog = dialog;
    }
}
