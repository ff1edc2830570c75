/*
 * Broadcast receiver that reads the _id, rrule and dstart extras from the incoming intent. dstart
 * falls back to the current time in milliseconds when that extra is missing.
 */
package com.syvetor.notifyme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class DeletePendingIntent extends BroadcastReceiver {

    public DeletePendingIntent() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("_id");
        String rrule = intent.getStringExtra("rrule");
        long dstart = intent.getLongExtra("dstart", Calendar.getInstance().getTimeInMillis());
    }
}
