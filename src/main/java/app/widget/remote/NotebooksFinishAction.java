/*
 * Dialog callback bound to one notebook-picker activity. When invoked with a non-null
 * MaterialDialog it finishes that activity and returns Unit, without storing any selection or
 * setting a result.
 */
package app.widget.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks;

public final class NotebooksFinishAction extends Lambda implements Function1 {
    public final AWidgetReminderNotebooks notebooks;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.notebooks.finish();
        return Unit.INSTANCE;
    }

    public NotebooksFinishAction(AWidgetReminderNotebooks notebooks) {
        super(1);
        this.notebooks = notebooks;
    }
}
