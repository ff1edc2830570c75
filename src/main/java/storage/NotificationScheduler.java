package storage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.notification.storage.NotificationStorage;

/**
 * The alarms of the stored notifications (the notification table): each row's alarm sends its row
 * id to NotificationStorage.Publisher at the row's time. NotificationStorage sets and cancels them;
 * BootNotifyMe sets them again after a reboot, which clears every alarm.
 */
public final class NotificationScheduler {

    private NotificationScheduler() {
    }

    /** Sets the alarm of the row with this _id for time (exact where the system allows it). */
    public static void schedule(Context context, String id, long time) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        PendingIntent operation = publisherIntent(context, Long.parseLong(id));
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, operation);
        } else if (Build.VERSION.SDK_INT >= 23) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, operation);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, operation);
        }
    }

    /** Cancels the alarm of the row with this _id. */
    public static void cancel(Context context, long rowId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(publisherIntent(context, rowId));
        }
    }

    private static PendingIntent publisherIntent(Context context, long rowId) {
        Intent intent = new Intent(context, NotificationStorage.Publisher.class).putExtra("_id", rowId);
        return PendingIntent.getBroadcast(context, (int) rowId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
