/*
 * Reacts to each change notification from a realm result by restarting the reminders widget's
 * refresh timer. Any ReminderTimer the widget already holds is cancelled first. A new timer is
 * then built from the widget's refresh interval and a callback bound to the update manager and
 * this widget id, stored on the widget and started.
 */
package app.widget.remote;

import io.realm.g0_2;
import io.realm.RealmChangeListener;

import app.ui.dispatch.WidgetUpdater;
import reminders.ReminderTimer;
import su.valvitro.memorieskeeper.widget.RemindersWidget;
import su.valvitro.memorieskeeper.widget.RemindersWidgetUpdateCallback;

public final class RemindersUpdater implements RealmChangeListener
{
    public final RemindersWidget widget;
    public final WidgetUpdater appWidgetManager;
    public final int widgetId;
    
    public RemindersUpdater(final RemindersWidget widget, final WidgetUpdater appWidgetManager, final int widgetId) {
        this.widget = widget;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
    }
    
    @Override
    public final void onChange(final Object o) {
        final g0_2 results = (g0_2)o;
        final int default_FILTER = RemindersWidget.DEFAULT_FILTER;
        final RemindersWidget widget = this.widget;
        // These checks throw if the widget or manager captured at construction is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "this$0");
        final WidgetUpdater remindersAppWidgetManager = this.appWidgetManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remindersAppWidgetManager, "$remindersAppWidgetManager");
        final RemindersWidgetUpdateCallback widgetUpdateCallback = new RemindersWidgetUpdateCallback(remindersAppWidgetManager, this.widgetId);
        final ReminderTimer notifier = widget.notifier;
        // A null notifier means no timer has been started yet, so there is nothing to cancel.
        if (notifier != null) {
            notifier.cancel();
        }
        // Replace the previous notifier with a fresh one and start it
        (widget.notifier = new ReminderTimer(widget.refreshInterval, widgetUpdateCallback)).start();
    }
}
