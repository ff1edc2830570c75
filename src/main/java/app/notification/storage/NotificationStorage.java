package app.notification.storage;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syvetor.notifyme.ActionReceiver;

import org.json.JSONArray;
import org.json.JSONException;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import storage.NotificationScheduler;
import su.valvitro.memorieskeeper.R;

/**
 * Scheduled notifications, kept in the notification table (NotificationDatabaseHelper) until they
 * are shown. A Builder describes one; new NotificationStorage(builder) stores it under its tag
 * (replacing a pending one with the same tag) and sets an alarm for its time through
 * storage.NotificationScheduler. When the alarm goes off, Publisher posts it and removes the row.
 * Action buttons go through com.syvetor.notifyme.ActionReceiver, which sends the action's
 * broadcast and clears the notification. cancel(context, tag) drops the pending row and alarm and
 * clears a posted one.
 * <p>
 * Row layout: custom_id = tag, content = text, title = subText, time = dstart = when, intent =
 * contentIntent, intent_dismiss = autoCancel, small_icon = the icon's resource name, actions /
 * actions_text / actions_collapse / actions_dismiss = the action arrays (intents, titles, visible,
 * enabled) as JSON arrays. The table has no column for ongoing; posted notifications are not
 * ongoing.
 */
public final class NotificationStorage {

    /** The notification channel of reminders (made by createChannel). */
    public static final String CHANNEL_ID = "smart_note_reminders";

    private static final String TABLE = "notification";
    private static final String EXTRA_ROW_ID = "_id";

    /** One notification to schedule. The four action arrays are index-aligned. */
    public static final class Builder {
        public final Context context;
        public CharSequence subText;
        public String tag;
        public String text;
        public Date when;
        public int icon;
        public String[] actionIntents = new String[0];
        public String[] actionVisible = new String[0];
        public String[] actionTitles = new String[0];
        public String[] actionEnabled = new String[0];
        public String contentIntent;
        public String ongoing;
        public String autoCancel;

        public Builder(Context context) {
            this.context = context;
        }
    }

    /** Stores the builder's notification and sets its alarm. */
    public NotificationStorage(Builder builder) {
        Context context = builder.context.getApplicationContext() != null
                ? builder.context.getApplicationContext() : builder.context;
        String tag = builder.tag != null ? builder.tag : "";
        long time = builder.when != null ? builder.when.getTime() : System.currentTimeMillis();

        ContentValues values = new ContentValues();
        values.put("custom_id", tag);
        values.put("content", builder.text);
        values.put("title", builder.subText != null ? builder.subText.toString() : null);
        values.put("time", time);
        values.put("dstart", time);
        values.put("intent", builder.contentIntent);
        values.put("intent_dismiss", builder.autoCancel);
        values.put("small_icon", iconName(context.getResources(), builder.icon));
        values.put("actions", toJson(builder.actionIntents));
        values.put("actions_text", toJson(builder.actionTitles));
        values.put("actions_collapse", toJson(builder.actionVisible));
        values.put("actions_dismiss", toJson(builder.actionEnabled));

        long rowId;
        NotificationDatabaseHelper helper = new NotificationDatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                for (long pending : rowIds(db, tag)) {
                    NotificationScheduler.cancel(context, pending);
                }
                db.delete(TABLE, "custom_id = ?", new String[]{tag});
                rowId = db.insert(TABLE, null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            helper.close();
        }
        if (rowId != -1) {
            NotificationScheduler.schedule(context, String.valueOf(rowId), time);
        }
    }

