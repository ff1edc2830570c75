/*
 * Turns a ReminderTimer firing into a refresh of the single widget id given at construction,
 * through WidgetUpdater; a cancelled timer does nothing.
 */
package su.valvitro.memorieskeeper.widget;

import app.ui.dispatch.WidgetUpdater;

import reminders.ReminderTimer;

public final class RemindersWidgetUpdateCallback implements ReminderTimer.Callback {

    public final WidgetUpdater updater;
    public final int widgetId;

    public RemindersWidgetUpdateCallback(WidgetUpdater updater, int widgetId) {
        this.updater = updater;
        this.widgetId = widgetId;
    }

    @Override
    public void onTimerCancelled() {
    }

    @Override
    public void onTimerFired() {
        int[] ids = new int[1];
        ids[0] = widgetId;
        updater.update(ids);
    }
}
