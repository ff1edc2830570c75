/*
 * Dialog callback bound to a reminder settings activity. When given a non-null MaterialDialog it
 * finishes that activity and returns Unit; nothing is written to its settings before finishing.
 */
package app.widget.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import su.valvitro.memorieskeeper.widget.AWidgetReminderSettings;

public final class ReminderSettingsFinishAction extends Lambda implements Function1 {
    public final AWidgetReminderSettings settings;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "it");
        this.settings.finish();
        return Unit.INSTANCE;
    }

    public ReminderSettingsFinishAction(AWidgetReminderSettings awidgetreminderSettings) {
        super(1);
        this.settings = awidgetreminderSettings;
    }
}
