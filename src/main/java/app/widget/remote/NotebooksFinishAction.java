package app.widget.remote;

import sf.Intrinsics;
import sf.Lambda;

import hf.Unit;

import g2.ActionDialog;

import rf.Function1;

import su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks;

/**
 * Dialog callback that finishes the notebooks screen. The argument must be an ActionDialog or the
 * cast throws.
 */
public final class NotebooksFinishAction extends Lambda implements Function1 {
    public final AWidgetReminderNotebooks notebooks;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (ActionDialog) obj);
        this.notebooks.finish();
        return Unit.INSTANCE;
    }

    public NotebooksFinishAction(AWidgetReminderNotebooks notebooks) {
        super(1);
        this.notebooks = notebooks;
    }
}