    /** Drops the pending notification with this tag and clears it if it is shown. */
    public static void cancel(Context context, String tag) {
        NotificationDatabaseHelper helper = new NotificationDatabaseHelper(context);
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            for (long rowId : rowIds(db, tag)) {
                NotificationScheduler.cancel(context, rowId);
            }
            db.delete(TABLE, "custom_id = ?", new String[]{tag});
        } finally {
            helper.close();
        }
        NotificationManagerCompat.from(context).cancel(notificationId(tag));
    }

    /** Same as cancel. */
    public static void remove(Context context, String tag) {
        cancel(context, tag);
    }

    /** Makes the reminders channel (from API 26; making it again keeps the user's choices). */
    public static void createChannel(Context context) {
        NotificationChannelCompat channel = new NotificationChannelCompat.Builder(
                CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.reminders))
                .build();
        NotificationManagerCompat.from(context).createNotificationChannel(channel);
    }

    /** Posts the stored notification whose row id is in the intent, then removes the row. */
    public static final class Publisher extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            long rowId = intent.getLongExtra(EXTRA_ROW_ID, -1);
            if (rowId == -1) {
                return;
            }
            NotificationDatabaseHelper helper = new NotificationDatabaseHelper(context);
            try {
                SQLiteDatabase db = helper.getWritableDatabase();
                String[] args = {String.valueOf(rowId)};
                try (Cursor cursor = db.query(TABLE, null, "_id = ?", args, null, null, null)) {
                    if (!cursor.moveToFirst()) {
                        return;
                    }
                    post(context, cursor);
                }
                db.delete(TABLE, "_id = ?", args);
            } finally {
                helper.close();
            }
        }
    }

    private static void post(Context context, Cursor row) {
        String tag = string(row, "custom_id");
        int id = notificationId(tag);
        createChannel(context);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconId(context, string(row, "small_icon")))
                .setContentText(string(row, "content"))
                .setSubText(string(row, "title"))
                .setWhen(row.getLong(row.getColumnIndexOrThrow("time")))
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(Boolean.parseBoolean(string(row, "intent_dismiss")));
        String contentIntent = string(row, "intent");
        if (contentIntent != null && !contentIntent.isEmpty()) {
            try {
                Intent open = Intent.parseUri(contentIntent, 0);
                notification.setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
        List<String> intents = fromJson(string(row, "actions"));
        List<String> titles = fromJson(string(row, "actions_text"));
        List<String> visible = fromJson(string(row, "actions_collapse"));
        List<String> enabled = fromJson(string(row, "actions_dismiss"));
        for (int i = 0; i < intents.size(); i++) {
            if (!flag(visible, i) || !flag(enabled, i)) {
                continue;
            }
            Intent action = new Intent(context, ActionReceiver.class)
                    .putExtra("_id", String.valueOf(id))
                    .putExtra("action", intents.get(i))
                    .putExtra("index", i)
                    .putExtra("collapse", true)
                    .putExtra("dismiss", true);
            PendingIntent pendingAction = PendingIntent.getBroadcast(context, id * 31 + i + 1, action,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notification.addAction(0, i < titles.size() ? titles.get(i) : "", pendingAction);
        }
        try {
            NotificationManagerCompat.from(context).notify(id, notification.build());
        } catch (SecurityException e) {
            // POST_NOTIFICATIONS not granted (API 33+): the reminder is dropped.
            e.printStackTrace();
        }
    }

    private static List<Long> rowIds(SQLiteDatabase db, String tag) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = db.query(TABLE, new String[]{"_id"}, "custom_id = ?", new String[]{tag},
                null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    /** The posted notification's id: the tag's hash, so that cancel finds it without the row. */
    private static int notificationId(String tag) {
        return tag != null ? tag.hashCode() : 0;
    }

    private static String iconName(Resources resources, int icon) {
        if (icon == 0) {
            return null;
        }
        try {
            return resources.getResourceName(icon);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static int iconId(Context context, String name) {
        int id = name != null ? context.getResources().getIdentifier(name, null, null) : 0;
        return id != 0 ? id : R.drawable.ic_baseline_notifications_24;
    }

    private static String string(Cursor row, String column) {
        int index = row.getColumnIndexOrThrow(column);
        return row.isNull(index) ? null : row.getString(index);
    }

    private static boolean flag(List<String> flags, int index) {
        return index >= flags.size() || Boolean.parseBoolean(flags.get(index));
    }

    private static String toJson(String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array.toString();
    }

    private static List<String> fromJson(String json) {
        List<String> values = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return values;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                values.add(array.isNull(i) ? null : array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return values;
    }
}
