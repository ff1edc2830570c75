/*
 * Opens an SQLite database file named Notification.db at schema version 4 and defines its single
 * notification table. The table stores each notification's title, times, recurrence rule, colors,
 * icons, content, serialized intents and action lists. Any version change, upward or downward,
 * drops the table and creates it again empty.
 */
package app.notification.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDatabaseHelper extends SQLiteOpenHelper {

    public NotificationDatabaseHelper(final Context context) {
        super(context, "Notification.db", null, 4);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // AUTOINCREMENT keeps _id values from deleted rows from being reused. LONG is not an
        // SQLite type keyword, so those columns get numeric affinity.
        db.execSQL(
                "CREATE TABLE " + "notification" + " (" +
                        "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "title" + " TEXT," +
                        "time" + " LONG," +
                        "dstart" + " LONG," +
                        "actions" + " TEXT," +
                        "intent" + " TEXT," +
                        "intent_dismiss" + " TEXT," +
                        "intent_collapse" + " TEXT," +
                        "actions_text" + " TEXT," +
                        "color" + " INTEGER," +
                        "actions_dismiss" + " TEXT," +
                        "rrule" + " TEXT," +
                        "led_color" + " INTEGER," +
                        "custom_id" + " TEXT," +
                        "small_icon" + " TEXT," +
                        "large_icon" + " TEXT," +
                        "actions_collapse" + " TEXT," +
                        "content" + " TEXT" +
                ")"
        );
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Stored notifications are discarded and the table is created again.
        db.execSQL("DROP TABLE IF EXISTS " + "notification");
        onCreate(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades reuse the upgrade path; without this override, SQLiteOpenHelper throws when
        // the stored version is higher.
        onUpgrade(db, oldVersion, newVersion);
    }
}
