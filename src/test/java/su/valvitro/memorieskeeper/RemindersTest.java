/*
 * Checks that stored reminders become AlarmManager alarms and that due alarms post notifications,
 * under Robolectric. Alarms are set by SmartNoteNotifier, by the main screen's start-up work and
 * by the boot receiver. advance moves the test's clock and fires due alarms, so the posted
 * notification, its tap intent and its complete action can be checked. Setup installs a test
 * WorkManager with synchronous executors for this test's app, empties files and notes, and stores
 * one live sheet for the notes. The code under test reads the real wall clock while now moves only
 * through advance, so the checks keep margins of a minute or a second around due times.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import com.syvetor.notifyme.BootNotifyMe;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import reminders.SmartNoteNotifier;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;
import su.valvitro.memorieskeeper.view.activity.ATrash;

/** Reminder notifications: posted at their time, marked completed from the notification, repeated, rescheduled at boot. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Milliseconds in one hour: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 3_600_000L;
    private App app;
    private File sheet;
    /**
     * The test's own clock: set to the wall clock in store and moved only by advance, which
     * compares it with alarm trigger times.
     */
    private long now;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        now = System.currentTimeMillis();
        // A WorkManager of this test's app that runs work at once (the singleton outlives the app of an earlier test).
        androidx.work.Configuration config = new androidx.work.Configuration.Builder().setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor()).build();
        // Synchronous executors run enqueued work at once, so its state is final by the time a
        // test asks WorkManager for it.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        // The live sheet every test's notes belong to: a top-level file (folder "0") that is its
        // own root.
        sheet = new File();
        sheet.setName("Plans");
        sheet.setFolder("0");
        sheet.setRootId(sheet.getId());
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(sheet));
        realm.close();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Stores a one-moment reminder whose until date equals its start. A non-null weekly adds that
     * frequency string with interval 1, one repeat per period. The method returns the managed row
     * read back by id, so its getters later show what the app writes. NoteListsTest uses it as
     * well.
     */
    static SmartNote note(File file, String text, long fromDate, long tempId, String weekly) {
        SmartNote note = new SmartNote();
        note.setText(text);
        note.setReminder(true);
        note.setFromDate(fromDate);
        note.setUntilDate(fromDate);
        note.setTempId(tempId);
        note.setFileId(file.getId());
        note.setRootId(file.getRootId());
        if (weekly != null) {
            note.getRepeatFrequencies().add(weekly);
            note.getRepeatIntervals().add(1);
        }
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(note));
        return Realm.getDefaultInstance().where(SmartNote.class).equalTo("id", note.getId()).findFirst();
    }

    /**
     * The system notification service, whose shadow records what the app posts and cancels.
     */
    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Only the first posted notification is checked; null means nothing is posted.
     */
    private Notification posted() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Lets time pass: the system sends each alarm that comes due (the app reads the wall clock, which Robolectric leaves running). */
    private void advance(long millis) {
        now += millis;
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        ShadowAlarmManager.ScheduledAlarm next;
        while ((next = alarms().peekNextScheduledAlarm()) != null && next.getTriggerAtMs() <= now) {
            alarms().fireAlarm(next);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theMainScreenSchedulesStoredRemindersThatArePostedAtTheirTime() throws Exception {
        SmartNote call = note(sheet, "Call the plumber", System.currentTimeMillis() + HOUR, 7, null);
        Robolectric.buildActivity(AContainerMainNew.class).setup();
        ShadowLooper.idleMainLooper();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // A dialog the main screen may show at start is dismissed with its negative button, if it
        // is showing, so it does not block the screen.
        if (prompt instanceof AlertDialog && prompt.isShowing()) {
            ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        // SmartNoteNotifier.setup has AppStartWorker post the stored reminders.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mkeeper-app-start-work").get();
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // The alarm is set for the note's start time exactly.
        assertEquals(call.getFromDate(), alarms().peekNextScheduledAlarm().triggerAtTime);
        assertNull(posted());

        // now was taken in store, slightly before the note's start was computed. After 59 minutes
        // the alarm, due at start + 1 hour, is still ahead.
        advance(HOUR - 60_000);
        assertNull("not before its time", posted());
        // Two more minutes put now about one minute past the trigger, so the alarm fires and the
        // notification is posted.
        advance(120_000);
        Notification shown = posted();
        assertNotNull(shown);
        assertEquals("Call the plumber", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap intent targets the editor and carries the file's id as "id" and the note's id as
        // "smartNoteId".
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(AEditorNew.class.getName(), open.getComponent().getClassName());
        assertEquals(sheet.getId().toString(), open.getStringExtra("id"));
        assertEquals(call.getId().toString(), open.getStringExtra("smartNoteId"));
    }

    @Test
    public void aTapOnTheNotificationOpensTheNoteInTheEditor() throws Exception {
        Realm.getDefaultInstance().executeTransaction(r -> sheet.setText("<p>Call the plumber at noon</p>"));
        SmartNote call = note(sheet, "Call the plumber", System.currentTimeMillis() + HOUR, 7, null);
        // Sets the alarm for the note directly, without going through the main screen.
        SmartNoteNotifier.showNotification(app, null, call);
        advance(HOUR + 1000);
        Intent open = shadowOf(posted().contentIntent).getSavedIntent();
        AEditorNew editor = Robolectric.buildActivity(AEditorNew.class, open).setup().get();
        // editorFragment is not yet set when setup returns. The loop waits up to 200 rounds of 10
        // ms, running main looper tasks each round.
        for (int i = 0; i < 200 && editor.editorFragment == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(editor.editorFragment);
        assertEquals(sheet.getId(), editor.viewModel.file.getId());
        assertEquals("Plans", editor.getSupportActionBar().getTitle());
        // A note opened from a notification shows in the editor out of edit mode.
        assertFalse(editor.editMode);
    }

    @Test
    public void completeOnTheNotificationMarksTheNoteCompleted() throws Exception {
        SmartNote call = note(sheet, "Call the plumber", System.currentTimeMillis() + HOUR, 7, null);
        SmartNoteNotifier.showNotification(app, null, call);
        advance(HOUR + 1000);
        Notification shown = posted();
        // The first action of the notification is the complete action.
        assertEquals(app.getString(R.string.complete), shown.actions[0].title.toString());

        // Sending the action's PendingIntent runs what a tap on the button would run.
        shown.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertEquals("1", call.getCompleted());
        assertNull("the notification is cleared", posted());
        // A one-off reminder that is completed leaves no alarm behind.
        assertNull(alarms().peekNextScheduledAlarm());
    }

    @Test
    public void aWeeklyReminderMovesToNextWeekWhenCompleted() throws Exception {
        long start = System.currentTimeMillis() + HOUR;
        SmartNote gym = note(sheet, "Gym", start, 8, "WEEKLY");
        SmartNoteNotifier.showNotification(app, null, gym);
        advance(HOUR + 1000);
        // Completes the weekly reminder through its notification action.
        posted().actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();

        // A repeating reminder stays open; its start moves one week on, and a new alarm is set at
        // the new start.
        assertEquals("0", gym.getCompleted());
        assertEquals(start + TimeUnit.DAYS.toMillis(7), gym.getFromDate());
        assertEquals(start + TimeUnit.DAYS.toMillis(7), alarms().peekNextScheduledAlarm().triggerAtTime);

        // On 30 December 2030 the week of the year already counts in 2031.
        GregorianCalendar yearEnd = new GregorianCalendar(2030, 11, 30, 10, 0);
        SmartNote review = note(sheet, "Year review", yearEnd.getTimeInMillis(), 9, "WEEKLY");
        // Rescheduling moves the start by one week: 30 December 2030 10:00 becomes 6 January 2031
        // 10:00 in the default time zone. GregorianCalendar.add carries the day across the year
        // end.
        new SmartNoteNotifier().rescheduleById(review.getId(), app, null);
        ShadowLooper.idleMainLooper();
        yearEnd.add(GregorianCalendar.DAY_OF_YEAR, 7);
        assertEquals(yearEnd.getTimeInMillis(), review.getFromDate());
    }

    @Test
    public void aRebootSetsTheStoredRemindersAgain() {
        SmartNote call = note(sheet, "Call the plumber", System.currentTimeMillis() + HOUR, 7, null);
        SmartNoteNotifier.showNotification(app, null, call);
        // A reboot clears every alarm; the stored notifications stay.
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Each recorded alarm is cancelled through the real AlarmManager by its PendingIntent, so
        // the shadow shows no alarm left.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) alarmManager.cancel(alarm.operation);
        assertNull(alarms().peekNextScheduledAlarm());

        // The boot receiver is called directly with the boot action and sets the alarm again at
        // the stored start.
        new BootNotifyMe().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(call.getFromDate(), alarms().peekNextScheduledAlarm().triggerAtTime);
        advance(HOUR + 1000);
        assertEquals("Call the plumber", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNoteDeletedForeverFromTheTrashIsNotReminded() {
        SmartNote call = note(sheet, "Call the plumber", System.currentTimeMillis() + HOUR, 7, null);
        SmartNoteNotifier.showNotification(app, null, call);
        // The managed copy of the sheet is read back, since the test's own sheet object is not the
        // stored row.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(File.class).equalTo("id", sheet.getId()).findFirst().setInTrash(true));
        ATrash trash = Robolectric.buildActivity(ATrash.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Delete all in the trash marks the file wiped out and leaves its reminder without an
        // alarm, so advancing past the due time posts nothing.
        trash.findViewById(R.id.deleteAllButton).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Realm.getDefaultInstance().where(File.class).equalTo("id", sheet.getId()).findFirst().getWipedOut());
        assertNull(alarms().peekNextScheduledAlarm());
        advance(HOUR + 1000);
        assertNull(posted());
    }

    @Test
    public void onlyDueRemindersOfLiveFilesAreScheduled() {
        // A trashed file that is its own root; the note stored in it below is due in the future.
        File trashed = new File();
        trashed.setRootId(trashed.getId());
        trashed.setInTrash(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(trashed));
        // Three cases: a future note in a trashed file, a past one-off note and a past weekly note
        // in the live sheet.
        note(trashed, "In the trash", System.currentTimeMillis() + HOUR, 1, null);
        note(sheet, "Past", System.currentTimeMillis() - HOUR, 2, null);
        SmartNote pastWeekly = note(sheet, "Past weekly", System.currentTimeMillis() - HOUR, 3, "WEEKLY");
        new SmartNoteNotifier().rescheduleAll(app);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // Only the weekly note is scheduled. getFromDate is read after rescheduleAll on the
        // managed row, so it gives the start that the call stored.
        assertEquals(pastWeekly.getFromDate(), scheduled.get(0).triggerAtTime);
    }
}
