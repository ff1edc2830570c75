/*
 * Broadcast receiver for notification actions. It reads two extras that each hold an intent
 * serialized as a URI string, starts the first as an activity and sends the second as a broadcast.
 * Then it cancels the notification whose numeric id is in the _id extra. The collapse and dismiss
 * extras both default to true, so with neither extra present the cancel runs twice for the same
 * id.
 */
package com.syvetor.notifyme;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class ActionReceiver extends BroadcastReceiver {
    public ActionReceiver() {
    }

    @Override

    public final void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("_id");
        String rrule = intent.getStringExtra("rrule");
        // Falls back to the current time in milliseconds when dstart is absent.
        long dstart = intent.getLongExtra("dstart", Calendar.getInstance().getTimeInMillis());
        int index = intent.getIntExtra("index", -1);
        String action = intent.getStringExtra("action");
        String intentString = intent.getStringExtra("intent");

        // The intent extra is parsed with flags 0 and started as an activity. A parse or launch
        // exception is caught and printed so the later steps still run.
        if (intentString!= null && !intentString.isEmpty()) {
            try {
                Intent parsedIntent = Intent.parseUri(intentString, 0);
                context.startActivity(parsedIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if(action != null && !action.isEmpty()) {
            try {
                // The action extra is also a serialized intent, but it is sent as a broadcast
                // rather than started.
                Intent parsedIntent = Intent.parseUri(action, 0);
                context.sendBroadcast(parsedIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (intent.getBooleanExtra("collapse", true)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Integer.parseInt needs _id to be a decimal integer string, such as "12".
                notificationManager.cancel(Integer.parseInt(id));
            }
        }

        if (intent.getBooleanExtra("dismiss", true)) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(Integer.parseInt(id));
            }
        }
    }
}
