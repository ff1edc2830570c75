/*
 * Positive-button callback for the reminder settings dialog. It copies the reminder flag, wish
 * flag and title from shared holder objects into the activity's settings. It then marks the
 * activity result as OK and asks the widget updater to redraw this widget id. The holders are
 * shared references, so the values saved are whatever they hold when the callback runs.
 */
package app.widget.remote;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

import su.valvitro.memorieskeeper.widget.AWidgetReminderSettings;

import app.ui.dispatch.WidgetUpdater;

public final class ReminderSettingsSaveAction extends Lambda implements Function1 {
    public final BooleanRef reminderFlag;
    public final AWidgetReminderSettings settings;
    public final ObjectRef<String> titleHolder;
    public final BooleanRef wishFlag;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MaterialDialog) obj, "dialog");
        int flag = AWidgetReminderSettings.DEFAULT_STATE;
        AWidgetReminderSettings awidgetreminderSettings = this.settings;
        awidgetreminderSettings.getSettings().setReminderFlag(this.reminderFlag.element);
        awidgetreminderSettings.getSettings().setWishFlag(this.wishFlag.element);
        awidgetreminderSettings.getSettings().setTitle(this.titleHolder.element);
        // -1 is Activity.RESULT_OK; the empty Intent carries no extras.
        awidgetreminderSettings.setResult(-1, new Intent());
        WidgetUpdater appWidgetUpdateCallback = awidgetreminderSettings.callback;
        // Without an updater the settings are still saved, but the widget is not redrawn from
        // here.
        if (appWidgetUpdateCallback != null) {
            appWidgetUpdateCallback.update(awidgetreminderSettings.widgetId);
        }
        return Unit.INSTANCE;
    }

    public ReminderSettingsSaveAction(AWidgetReminderSettings settings, BooleanRef reminderFlag, BooleanRef wishFlag,
            ObjectRef<String> titleHolder) {
        super(1);
        this.settings = settings;
        this.reminderFlag = reminderFlag;
        this.wishFlag = wishFlag;
        this.titleHolder = titleHolder;
    }
}
