/*
 * Draws the home-screen reminders widget and handles its refresh broadcast. onUpdate runs once for
 * each widget id. For each one it reads that widget's WidgetSettings, sets the title and filter
 * label, and wires the buttons to PendingIntents. It also points the list at
 * RemindersScrollableWidgetUpdateService, whose rows open RemindersWidgetClickActivity through a
 * shared template, and registers a Realm change listener. A tap on the update button broadcasts a
 * custom action, and onReceive turns it back into onUpdate for every placed widget. onEnabled and
 * onDisabled start and stop the periodic WidgetUpdateWorker job, so the lists also reload without
 * user action.
 */
package su.valvitro.memorieskeeper.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import app.files.FileRepository;
import app.files.RealmManager;

import gi.c_2;

import kotlin.LazyKt;
import kotlin.Lazy;

import io.realm.g0_2;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import reminders.ReminderTimer;

import ji.b_2;

import settings.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import si.a_2;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

import app.widget.remote.RemindersUpdater;

import app.ui.dispatch.WidgetUpdater;

/**
 * Implementation of App Widget functionality.
 */
public final class RemindersWidget extends AppWidgetProvider implements a_2 {

    /**
     * Resolved at most once, on the first getValue inside onUpdate, and then shared by every
     * widget id this provider instance updates.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesInitializer(this, b_2.d));
    public final long refreshInterval = 100;
    public WidgetSettings widgetSettings;
    public ReminderTimer notifier;
    public static final int DEFAULT_FILTER = 0;

    // Registers a change listener on the given realm for this widget.
    public final void observeRealm(g0_2 realm, WidgetUpdater updater, int id) {
        RemindersUpdater updateCallback = new RemindersUpdater(this, updater, id);
        realm.b();
        ((af.a_2) realm.e.capabilities).a("Listeners cannot be used on current thread.");
        // A frozen Realm takes no listeners, so it is rejected before anything is registered; the
        // updateCallback built above is then simply dropped.
        if (realm.a) {
            throw new IllegalStateException("It is not possible to add a change listener to a frozen Realm since it never changes.");
        } else {
            realm.e.realmNotifier.addChangeListener(realm, updateCallback);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class is called first so the standard widget broadcasts are still sent to
        // onUpdate, onEnabled and onDisabled; only the custom action is handled below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            // The hash comparison is only a quick pre-filter; equals then confirms the exact
            // action string.
            if (action.hashCode() == -1868185719) {
                if(action.equals("su.valvitro.memorieskeeper.action.UPDATE")) {
                    AppWidgetManager manager = AppWidgetManager.getInstance(context);
                    // Every widget of this provider is refreshed, not just the one tapped, because
                    // the update broadcast carries no widget id.
                    int[] ids = manager.getAppWidgetIds(new ComponentName(context.getPackageName(), RemindersWidget.class.getName()));
                    Intrinsics.checkNotNullExpressionValue(ids, "appWidgetIds");
                    onUpdate(context, manager, ids);
                }
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        for (int appWidgetId : appWidgetIds) {
            // The field is overwritten on each pass, so after the loop it holds the settings of
            // the last id in appWidgetIds.
            widgetSettings = new WidgetSettings(
                    (SharedPreferences)preferences.getValue(), appWidgetId
            );
            RealmManager realmManager = new RealmManager();
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.reminders_widget);
            // A Realm is opened for each widget and closed in the finally block. If any step
            // throws, the realm is still closed, but updateAppWidget is skipped for that id and
            // the exception ends the loop.
            g0_2 realm = realmManager.openLocalInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            try {
                int padding = (int) context.getResources().getDimension(R.dimen.widget_padding);
                views.setViewVisibility(R.id.progressBar, View.VISIBLE);

                // The title comes from the chosen parent file. If that file is no longer found,
                // the title is set to null; with no parent at all, the "all" string is used.
                if (widgetSettings.getParentId() != null) {
                    FileRepository fileRepository = new FileRepository();
                    File file = fileRepository.findFileById(widgetSettings.getParentId());
                    views.setTextViewText(R.id.widget_title, file != null ? file.getName() : null);
                } else views.setTextViewText(R.id.widget_title, context.getResources().getString(R.string.all));

                Integer itemsFilter = widgetSettings.getItemsFilter();
                // A missing filter maps to -1 and falls through to the default label. For example,
                // null gives "reminders", 2 gives "wishes" and 3 gives "today".
                switch (itemsFilter != null ? itemsFilter : -1) {
                    case 0:
                        views.setTextViewText(R.id.widget_text, context.getResources().getString(R.string.all));
                        break;

                    case 1:
                        views.setTextViewText(R.id.widget_text, context.getResources().getString(R.string.reminders));
                        break;

                    case 2:
                        views.setTextViewText(R.id.widget_text, context.getResources().getString(R.string.wishes));
                        break;

                    case 3:
                        views.setTextViewText(R.id.widget_text, context.getResources().getString(R.string.today));
                        break;

                    default:
                        views.setTextViewText(R.id.widget_text, context.getResources().getString(R.string.reminders));
                }

                views.setViewPadding(R.id.widget_title, padding, 0, 0, 0);
                views.setViewPadding(R.id.widget_text, padding, 0, 0, 0);

                Intent updateIntent = new Intent(context, RemindersWidget.class);
                updateIntent.setAction("su.valvitro.memorieskeeper.action.UPDATE");
                // Request code 0 and an intent with no extras mean every widget shares one update
                // PendingIntent; FLAG_UPDATE_CURRENT just refreshes it.
                PendingIntent updatePendingIntent = PendingIntent.getBroadcast(
                        context, 0, updateIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                views.setOnClickPendingIntent(R.id.widget_update, updatePendingIntent);
                int[] idsButtons = {
                        R.id.widget_add_item, R.id.widget_app_button, R.id.widget_settings,
                        R.id.widget_update};
                for (int idsButton : idsButtons) {
                    views.setInt(idsButton, "setBackgroundResource", R.drawable.widget_ripple_circle_light);
                }

                Intent reminderSettings = new Intent(context, AWidgetReminderSettings.class);
                reminderSettings.putExtra("widgetId", appWidgetId);
                // The widget id is used as the request code because PendingIntent matching ignores
                // extras. With a shared code, FLAG_UPDATE_CURRENT would overwrite another widget's
                // "widgetId" extra, and its settings button would open the wrong widget.
                PendingIntent pendingSettings = PendingIntent.getActivity(context, appWidgetId, reminderSettings,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_settings, pendingSettings);

                Intent openApp = new Intent(context, AContainerMainNew.class);
                openApp.setAction(Intent.ACTION_MAIN);
                openApp.addCategory(Intent.CATEGORY_LAUNCHER);
                PendingIntent pendingOpenApp = PendingIntent.getActivity(context, appWidgetId, openApp,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_app_button, pendingOpenApp);

                // Open editor
                UUID parentId = widgetSettings.getParentId();
                Intent intent = new Intent(context, AEditorNew.class);
                // Without a parent the editor is started with no extras at all, so it gets no
                // parentId, id or searchText.
                if (parentId != null) {
                    intent.putExtra("parentId", parentId.toString());
                    intent.putExtra("id", "null");
                    intent.putExtra("searchText", "");
                }
                PendingIntent pendingAdd = PendingIntent.getActivity(context, appWidgetId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.widget_add_item, pendingAdd);

                Intent reminderNotebooks = new Intent(context, AWidgetReminderNotebooks.class);
                reminderNotebooks.putExtra("widgetId", appWidgetId);
                PendingIntent pending = PendingIntent.getActivity(context, appWidgetId, reminderNotebooks,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                views.setOnClickPendingIntent(R.id.title_layout, pending);

                Intent svcIntent = new Intent(context, RemindersScrollableWidgetUpdateService.class);

                // Widget ID to track of the widget choice
                svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                // When intents are compared, the extras are ignored, so we need to embed the extras
                // into the data so that the extras will not be ignored.
                Uri data = Uri.parse("mkeeper://widget/" + appWidgetId + "/" + System.currentTimeMillis());
                svcIntent.setData(data);
                views.setRemoteAdapter(R.id.list_view, svcIntent);


                // This section makes it possible for items to have individualized behavior.
                // It does this by setting up a pending intent template. Individuals items of a collection
                // cannot set up their own pending intents. Instead, the collection as a whole sets
                // up a pending intent template, and the individual items set a fillInIntent
                // to create unique behavior on an item-by-item basis.

                Intent listItemIntent = new Intent(context, RemindersWidgetClickActivity.class);
                // The template must be FLAG_MUTABLE because each row's fill-in intent is merged
                // into it when tapped; an immutable PendingIntent would drop the row's item id and
                // action.
                views.setPendingIntentTemplate(R.id.list_view,
                        PendingIntent.getActivity(
                                context, 0, listItemIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));

                observeRealm(realm, new WidgetUpdater(context), appWidgetId);
            } finally {
                realmManager.close();
            }
            // Visibility is set twice on the same RemoteViews before it is sent, so the widget
            // receives the final GONE state together with all the bindings above.
            views.setViewVisibility(R.id.progressBar, View.GONE);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // While any widget is placed, WidgetUpdateWorker reloads the lists periodically.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("mk-widget-update-work", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 15, TimeUnit.MINUTES).build());
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This runs when the last widget of this provider is removed, so the periodic job stops
        // once no widget remains to refresh.
        WorkManager.getInstance(context).cancelUniqueWork("mk-widget-update-work");
    }

    @Override
    public c_2 u0() {
        return a_2.a_3.a();
    }
}
