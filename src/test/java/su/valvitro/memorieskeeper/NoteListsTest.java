/*
 * Exercises the reminders, wishes, calendar and trash screens under Robolectric against the
 * default Realm store. Each test stores File and SmartNote rows through the file and note helpers
 * and builds the activity. It then drives the screen's sort sheet, search box or buttons, and
 * reads the laid-out rows back with shown to compare their texts in order. Setup empties both
 * tables, stores one live file that every note belongs to, and fixes today at noon so that offsets
 * of whole days land well inside their days. Koin's global context is stopped after every test.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.events.calendar.views.EventsCalendar;

import java.util.ArrayList;
import java.util.Calendar;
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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;
import su.valvitro.memorieskeeper.view.activity.ARemindersList;
import su.valvitro.memorieskeeper.view.activity.ATrash;
import su.valvitro.memorieskeeper.view.activity.AWishesList;

/** The drawer's note lists (reminders, wishes, calendar) on notes in the store, and the trash. */
@RunWith(RobolectricTestRunner.class)
public class NoteListsTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 86_400_000L;
    /**
     * The file, not in the trash, that every note made by note() is attached to; it is created
     * afresh in store.
     */
    private File sheet;
    /**
     * Noon of the current day in the default time zone, in epoch milliseconds; the tests place
     * their notes at whole-day offsets from it.
     */
    private long today;

    @Before
    public void store() {
        // The WorkManager singleton outlives a test. Clearing its delegate lets initialize bind a
        // new instance to this test's application instead of failing because one is already set.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.WorkManager.initialize(RuntimeEnvironment.getApplication(), new androidx.work.Configuration.Builder().build());
        // Both tables are emptied in one transaction, so the lists show only the rows each test
        // stores itself.
        Realm.getDefaultInstance().executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        sheet = file("Plans", false);
        // Only the hour and minute are pinned; the seconds and milliseconds keep the values of the
        // moment the test starts.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        today = noon.getTimeInMillis();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Stores a top-level file (folder "0", its own root) with the given trash flag. The caller
     * gets the unmanaged object back, so it re-reads the row with stored to see what the app
     * changed.
     */
    private static File file(String name, boolean inTrash) {
        File f = new File();
        f.setName(name);
        f.setFolder("0");
        f.setRootId(f.getId());
        f.setInTrash(inTrash);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(f));
        return f;
    }

    /**
     * Builds on RemindersTest.note, which stores the row and returns the managed copy. The wish
     * and reminder flags are set as opposites, and completed is "0" for open or "1" for done. The
     * writes run inside a transaction because the object is managed.
     */
    private SmartNote note(String text, long fromDate, boolean wish, String completed) {
        SmartNote note = RemindersTest.note(sheet, text, fromDate, 0, null);
        Realm.getDefaultInstance().executeTransaction(r -> {
            note.setWish(wish);
            note.setReminder(!wish);
            note.setCompleted(completed);
        });
        return note;
    }

    /**
     * Runs the main looper's pending tasks, then measures and lays the recycler out at a fixed
     * 1080 × 5000 px so its rows are attached as children. It returns their texts in screen order.
     * Only attached children are read, which a 5000 px height covers for the few rows these tests
     * store.
     */
    private static List<String> shown(RecyclerView recycler) {
        ShadowLooper.idleMainLooper();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i);
            TextView text = item.findViewById(R.id.description);
            // Row layouts differ between the screens; the text comes from the first of the three
            // views found. A row with none of them makes getText throw a NullPointerException.
            if (text == null) text = item.findViewById(R.id.title_text_view);
            if (text == null) text = item.findViewById(R.id.tvTitle);
            texts.add(String.valueOf(text.getText()));
        }
        return texts;
    }

    /** Opens the sort sheet from the menu, makes the given taps and confirms. */
    private static void sort(Activity activity, int... taps) {
        // A RoboMenuItem with the sort id stands in for the toolbar tap, and the sheet is taken as
        // the latest dialog shown.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.sortButton));
        MaterialDialog sheet = (MaterialDialog) ShadowDialog.getLatestDialog();
        View v = DialogCustomViewExtKt.getCustomView(sheet);
        for (int id : taps) v.findViewById(id).performClick();
        // The looper is idled so the taps' posted work has run before the positive button applies
        // the choices.
        ShadowLooper.idleMainLooper();
        DialogActionExtKt.getActionButton(sheet, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theRemindersListShowsOpenRemindersSortedAsChosen() {
        // Two open reminders, one completed reminder from yesterday and one wish, which the
        // reminders list never shows.
        note("Dentist", today + 2 * DAY, false, "0");
        note("Call the bank", today + DAY, false, "0");
        note("Paid the rent", today - DAY, false, "1");
        note("A new bike", today + 3 * DAY, true, "0");
        ARemindersList activity = Robolectric.buildActivity(ARemindersList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        // Date order, earliest first: Call the bank (today + 1 day) before Dentist (today + 2
        // days). The completed reminder is hidden.
        sort(activity, R.id.fromDateRadio);
        assertEquals(List.of("Call the bank", "Dentist"), shown(list));
        // The sheet reopens with the earlier choices, so a tap on sortAsc flips the direction to
        // latest first. showCompleted adds Paid the rent, dated yesterday, at the end.
        sort(activity, R.id.sortAsc, R.id.showCompleted);
        assertEquals(List.of("Dentist", "Call the bank", "Paid the rent"), shown(list));
        // Text order, and the second tap on sortAsc turns the direction back to ascending;
        // completed reminders are still shown.
        sort(activity, R.id.textRadio, R.id.sortAsc);
        assertEquals(List.of("Call the bank", "Dentist", "Paid the rent"), shown(list));

        // A reminder to the same day of the next month shows both ends with their dates.
        SmartNote course = note("Course", today, false, "0");
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.setTimeInMillis(today);
        nextMonth.add(Calendar.MONTH, 1);
        // Setting an until date one calendar month after the start turns the reminder into a
        // range.
        Realm.getDefaultInstance().executeTransaction(r -> course.setUntilDate(nextMonth.getTimeInMillis()));
        // The list picks up the stored change with no new sort; in text order, Course falls
        // second.
        assertEquals(List.of("Call the bank", "Course", "Dentist", "Paid the rent"), shown(list));
        // Child 1 is the Course row, whose time text holds the start and end dates split by a
        // newline and a dash.
        TextView time = list.getChildAt(1).findViewById(R.id.time);
        assertTrue(String.valueOf(time.getText()).contains("\n - "));
    }

    @Test
    public void theWishesListShowsWishesOnly() {
        // A reminder, so the wishes list leaves it out.
        note("Dentist", today + 2 * DAY, false, "0");
        note("A new bike", today + 3 * DAY, true, "0");
        note("A boat", today + DAY, true, "0");
        AWishesList activity = Robolectric.buildActivity(AWishesList.class).setup().get();
        // Earliest first: A boat (today + 1 day), then A new bike (today + 3 days).
        sort(activity, R.id.fromDateRadio);
        assertEquals(List.of("A boat", "A new bike"), shown(activity.findViewById(R.id.recyclerView)));
        // The tap flips the kept direction to latest first.
        sort(activity, R.id.sortAsc);
        assertEquals(List.of("A new bike", "A boat"), shown(activity.findViewById(R.id.recyclerView)));
    }

    @Test
    public void theCalendarOpensOnTheNotesDayAndListsEachDaysNotes() {
        SmartNote dentist = note("Dentist", today + 2 * DAY, false, "0");
        // A wish one hour after Dentist on the same day, so that day's list holds both a reminder
        // and a wish.
        note("Dentist's bill", today + 2 * DAY + 3_600_000L, true, "0");
        note("Call the bank", today + DAY, false, "0");
        // Half a second before tomorrow's midnight is still tomorrow.
        Calendar late = Calendar.getInstance();
        late.setTimeInMillis(today + DAY);
        late.set(Calendar.HOUR_OF_DAY, 23);
        late.set(Calendar.MINUTE, 59);
        late.set(Calendar.SECOND, 59);
        late.set(Calendar.MILLISECOND, 500);
        // Stored at 23:59:59.500 tomorrow, later in the day than Call the bank's noon.
        note("Late call", late.getTimeInMillis(), false, "0");
        // Opening with the Dentist note's id puts the calendar on that note's day. rootId is
        // passed as the string "null".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ACalendar.class)
                .putExtra("smartNoteId", dentist.getId().toString()).putExtra("rootId", "null");
        ACalendar activity = Robolectric.buildActivity(ACalendar.class, open).setup().get();
        RecyclerView notes = activity.findViewById(R.id.calendarNotes);
        EventsCalendar calendar = activity.findViewById(R.id.eventsCalendar);

        // Dentist at noon comes before Dentist's bill at 13:00.
        sort(activity, R.id.fromDateRadio);
        assertEquals(List.of("Dentist", "Dentist's bill"), shown(notes));
        sort(activity, R.id.sortAsc);
        assertEquals(List.of("Dentist's bill", "Dentist"), shown(notes));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(today + DAY);
        assertTrue(calendar.hasEvent(tomorrow));
        // The latest-first order chosen just before carries over to the new day: Late call
        // (23:59:59.500) is listed before Call the bank (12:00).
        activity.onDaySelected(tomorrow);
        assertEquals(List.of("Late call", "Call the bank"), shown(notes));
        Calendar nextWeek = Calendar.getInstance();
        nextWeek.setTimeInMillis(today + 7 * DAY);
        // A week ahead holds no notes; the list is empty and the empty-state view is shown.
        assertFalse(calendar.hasEvent(nextWeek));
        activity.onDaySelected(nextWeek);
        assertEquals(List.of(), shown(notes));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calendarNoItems).getVisibility());
    }

    @Test
    public void aTrashedFileIsRestoredThenDeletedForGood() {
        // Stored already in the trash, so the trash list starts with this one row.
        File old = file("Old list", true);
        ATrash activity = Robolectric.buildActivity(ATrash.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trashRecyclerView);
        assertEquals(List.of("Old list"), shown(list));

        // Restore all clears the file's trash flag in the store and empties the list.
        activity.findViewById(R.id.restoreAllButton).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(stored(old).getInTrash());
        assertEquals(List.of(), shown(list));

        // The file goes back into the trash by a direct store write, and refreshList reloads the
        // screen's list.
        Realm.getDefaultInstance().executeTransaction(r -> stored(old).setInTrash(true));
        activity.refreshList();
        assertEquals(List.of("Old list"), shown(list));
        // Delete all empties the list. Afterwards the row may be gone from the store or kept with
        // wipedOut set, and the check accepts either.
        activity.findViewById(R.id.deleteAllButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(), shown(list));
        File gone = stored(old);
        assertTrue(gone == null || gone.getWipedOut());
    }

    @Test
    public void theTrashIsSortedAsChosen() {
        file("Old list", true);
        file("Bills", true);
        ATrash activity = Robolectric.buildActivity(ATrash.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.trashRecyclerView);
        // Name order, ascending: Bills before Old list.
        sort(activity, R.id.nameRadio);
        assertEquals(List.of("Bills", "Old list"), shown(list));
        // The trash sheet uses its own direction box, sortFilesAsc; tapping it flips the kept
        // order to descending.
        sort(activity, R.id.sortFilesAsc);
        assertEquals(List.of("Old list", "Bills"), shown(list));
    }

    /**
     * Finds the row showing the text by its place in shown's list. A text not shown gives index
     * -1, for which getChildAt returns null.
     */
    private static View row(RecyclerView recycler, String text) {
        List<String> texts = shown(recycler);
        return recycler.getChildAt(texts.indexOf(text));
    }

    @Test
    public void aWishTickedInTheWishesListIsCompletedAndLeavesTheList() {
        SmartNote bike = note("A new bike", today + 3 * DAY, true, "0");
        note("A boat", today + DAY, true, "0");
        AWishesList activity = Robolectric.buildActivity(AWishesList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The note is the managed copy, so getCompleted reads what the checkbox's handler stored.
        row(list, "A new bike").findViewById(R.id.completedCheckbox).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", bike.getCompleted());
        assertEquals(List.of("A boat"), shown(list));
    }

    @Test
    public void theRemindersSearchKeepsTheMatchingReminders() {
        note("Dentist", today + 2 * DAY, false, "0");
        note("Call the bank", today + DAY, false, "0");
        ARemindersList activity = Robolectric.buildActivity(ARemindersList.class).setup().get();
        // Idling lets the toolbar's menu be set up before the search item is looked up.
        ShadowLooper.idleMainLooper();
        Menu menu = activity.binding.toolbar.getMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("bank", false);
        assertEquals(List.of("Call the bank"), shown(activity.findViewById(R.id.recyclerView)));
    }

    /**
     * Reads the file's current row from the store by id; the result is null when the row has been
     * deleted.
     */
    private static File stored(File f) {
        return Realm.getDefaultInstance().where(File.class).equalTo("id", f.getId()).findFirst();
    }
}
