/*
 * Handles taps on widget list rows through a short-lived activity, which routes them by the intent
 * action that the row's fill-in intent sets. "widget_open_item" looks up the SmartNote by its id
 * and opens it in AEditorNew. "widget_complete_item" asks SmartNoteNotifier to reschedule the note
 * and then refreshes the list of every RemindersWidget. Any other action, including none, just
 * closes the activity.
 */
package su.valvitro.memorieskeeper.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import base.BaseActivity;

import app.files.FileRepository;
import app.files.RealmManager;

import java.util.UUID;

import reminders.SmartNoteNotifier;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class RemindersWidgetClickActivity extends BaseActivity {

    /**
     * One RealmManager per activity instance. It is opened only once a non-null item id arrives,
     * and closed either inline or in the completion callback.
     */
    public final RealmManager realmManager;

    public RemindersWidgetClickActivity() {
        this.realmManager = new RealmManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        Log.d("RWidgetClickActivity", "action: " + intent.getAction());
        String itemId = intent.getStringExtra("widget_item_id");
        // -1 means the row sent no widget id; the value is only read here and not used further.
        int widgetId = intent.getIntExtra("widget_id", -1);
        Log.d("RWidgetClickActivity", "itemId: " + itemId);
        String intentAction = intent.getAction();
        if (intentAction == null) {
            finish();
            // finish() only marks the activity for closing, so execution continues. A null action
            // matches neither branch and reaches the final finish below.
            intentAction = null;
        }

        if (Intrinsics.areEqual(intentAction, "widget_open_item")) {
            if (itemId != null) {
                realmManager.openLocalInstance();
                FileRepository repository = new FileRepository();
                // UUID.fromString throws IllegalArgumentException on a malformed id, which would
                // crash before the realm is closed.
                UUID id = UUID.fromString(itemId);
                Intrinsics.checkNotNullExpressionValue(id, "fromString(itemId)");
                SmartNote item = repository.findSmartNoteById(id);
                Log.d("RWidgetClickActivity", "item: " + item);
                // isValid guards against an object that was deleted or whose realm was closed, so
                // a stale row opens nothing.
                if (item != null && item.isValid()) {
                    Intent intentOpen = new Intent(this, AEditorNew.class);
                    intentOpen.putExtra("id", String.valueOf(item.getFileId()));
                    intentOpen.putExtra("parentId", String.valueOf(item.getParentId()));
                    intentOpen.putExtra("smartNoteId", item.getId().toString());
                    // NEW_TASK together with CLEAR_TOP starts the editor as a fresh task from this
                    // trampoline activity, removing any editor instances stacked above an existing
                    // one.
                    intentOpen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentOpen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intentOpen);
                }
            } else {
                Log.d("RWidgetClickActivity", "itemId == null");
            }
            // The realm is closed here whether or not a note was found; if itemId was null it was
            // never opened.
            realmManager.close();
            finish();
            return;
        }
        if (Intrinsics.areEqual(intentAction, "widget_complete_item")) {
            if (itemId != null) {
                realmManager.openLocalInstance();
                FileRepository repository = new FileRepository();
                UUID id = UUID.fromString(itemId);
                Intrinsics.checkNotNullExpressionValue(id, "fromString(itemId)");
                SmartNote item = repository.findSmartNoteById(id);
                Log.d("RWidgetClickActivity", "item: " + item);

                if (item != null && item.isValid()) {
                    SmartNoteNotifier notifier = new SmartNoteNotifier();
                    // On success the realm is not closed here but in onComplete, so it stays open
                    // until the reschedule reports back; if onComplete never runs, it stays open.
                    notifier.rescheduleById(item.getId(), this,
                            new SmartNoteNotifier.CompletionListener() {
                                @Override
                                public void onComplete(UUID smartNoteId) {
                                    Intrinsics.checkNotNullParameter(smartNoteId, "smartNoteId");
                                    RemindersWidgetClickActivity activity = RemindersWidgetClickActivity.this;
                                    Intrinsics.checkNotNullParameter(activity, "context");
                                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
                                    // ids always starts empty, so the check below always passes
                                    // and the lookup covers every RemindersWidget instance.
                                    int[] ids = new int[0];
                                    boolean noIds = ids.length == 0;
                                    int[] widgetIds = ids;
                                    if (noIds) {
                                        ComponentName thisWidget = new ComponentName(activity, RemindersWidget.class);
                                        ids = appWidgetManager.getAppWidgetIds(thisWidget);
                                        widgetIds = ids;
                                    }
                                    // Marks each widget's list_view data as stale, so the launcher
                                    // asks its adapter service to reload the rows.
                                    appWidgetManager.notifyAppWidgetViewDataChanged(widgetIds, R.id.list_view);
                                    activity.realmManager.close();
                                }
                            }
                    );
                } else {
                    realmManager.close();
                }
            } else {
                Log.d("RWidgetClickActivity", "itemId == null");
            }
            finish();
            return;
        }
        this.finish();
    }
}
