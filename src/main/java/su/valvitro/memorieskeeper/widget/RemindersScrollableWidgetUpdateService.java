/*
 * Supplies the RemoteViewsFactory for a scrollable widget: each request with extras builds a
 * NoteWidgetFactory for the "appWidgetId" extra, and a start request stops the service at once.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.RemoteViewsService;

import app.widget.remote.NoteWidgetFactory;

public final class RemindersScrollableWidgetUpdateService extends RemoteViewsService {
    @Override
    public final void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // stopSelf ends only the started state, so clients bound to the service still reach
        // onGetViewFactory.
        stopSelf();
    }

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A null intent or missing extras returns no factory. A missing "appWidgetId" key gives 0
        // from getInt.
        if (intent == null) {
            return null;
        }
        BaseBundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        return new NoteWidgetFactory(extras.getInt("appWidgetId"));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
