/*
 * Drives the backup screens end to end under Robolectric. Each test seeds Realm with a notebook
 * holding a note and a reminder, taps a screen's button or list row, and then runs by hand the
 * ExIService start that the tap recorded. It then reads the resulting zip files, Realm contents,
 * alarms and toasts. Setup swaps the app executor and the AsyncTask executor for same-thread ones,
 * so each service task and list reload finishes before the next line. It also re-initialises
 * WorkManager and empties Realm, the external files directory and the cache, so no test sees
 * another's notes or zips.
 */
package su.valvitro.memorieskeeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import reminders.SmartNoteNotifier;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.services.ExIService;
import su.valvitro.memorieskeeper.view.activity.ABackup;
import su.valvitro.memorieskeeper.view.activity.AExport;

/** Backups: ABackup and AExport start ExIService; its broadcasts come back to ABackup. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private App app;
    /**
     * Ids of the objects that notes() stored. They are kept so that assertions can look the
     * objects up again after a wipe and a restore.
     */
    private UUID notebookId, noteId, reminderId;

    @Before
    public void store() {
        app = (App) RuntimeEnvironment.getApplication();
        // Clearing WorkManager's static delegate lets initialize run again for this test's App.
        // WorkManager refuses a second initialisation while an instance is set.
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        // ExIService's tasks and ABackup's listing run at once on the calling thread.
        App.executorService = MoreExecutors.newDirectExecutorService();
        // Robolectric's paused AsyncTask shadow runs background work on this executor. With
        // Runnable::run, doInBackground runs inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        wipe();
        // Leftover zips in the external files directory would appear as extra rows in ABackup's
        // list, and leftover copies in the cache would break the zero-count check in the error
        // test.
        for (java.io.File dir : new java.io.File[]{app.getExternalFilesDir(""), app.getCacheDir()}) {
            java.io.File[] old = dir.listFiles();
            if (old != null) for (java.io.File f : old) f.delete();
        }
    }

    @After
    public void stopKoin() {
        App.executorService = null;
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Empties both tables in one transaction. It gives each test an empty store, and it also
     * stands for data lost before a restore.
     */
    private static void wipe() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.where(File.class).findAll().deleteAllFromRealm();
            r.where(SmartNote.class).findAll().deleteAllFromRealm();
        });
        realm.close();
    }

    /** A notebook holding a note with one reminder. */
    private void notes() {
        // The notebook is its own root, and the note names it as both parent and root. The
        // reminder is added to the note's list, so copying the note into Realm stores the reminder
        // with it.
        File notebook = new File();
        notebook.setName("Travel");
        notebook.setFolder("1");
        notebook.setRootId(notebook.getId());
        File note = new File();
        note.setName("Tickets");
        note.setText("train at nine");
        note.setParentId(notebook.getId());
        note.setRootId(notebook.getId());
        SmartNote reminder = new SmartNote();
        reminder.setText("train at nine");
        reminder.setReminder(true);
        reminder.setFileId(note.getId());
        reminder.setRootId(notebook.getId());
        // 86_400_000 ms is one day, so the reminder falls tomorrow and any alarm for it lies in
        // the future.
        reminder.setFromDate(System.currentTimeMillis() + 86_400_000L);
        reminder.setUntilDate(reminder.getFromDate());
        note.getSmartNotes().add(reminder);
        notebookId = notebook.getId();
        noteId = note.getId();
        reminderId = reminder.getId();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(notebook);
            r.copyToRealmOrUpdate(note);
        });
        realm.close();
    }

    /** Runs the service start that the screen asked for, as the system would. */
    private Intent runStartedService() {
        // Robolectric does not run services started with startService; it only records their
        // intents. This takes the next recorded intent and fails if the screen started none or
        // started some other service.
        Intent intent = shadowOf(app).getNextStartedService();
        assertNotNull("no service started", intent);
        assertEquals(ExIService.class.getName(), intent.getComponent().getClassName());
        // Creates the service with that intent and delivers onStartCommand with flags 0 and start
        // id 1. Idling the main looper then delivers what the service posted back, such as
        // broadcasts to ABackup and toasts.
        Robolectric.buildService(ExIService.class, intent).create().startCommand(0, 1);
        ShadowLooper.idleMainLooper();
        return intent;
    }

    private static java.io.File[] zips(java.io.File dir) {
        // Only .zip names count, so other files in the directory do not affect the counts.
        // listFiles returns null for a directory that does not exist.
        return dir.listFiles((d, name) -> name.endsWith(".zip"));
    }

    private static void clickYes() {
        // The confirmation is a MaterialDialog with a custom view, so its yes button is found
        // inside that view rather than among the dialog's own buttons.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.yesButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView list(ABackup backup) {
        // A RecyclerView creates no rows until it is measured and laid out. measure(0, 0) passes
        // UNSPECIFIED specs, and layout gives the list a 1000 by 2000 area, so getChildAt returns
        // the visible rows.
        RecyclerView list = backup.findViewById(R.id.backupRecyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void exportWipeAndRestoreFromTheList() {
        notes();
        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        backup.findViewById(R.id.buttonBackupCreate).performClick();
        // The create button asks for task 0. Across this class the assertions pair 0 with export,
        // 1 with restore, 6 with copying a picked file and 7 with removal.
        assertEquals(0, runStartedService().getIntExtra("task", -1));
        java.io.File[] made = zips(app.getExternalFilesDir(""));
        assertEquals(1, made.length);
        assertTrue(made[0].getName().startsWith("export_local_"));
        // The finished export reloads the list.
        assertEquals(1, list(backup).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.backup_created), ShadowToast.getTextOfLatestToast());

        // Wiping after the export means every value read below can only have come back through the
        // restore.
        wipe();
        // A tap on a row opens the confirmation. Yes then starts the restore task, whose path
        // extra must be the zip just made.
        list(backup).getChildAt(0).performClick();
        clickYes();
        Intent restore = runStartedService();
        assertEquals(1, restore.getIntExtra("task", -1));
        assertEquals(made[0].getPath(), restore.getStringExtra("path"));

        Realm realm = Realm.getDefaultInstance();
        File notebook = realm.where(File.class).equalTo("id", notebookId).findFirst();
        File note = realm.where(File.class).equalTo("id", noteId).findFirst();
        assertEquals("Travel", notebook.getName());
        assertEquals("1", notebook.getFolder());
        assertEquals("train at nine", note.getText());
        assertEquals(notebookId, note.getParentId());
        SmartNote reminder = realm.where(SmartNote.class).equalTo("id", reminderId).findFirst();
        assertTrue(reminder.getReminder());
        assertEquals(1, note.getSmartNotes().size());
        assertEquals(app.getString(R.string.backup_restored), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRestoreKeepsTheNotesSyncedSinceTheBackup() {
        notes();
        // Runs the export task directly on this thread, so one zip exists before any screen lists
        // the backups.
        new ExIService.LocalExportTask(app, 0).run();
        // After the backup the note was changed and synced: it now carries its user and the server's version.
        Realm realm = Realm.getDefaultInstance();
        // The assertion at the end expects the restore to keep this newer text rather than the
        // backup's train at nine.
        realm.executeTransaction(r -> {
            File note = r.where(File.class).equalTo("id", noteId).findFirst();
            note.setText("train at ten");
            note.setUserId(UUID.randomUUID());
            note.setVersion(5L);
        });
        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        list(backup).getChildAt(0).performClick();
        clickYes();
        runStartedService();
        assertEquals(app.getString(R.string.backup_restored), ShadowToast.getTextOfLatestToast());
        assertEquals("train at ten", realm.where(File.class).equalTo("id", noteId).findFirst().getText());
    }

    @Test
    public void aRestoreLeavesTheAlarmOfAReminderMovedSinceTheBackup() {
        notes();
        // The note is marked with a user and version 1 before the backup, so the backup holds
        // version 1 while the store later holds version 2.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            File note = r.where(File.class).equalTo("id", noteId).findFirst();
            note.setUserId(UUID.randomUUID());
            note.setVersion(1L);
        });
        new ExIService.LocalExportTask(app, 0).run();
        // After the backup the reminder was moved a day later, synced, and its alarm set again.
        realm.executeTransaction(r -> {
            r.where(File.class).equalTo("id", noteId).findFirst().setVersion(2L);
            SmartNote moved = r.where(SmartNote.class).equalTo("id", reminderId).findFirst();
            moved.setFromDate(moved.getFromDate() + 86_400_000L);
            moved.setUntilDate(moved.getFromDate());
        });
        // The test expects this call to set the alarm for the moved time. After the restore there
        // must still be exactly one alarm, at that moved time and not at the backup's earlier one.
        SmartNote reminder = realm.where(SmartNote.class).equalTo("id", reminderId).findFirst();
        SmartNoteNotifier.showNotification(app, null, reminder);
        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        list(backup).getChildAt(0).performClick();
        clickYes();
        runStartedService();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(reminder.getFromDate(), alarms.peekNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void aPickedBackupIsCopiedAndOfferedForRestoring() throws IOException {
        notes();
        new ExIService.LocalExportTask(app, 0).run();
        // The export is moved out of the listed directory into filesDir. The list then starts
        // empty, and only the picked copy can be restored.
        java.io.File exported = zips(app.getExternalFilesDir(""))[0];
        java.io.File picked = new java.io.File(app.getFilesDir(), "picked.zip");
        assertTrue(exported.renameTo(picked));
        wipe();

        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        backup.findViewById(R.id.buttonBackupImport).performClick();
        // The import button starts a document chooser for a result. Handing back a file Uri plays
        // the part of the user's pick.
        Intent chooser = shadowOf(backup).getNextStartedActivityForResult().intent;
        shadowOf(backup).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(6, runStartedService().getIntExtra("task", -1));
        // Task 6 copies the pick into the cache under its own name. That copy, not the original,
        // is the path the restore then receives.
        assertTrue(new java.io.File(app.getCacheDir(), "picked.zip").exists());
        // The copy is offered for restoring; yes restores it.
        clickYes();
        Intent restore = runStartedService();
        assertEquals(new java.io.File(app.getCacheDir(), "picked.zip").getPath(), restore.getStringExtra("path"));
        assertNotNull(Realm.getDefaultInstance().where(File.class).equalTo("id", noteId).findFirst());
    }

    @Test
    public void shareAndRemoveABackupFromItsContextMenu() throws IOException {
        notes();
        new ExIService.LocalExportTask(app, 0).run();
        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        // The long click registers the row for its context menu. The test then calls
        // onContextItemSelected directly with fake items instead of opening the menu.
        View row = list(backup).getChildAt(0);
        row.performLongClick();
        backup.onContextItemSelected(new RoboMenuItem(R.id.menu_backup_export));
        // Sharing starts a chooser, so the share intent sits in the chooser's EXTRA_INTENT. Its
        // stream is a content Uri under the backup authority whose last segment is the zip's name.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("su.valvitro.memorieskeeper.backup", shared.getAuthority());
        assertEquals(zips(app.getExternalFilesDir(""))[0].getName(), shared.getLastPathSegment());
        backup.onContextItemSelected(new RoboMenuItem(R.id.menu_backup_remove));
        assertEquals(7, runStartedService().getIntExtra("task", -1));
        assertEquals(0, zips(app.getExternalFilesDir("")).length);
        assertEquals(0, list(backup).getAdapter().getItemCount());
        assertEquals(app.getString(R.string.backup_removed), ShadowToast.getTextOfLatestToast());

        // After scrolling, the menu of a row shown by a reused holder acts on that row's backup.
        for (int i = 0; i < 30; i++) new java.io.File(app.getExternalFilesDir(""), "old" + i + ".zip").createNewFile();
        // Thirty empty zips give the new screen enough rows that thirty scrolls of 200 pixels,
        // 6000 pixels in all, move far down the list.
        ABackup many = Robolectric.buildActivity(ABackup.class).setup().get();
        RecyclerView rows = list(many);
        for (int i = 0; i < 30; i++) rows.scrollBy(0, 200);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        // The path is read from the row itself, so the check below shows that the removed file is
        // the one that row displays.
        String path = String.valueOf(((TextView) last.findViewById(R.id.textViewPath)).getText());
        last.performLongClick();
        many.onContextItemSelected(new RoboMenuItem(R.id.menu_backup_remove));
        runStartedService();
        assertFalse(new java.io.File(path).exists());
        // 29 of the 30 extra zips remain; the export from the first part of the test was already
        // removed.
        assertEquals(29, zips(app.getExternalFilesDir("")).length);
    }

    @Test
    public void aFileThatIsNoBackupTakesTheErrorPath() throws IOException {
        notes();
        // A zip without the userData entry: the restore reports that no backup data was found.
        java.io.File other = new java.io.File(app.getExternalFilesDir(""), "photos.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(other))) {
            zip.putNextEntry(new ZipEntry("photo.jpg"));
            zip.write(new byte[]{1, 2, 3});
        }
        // The screen is built while the notes still exist. The wipe follows, so the empty-store
        // check at the end shows that the failed restore wrote nothing.
        ABackup backup = Robolectric.buildActivity(ABackup.class).setup().get();
        wipe();
        list(backup).getChildAt(0).performClick();
        clickYes();
        runStartedService();
        assertEquals("Backup data not found", ShadowToast.getTextOfLatestToast());
        assertNull(Realm.getDefaultInstance().where(File.class).findFirst());

        // A picked document that is no zip is refused and not offered for restoring.
        java.io.File text = new java.io.File(app.getFilesDir(), "notes.txt");
        // An empty text file. Handing it to the import must end in the wrong-file-type toast.
        new FileOutputStream(text).close();
        backup.findViewById(R.id.buttonBackupImport).performClick();
        Intent chooser = shadowOf(backup).getNextStartedActivityForResult().intent;
        shadowOf(backup).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        // The latest dialog is remembered so the check below can show that no new confirmation
        // opened after the refusal.
        Dialog before = ShadowDialog.getLatestDialog();
        runStartedService();
        assertEquals(app.getString(R.string.wrong_file_type), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(0, zips(app.getCacheDir()).length);

        // A backup whose data is no JSON is reported as failed.
        other.delete();
        // photos.zip was deleted, so broken.zip is the only row of the next screen.
        java.io.File broken = new java.io.File(app.getExternalFilesDir(""), "broken.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(broken))) {
            // The entry name carries the userData prefix that the restore looks for, but its
            // content cannot be parsed as JSON.
            zip.putNextEntry(new ZipEntry("userData_broken.json"));
            zip.write("not json".getBytes());
        }
        list(Robolectric.buildActivity(ABackup.class).setup().get()).getChildAt(0).performClick();
        clickYes();
        runStartedService();
        // The toast shows the Gson exception's string form, which begins with its class name.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.google.gson.JsonSyntaxException"));
        assertNull(Realm.getDefaultInstance().where(File.class).findFirst());
    }

    @Test
    public void theExportScreenExports() {
        notes();
        AExport export = Robolectric.buildActivity(AExport.class).setup().get();
        export.findViewById(R.id.buttonExport).performClick();
        // Idling lets the work the click posted to the main thread run before the recorded service
        // start is read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, runStartedService().getIntExtra("task", -1));
        assertEquals(1, zips(app.getExternalFilesDir("")).length);
    }
}
