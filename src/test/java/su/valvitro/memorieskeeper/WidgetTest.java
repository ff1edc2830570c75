/*
 * Exercises the reminders home-screen widget through Robolectric's ShadowAppWidgetManager. Each
 * test places a RemindersWidget, reads its list rows by driving
 * RemindersScrollableWidgetUpdateService's factory the way a host would, and taps its views to
 * open the notebook chooser, the settings dialog, the editor or the click activity. @Before
 * empties File and SmartNote in the default Realm and stores two notebooks holding three notes,
 * each with one SmartNote one, two or three days ahead: two are reminders and one is a wish.
 * Helpers measure and lay out views before clicks and idle the main looper so posted updates land
 * before assertions.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.widget.AWidgetReminderNotebooks;
import su.valvitro.memorieskeeper.widget.AWidgetReminderSettings;
import su.valvitro.memorieskeeper.widget.RemindersScrollableWidgetUpdateService;
import su.valvitro.memorieskeeper.widget.RemindersWidget;
import su.valvitro.memorieskeeper.widget.RemindersWidgetClickActivity;

/** The reminders widget: the provider, its list service, its two dialogs and its item taps. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * Milliseconds in a day, used to spread the note dates one day apart.
     */
    private static final long DAY = 86_400_000L;
    private App app;
    private ShadowAppWidgetManager widgets;
    private File travel, work;
    private SmartNote train;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        // Clearing the delegate lets WorkManager be initialised again in each test.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            // Both tables are emptied so rows left by other tests do not show in the widget.
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        realm.close();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        long now = System.currentTimeMillis();
        travel = notebook("Travel");
        work = notebook("Work");
        // Only train is kept; it has the earliest date of the reminders and is the row the tap
        // test opens and completes.
        train = note(travel, "Tickets", "train at nine", now + DAY, true, false);
        // A wish and not a reminder, so it is listed only when the wishes type is chosen.
        note(travel, "Shopping", "a new bag", now + 2 * DAY, false, true);
        note(work, "Plan", "bank call", now + 3 * DAY, true, false);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static File notebook(String name) {
        File f = new File();
        f.setName(name);
        // A notebook here is a File with folder "1" whose root is itself; notes point at it
        // through parentId and rootId.
        f.setFolder("1");
        f.setRootId(f.getId());
        save(f);
        return f;
    }

    private static SmartNote note(File notebook, String name, String text, long from, boolean reminder, boolean wish) {
        File f = new File();
        f.setName(name);
        f.setText(text);
        f.setParentId(notebook.getId());
        f.setRootId(notebook.getId());
        SmartNote n = new SmartNote();
        n.setText(text);
        n.setFileId(f.getId());
        n.setParentId(notebook.getId());
        n.setRootId(notebook.getId());
        n.setFromDate(from);
        // From and until are the same instant.
        n.setUntilDate(from);
        n.setReminder(reminder);
        n.setWish(wish);
        // The SmartNote is added to its File's list, so the single copyToRealmOrUpdate in save
        // stores both.
        f.getSmartNotes().add(n);
        save(f);
        return n;
    }

    private static void save(File f) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(f));
        realm.close();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list rows as the home screen would get them from the widget's RemoteViewsService. */
    private List<RemoteViews> rows(int widgetId) {
        Intent intent = new Intent(app, RemindersScrollableWidgetUpdateService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // create() runs the service's onCreate. The factory is then driven in the host's order:
        // onCreate, onDataSetChanged to load, the count and the rows, then onDestroy.
        RemoteViewsService service = Robolectric.buildService(RemindersScrollableWidgetUpdateService.class, intent).create().get();
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(intent);
        factory.onCreate();
        factory.onDataSetChanged();
        // The host asks for the loading row along with the count.
        factory.getLoadingView().apply(app, null);
        List<RemoteViews> rows = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) rows.add(factory.getViewAt(i));
        factory.onDestroy();
        return rows;
    }

    private List<String> texts(int widgetId) {
        List<String> texts = new ArrayList<>();
        // Each row is inflated and only its description text is kept, which is the note text.
        for (RemoteViews row : rows(widgetId)) texts.add(text(row.apply(app, null), R.id.description));
        return texts;
    }

    /** Taps a view of the placed widget and opens the screen its PendingIntent starts. */
    private <T extends android.app.Activity> T tapWidget(int widgetId, int viewId, Class<T> screen) {
        // Checks that the started intent targets the expected screen and carries the widget id as
        // widgetId, then launches it through setup() so its dialog shows.
        widgets.getViewFor(widgetId).findViewById(viewId).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(widgetId, started.getIntExtra("widgetId", -1));
        T activity = Robolectric.buildActivity(screen, started).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The refresh button: the provider rebuilds every placed widget. */
    private View refresh(int widgetId) {
        // Clicking through the placed widget's view fires the button's PendingIntent at the
        // provider.
        widgets.getViewFor(widgetId).findViewById(R.id.widget_update).performClick();
        ShadowLooper.idleMainLooper();
        return widgets.getViewFor(widgetId);
    }

    private static void tapRow(RecyclerView list, String title) {
        // The RecyclerView has no parent to lay it out, so it is measured and laid out at a fixed
        // 1000 by 2000 pixels to create its rows before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tvTitle).equals(title)) {
                // A down and an up 50 ms apart, 5 pixels inside the row's top-left corner, reach
                // the list as a tap through its touch handling.
                float x = row.getLeft() + 5, y = row.getTop() + 5;
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void theWidgetListsTheChosenNotebookAndType() throws Exception {
        // A new widget shows all notebooks and reminders, listing the two reminder notes in date
        // order. Choosing Travel narrows the list to train, refresh shows the title, add starts
        // the editor with Travel as parentId, wishes lists the bag, and enabling the provider
        // enqueues mk-widget-update-work.
        int id = widgets.createWidget(RemindersWidget.class, R.layout.reminders_widget);
        View view = widgets.getViewFor(id);
        assertEquals(app.getString(R.string.all), text(view, R.id.widget_title));
        assertEquals(app.getString(R.string.reminders), text(view, R.id.widget_text));
        assertEquals(Arrays.asList("train at nine", "bank call"), texts(id));

        AWidgetReminderNotebooks chooser = tapWidget(id, R.id.title_layout, AWidgetReminderNotebooks.class);
        tapRow(chooser.getCustomView().findViewById(R.id.listItemNotebooks), "Travel");
        assertTrue(chooser.isFinishing());
        assertEquals(Arrays.asList("train at nine"), texts(id));
        // texts() builds a fresh factory, so the list shows the choice at once; the header title
        // is only checked after refresh rebuilds the placed views.
        assertEquals("Travel", text(refresh(id), R.id.widget_title));
        // Add starts a note in the chosen notebook; the app button opens the app.
        widgets.getViewFor(id).findViewById(R.id.widget_add_item).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AEditorNew.class.getName(), add.getComponent().getClassName());
        assertEquals(travel.getId().toString(), add.getStringExtra("parentId"));
        widgets.getViewFor(id).findViewById(R.id.widget_app_button).performClick();
        assertEquals(AContainerMainNew.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        chooser = tapWidget(id, R.id.title_layout, AWidgetReminderNotebooks.class);
        chooser.getCustomView().findViewById(R.id.cardViewTypeWishes).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("a new bag"), texts(id));
        assertEquals(app.getString(R.string.wishes), text(refresh(id), R.id.widget_text));

        // The first widget placed starts the periodic refresh.
        new RemindersWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mk-widget-update-work").get();
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void theSettingsDialogSortsTheList() {
        // Picking text sort orders rows by text, bank call before train at nine; ticking sortAsc
        // then flips them back. Each choice is confirmed with the positive button and stored,
        // since the reopened dialog marks textRadio.
        int id = widgets.createWidget(RemindersWidget.class, R.layout.reminders_widget);
        assertEquals(Arrays.asList("train at nine", "bank call"), texts(id));

        AWidgetReminderSettings settings = tapWidget(id, R.id.widget_settings, AWidgetReminderSettings.class);
        // The stored smart-note sort (from date) is the one marked.
        assertTrue(((RadioButton) settings.getCustomView().findViewById(R.id.fromDateRadio)).isChecked());
        ((RadioButton) settings.getCustomView().findViewById(R.id.textRadio)).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("bank call", "train at nine"), texts(id));

        settings = tapWidget(id, R.id.widget_settings, AWidgetReminderSettings.class);
        assertTrue(((RadioButton) settings.getCustomView().findViewById(R.id.textRadio)).isChecked());
        ((CheckBox) settings.getCustomView().findViewById(R.id.sortAsc)).performClick();
        ShadowLooper.idleMainLooper();
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("train at nine", "bank call"), texts(id));
    }

    /** Taps a view of a list row as the home screen does: the row's fill-in intent completes the list's template. */
    private Intent tapItem(int widgetId, RemoteViews row, int viewId) {
        // Adding the collection-child flag and applying the row inside the list view lets
        // RemoteViews join the row's fill-in intent to the list's template. The one-item adapter
        // makes the item position 0 of the list.
        ListView list = widgets.getViewFor(widgetId).findViewById(R.id.list_view);
        row.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View item = row.apply(app, list);
        list.setAdapter(new ArrayAdapter<View>(app, 0, Collections.singletonList(item)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return item;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Taps on mainView go through performItemClick, where the list's template applies; other
        // views are clicked directly.
        if (viewId == R.id.mainView) list.performItemClick(item, 0, 0);
        else item.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        // The activity that the completed intent started, which the tests then run themselves.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aTappedItemOpensItsNoteAndItsCheckboxCompletesIt() {
        // The first row is train. Tapping it starts RemindersWidgetClickActivity, which starts the
        // editor with the note's file id and smart-note id. Tapping its checkbox and running the
        // activity again sets completed to "1" and drops the row, leaving only bank call.
        int id = widgets.createWidget(RemindersWidget.class, R.layout.reminders_widget);
        Intent open = tapItem(id, rows(id).get(0), R.id.mainView);
        Robolectric.buildActivity(RemindersWidgetClickActivity.class, open).setup();
        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(AEditorNew.class.getName(), editor.getComponent().getClassName());
        assertEquals(train.getFileId().toString(), editor.getStringExtra("id"));
        assertEquals(train.getId().toString(), editor.getStringExtra("smartNoteId"));

        Intent complete = tapItem(id, rows(id).get(0), R.id.completedCheckbox);
        Robolectric.buildActivity(RemindersWidgetClickActivity.class, complete).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("1", Realm.getDefaultInstance().where(SmartNote.class).equalTo("id", train.getId()).findFirst().getCompleted());
        assertEquals(Arrays.asList("bank call"), texts(id));
    }
}
