/*
 * Dialog click handler that clears the widget's notebook choice. It stores a null notebook in the
 * activity's settings, finishes the activity with its result, then dismisses the dialog. invoke
 * takes the scope, the clicked view and a continuation, builds a fresh copy bound to the same
 * activity and dialog, and runs its body at once.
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

@DebugMetadata(c = "su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks$showCustomViewDialog$2", f = "AWidgetReminderNotebooks.kt", l = {}, m = "invokeSuspend")
public final class NotebookClearCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final MaterialDialog dialog;
    public final AWidgetReminderNotebooks notebooks;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        View view = (View) obj2;
        Continuation continuation = (Continuation) obj3;
        // The scope and view are not used; the body has no suspension point, so it completes
        // inside this call and returns Unit.
        return new NotebookClearCoroutine(this.notebooks, this.dialog, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeLauncher.throwOnFailure(obj);
        AWidgetReminderNotebooks notebooks = this.notebooks;
        WidgetSettings notebookListener = notebooks.settings;
        // With no settings object the clearing step is skipped, but the activity still finishes
        // and the dialog still closes.
        if (notebookListener != null) {
            notebookListener.selectNotebook(null);
        }
        AWidgetReminderNotebooks.finishWithResult(notebooks);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public NotebookClearCoroutine(AWidgetReminderNotebooks notebooks,
            MaterialDialog dialog, Continuation<? super NotebookClearCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.notebooks = notebooks;
        this.dialog = dialog;
    }
}
