package app.widget.remote;

import sf.Intrinsics;
import sf.Lambda;

import hf.Unit;

import g2.ActionDialog;

import rf.Function1;

import su.valvitro.memorieskeeper.widget.AWidgetReminderSettings;

/**
 * Dialog callback that finishes the settings screen without writing any settings. The dialog is
 * cast but otherwise unused.
 */
public final class ReminderSettingsFinishAction extends Lambda implements Function1 {
    public final AWidgetReminderSettings settings;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (ActionDialog) obj);
        this.settings.finish();
        return Unit.INSTANCE;
    }

    public ReminderSettingsFinishAction(AWidgetReminderSettings awidgetreminderSettings) {
        super(1);
        this.settings = awidgetreminderSettings;
    }
}
