/*
 * Broadcast receiver that reschedules every stored notification. It opens the notification
 * database, walks each row of the notification table, and passes the row's integer _id, as a
 * string, and its time value to NotificationScheduler.schedule.
 */
package com.syvetor.notifyme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.notification.storage.NotificationDatabaseHelper;
import storage.NotificationScheduler;

public class BootNotifyMe extends BroadcastReceiver {

    public BootNotifyMe() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        NotificationDatabaseHelper dbHelper = new NotificationDatabaseHelper(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // WHERE 1=1 applies no filter, so every row is read.
        String presentQuery = "SELECT * FROM notification WHERE 1=1";
        Cursor cursor = db.rawQuery(presentQuery, null);
        while (cursor.moveToNext()) {
            // The stored time column supplies the start value handed to the scheduler.
            Long dstart = cursor.getLong(cursor.getColumnIndex("time"));
            NotificationScheduler.schedule(context, String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))), dstart);
        }
        // The cursor and database are closed only after the last row has been scheduled.
        cursor.close();
        db.close();
    }
}
