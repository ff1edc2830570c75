/*
 * Posts, cancels and moves forward the reminder notifications of smart notes. A realm manager, a
 * file repository and a file manager are each resolved lazily from the container that u0()
 * returns. rescheduleById moves one note to its next occurrence, or updates the state of a note
 * that does not repeat, and then cancelAndReschedule drops the old notification, reposts it while
 * the note still repeats and is not completed, and queues a sync. rescheduleAll and
 * scheduleFileReminders walk many notes and either cancel or post each one. Every path finds a
 * notification by the same tag, which is built from the note's tempId.
 */
package reminders;

import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.config.TimeUtils;
import app.files.DrawableSuccessCallback;
import app.files.FileManager;
import app.files.FileRepository;
import app.files.FileStateTransaction;
import app.files.RealmErrorCallback;
import app.files.RealmManager;
import app.files.RealmTransactionCallback;
import app.files.SmartNoteTransaction;
import app.files.TouchFileTransaction;
import app.notification.storage.NotificationStorage;
import storage.SessionHolder2;

import io.realm.a1_2;
import io.realm.g0_2;
import io.realm.internal.OsResults;
import io.realm.p0_2;

import java.text.Format;
import java.util.Calendar;
import java.util.UUID;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.services.AppStartWorker;
import su.valvitro.memorieskeeper.services.BackgroundSyncWorker;
import su.valvitro.memorieskeeper.services.SmartNoteReceiver;
import su.valvitro.memorieskeeper.view.activity.AEditorNew;

public final class SmartNoteNotifier implements si.a_2 {
    /**
     * Resolved from the container on the first getValue() and cached by the Lazy after that.
     * getLocalRealm() reads it.
     */
    public final kotlin.Lazy localRealm = kotlin.LazyKt.lazy(new rf.a_2() {
        @Override
        public final Object invoke() {
            si.a_2 component = SmartNoteNotifier.this;
            return component.u0().a.b(new hi.g_2("", sf.x_2.a(RealmManager.class), null, ji.b_2.d));
        }
    });
    /**
     * Looked up on first use. It finds smart notes and files by id and lists the reminder notes.
     */
    public final kotlin.Lazy noteRepository = kotlin.LazyKt.lazy(new rf.a_2() {
        @Override
        public final Object invoke() {
            si.a_2 component = SmartNoteNotifier.this;
            return component.u0().a.b(new hi.g_2("", sf.x_2.a(FileRepository.class), null, ji.b_2.d));
        }
    });
    /**
     * Looked up on first use. It supplies the realm and the transaction objects for the writes in
     * rescheduleById.
     */
    public final kotlin.Lazy realmService = kotlin.LazyKt.lazy(new rf.a_2() {
        @Override
        public final Object invoke() {
            si.a_2 component = SmartNoteNotifier.this;
            return component.u0().a.b(new hi.g_2("", sf.x_2.a(FileManager.class), null, ji.b_2.d));
        }
    });

    {
        // The result of this lazy injection is never kept
        kotlin.LazyKt.lazy(new rf.a_2() {
            @Override
            public final Object invoke() {
                si.a_2 component = SmartNoteNotifier.this;
                return component.u0().a.b(new hi.g_2("", sf.x_2.a(SessionHolder2.class), null, ji.b_2.d));
            }
        });
    }

    public interface CompletionListener {
        void onComplete(UUID uuid);
    }

    /**
     * Moves the note with this id one repeat step forward, or handles a note that does not repeat,
     * and then cancels and reposts its notification. The work runs in nested callbacks: the file
     * is touched first, then the note is written, and only a successful write reaches
     * cancelAndReschedule, which hands the id to listener. If no note has this id, or any step
     * fails, listener is never called.
     */
    public final void rescheduleById(UUID smartNoteId, Context context, CompletionListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartNoteId, "smartNoteId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // If beginTransaction throws IllegalStateException, the trace is printed and a local
        // instance is opened instead, so the lookup below still runs.
        try {
            getLocalRealm().beginTransaction();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            getLocalRealm().openLocalInstance();
        }
        final SmartNote note = ((FileRepository) noteRepository.getValue()).findSmartNoteById(smartNoteId);
        if (note != null) {
            FileManager fileManager = (FileManager) realmService.getValue();
            UUID fileId = note.getFileId();
            // Runs after the file touch succeeds. The note captured from the outer method decides
            // whether its dates move forward or only its state is written.
            final class TouchFile implements FileManager.Callback {
                @Override
                public final void onSuccess(UUID fileId) {
                    // A note with no repeat frequencies keeps its dates; only its state is
                    // written, through FileStateTransaction.
                    boolean noFrequencies = note.getRepeatFrequencies().isEmpty();
                    Integer intInterval = 1;
                    if (noFrequencies) {
                        final FileManager fileManager = (FileManager) realmService.getValue();
                        // z is true unless the completed flag equals "1", and it goes to
                        // FileStateTransaction together with the note id.
                        boolean z = !kotlin.jvm.internal.Intrinsics.areEqual(note.getCompleted(), "1");
                        final UUID id = note.getId();
                        final class CancelRescheduleAction implements FileManager.Callback {
                            @Override
                            public void onError(Throwable throwable) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                            }

                            @Override
                            public void onSuccess(UUID smartNoteId) {
                                cancelAndReschedule(context, listener, note);
                            }
                        }

                        FileManager.Callback cb = new CancelRescheduleAction();
                        fileManager.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "smartNoteId");
                        g0_2 realm = fileManager.getRealmManager().openLocalInstance();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
                        // cb is wrapped by both callbacks passed to T. cancelAndReschedule runs
                        // only from cb.onSuccess, while cb.onError does nothing but a null check.
                        realm.T(new FileStateTransaction(fileManager, id, z, 1), new DrawableSuccessCallback(fileManager, cb, 2), new RealmTransactionCallback(fileManager, cb, 2));
                    } else {
                        // For a repeating note, the first of MINUTELY, HOURLY, DAILY, WEEKLY,
                        // MONTHLY and YEARLY found in the frequency list sets the unit, checked in
                        // that order, so a list holding both "DAILY" and "HOURLY" steps by hours.
                        // The count comes from repeatIntervals at the same index, or 1 when that
                        // entry is null. The from and until dates move by the same amount, which
                        // keeps the window length. With no known frequency, both dates stay as
                        // they are.
                        long fromDate = note.getFromDate();
                        long untilDate = note.getUntilDate();
                        Calendar fromDateCalendar = Calendar.getInstance();
                        fromDateCalendar.setTimeInMillis(note.getFromDate());
                        Calendar untilDateCalendar = Calendar.getInstance();
                        untilDateCalendar.setTimeInMillis(note.getUntilDate());
                        p0_2<String> frequencies = note.getRepeatFrequencies();
                        long fromDate_ = fromDate;
                        long untilDate_ = untilDate;
                        if (frequencies.contains("MINUTELY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("MINUTELY");
                            Integer temp = note.getRepeatIntervals().get(freqIndex);
                            if (temp != null) {
                                intInterval = temp;
                            }
                            int interval = intInterval;
                            // Calendar is lenient by default, so a field pushed past its range
                            // carries over: minute 55 plus an interval of 10 becomes minute 05 of
                            // the next hour.
                            fromDateCalendar.set(Calendar.MINUTE, fromDateCalendar.get(Calendar.MINUTE) + interval);
                            fromDate_ = fromDateCalendar.getTimeInMillis();
                            untilDateCalendar.set(Calendar.MINUTE, untilDateCalendar.get(Calendar.MINUTE) + interval);
                            untilDate_ = untilDateCalendar.getTimeInMillis();
                        } else if (frequencies.contains("HOURLY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("HOURLY");
                            intInterval = note.getRepeatIntervals().get(freqIndex);
                            if (intInterval == null) {
                                intInterval = 1;
                            }
                            int interval = intInterval;
                            // HOUR is the 12-hour field, but lenient carry still crosses noon: 11
                            // AM plus 2 gives 1 PM.
                            fromDateCalendar.set(Calendar.HOUR, fromDateCalendar.get(Calendar.HOUR) + interval);
                            fromDate_ = fromDateCalendar.getTimeInMillis();
                            untilDateCalendar.set(Calendar.HOUR, untilDateCalendar.get(Calendar.HOUR) + interval);
                            untilDate_ = untilDateCalendar.getTimeInMillis();
                        } else if (frequencies.contains("DAILY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("DAILY");
                            intInterval = note.getRepeatIntervals().get(freqIndex);
                            if (intInterval == null) {
                                intInterval = 1;
                            }
                            int interval = intInterval;
                            // Example: January 30 plus an interval of 2 becomes February 1, at the
                            // same wall-clock time.
                            fromDateCalendar.set(Calendar.DAY_OF_MONTH, fromDateCalendar.get(Calendar.DAY_OF_MONTH) + interval);
                            fromDate_ = fromDateCalendar.getTimeInMillis();
                            untilDateCalendar.set(Calendar.DAY_OF_MONTH, untilDateCalendar.get(Calendar.DAY_OF_MONTH) + interval);
                            untilDate_ = untilDateCalendar.getTimeInMillis();
                        } else if (frequencies.contains("WEEKLY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("WEEKLY");
                            intInterval = note.getRepeatIntervals().get(freqIndex);
                            if (intInterval == null) {
                                intInterval = 1;
                            }
                            int interval = intInterval;
                            // add() carries directly, so an interval of 2 lands 14 calendar days
                            // later at the same wall-clock time.
                            fromDateCalendar.add(Calendar.WEEK_OF_YEAR, interval);
                            fromDate_ = fromDateCalendar.getTimeInMillis();
                            untilDateCalendar.add(Calendar.WEEK_OF_YEAR, interval);
                            untilDate_ = untilDateCalendar.getTimeInMillis();
                        } else if (frequencies.contains("MONTHLY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("MONTHLY");
                            intInterval = note.getRepeatIntervals().get(freqIndex);
                            if (intInterval == null) {
                                intInterval = 1;
                            }
                            int interval = intInterval;
                            // addMonths changes each calendar in place and returns its new time in
                            // milliseconds.
                            fromDate_ = addMonths(SmartNoteNotifier.this, fromDateCalendar, interval);
                            untilDate_ = addMonths(SmartNoteNotifier.this, untilDateCalendar, interval);
                        } else if (frequencies.contains("YEARLY")) {
                            int freqIndex = note.getRepeatFrequencies().indexOf("YEARLY");
                            intInterval = note.getRepeatIntervals().get(freqIndex);
                            if (intInterval == null) {
                                intInterval = 1;
                            }
                            int interval = intInterval;
                            // A February 29 start plus 1 year keeps day 29 in a non-leap February,
                            // which normalizes to March 1.
                            fromDateCalendar.set(Calendar.YEAR, fromDateCalendar.get(Calendar.YEAR) + interval);
                            fromDate_ = fromDateCalendar.getTimeInMillis();
                            untilDateCalendar.set(Calendar.YEAR, untilDateCalendar.get(Calendar.YEAR) + interval);
                            untilDate_ = untilDateCalendar.getTimeInMillis();
                        }
                        // The new dates are boxed and handed to SmartNoteTransaction.
                        // cancelAndReschedule follows only when cb2's onSuccess fires.
                        final FileManager fileManager_ = (FileManager) realmService.getValue();
                        UUID id_ = note.getId();
                        Long fromDateFinal = fromDate_;
                        Long untilDateFinal = untilDate_;

                        final class CancelRescheduleAction implements FileManager.Callback {
                            @Override
                            public void onError(Throwable throwable) {
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                            }

                            @Override
                            public void onSuccess(UUID fileId2) {
                                cancelAndReschedule(context, listener, note);
                            }
                        }

                        FileManager.Callback cb2 = new CancelRescheduleAction();
                        fileManager_.getClass();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id_, "smartNoteId");
                        g0_2 realm2 = fileManager_.getRealmManager().openLocalInstance();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm2, "realmManager.openLocalInstance()");
                        realm2.T(new SmartNoteTransaction(fileManager_, id_, fromDateFinal, untilDateFinal), new RealmTransactionCallback(fileManager_, cb2, 5), new RealmErrorCallback(fileManager_, cb2, 4));
                    }
                }

                /**
                 * A failed touch only prints the trace: the note is not moved forward and listener
                 * is not called.
                 */
                @Override
                public void onError(Throwable throwable) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                    throwable.printStackTrace();
                }
            }

            FileManager.Callback cb = new TouchFile();
            g0_2 realm = fileManager.getRealmManager().openLocalInstance();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realm, "realmManager.openLocalInstance()");
            // The touch of the note's file is the first write. Everything after it chains from
            // TouchFile.onSuccess.
            realm.T(new TouchFileTransaction(fileManager, fileId), new DrawableSuccessCallback(fileManager, cb, 0), new RealmTransactionCallback(fileManager, cb, 0));
        }
    }

    /**
     * Cancels or posts the notification of each reminder note the repository returns, judging it
     * against the current time and its file. Notes whose file cannot be found are skipped: they
     * are neither cancelled nor posted. The local realm opened first is closed in finally, even
     * when a lookup throws.
     */
    public final void rescheduleAll(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        getLocalRealm().openLocalInstance();
        try {
            a1_2<SmartNote> result = ((FileRepository) noteRepository.getValue()).getReminderNotes();
            OsResults.a_2 iterator = result.new c_2();
            while (iterator.hasNext()) {
                SmartNote next = (SmartNote) iterator.next();
                File file = ((FileRepository) noteRepository.getValue()).findFileById(next.getFileId());
                // z is true when the file is missing, in the trash or wiped out. z2 is true when
                // the note starts now or later, or when it repeats.
                boolean z = file == null || file.getInTrash() || file.getWipedOut();
                boolean z2 = next.getFromDate() >= System.currentTimeMillis() || !next.getRepeatFrequencies().isEmpty();
                if (file != null) {
                    // Example: a one-shot reminder whose fromDate was an hour ago gives z2 false,
                    // so it is cancelled even though its reminder is on and its completed flag is
                    // not "1".
                    if (z || !z2 || kotlin.jvm.internal.Intrinsics.areEqual(next.getCompleted(), "1") || !next.getReminder()) {
                        cancelReminder(next, context);
                    } else {
                        showNotification(context, null, next);
                    }
                }
            }
        } finally {
            getLocalRealm().close();
        }
    }

    /**
     * Removes the note's notification and posts it again only when the note has repeat intervals
     * and its completed flag is exactly "0"; any other value, "1" included, leaves it cancelled. A
     * one-time background sync named after this class is queued in every case.
     */
    public static void cancelAndReschedule(Context context, CompletionListener listener, SmartNote smartNote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartNote, "smartNote");
        long j = smartNote.getTempId();
        // The tag is j ^ (j >>> 32) cut to an int, the same value Long.hashCode gives. tempId 5
        // gives "5", and tempId 4294967301 (2^32 + 5) gives 5 ^ 1, so "4". showNotification and
        // cancelReminder build the tag the same way, and all three must match or a cancel misses
        // the posted notification.
        NotificationStorage.cancel(context, String.valueOf((int) (j ^ (j >>> 32))));
        if (!smartNote.getRepeatIntervals().isEmpty() && kotlin.jvm.internal.Intrinsics.areEqual(smartNote.getCompleted(), "0")) {
            showNotification(context, listener, smartNote);
        }
        BackgroundSyncWorker.Enqueuer.enqueueOneTime(SmartNoteNotifier.class.getSimpleName(), false);
    }

    public final RealmManager getLocalRealm() {
        return (RealmManager) localRealm.getValue();
    }

    /**
     * Builds the note's notification. Tapping it opens AEditorNew with the file, parent and note
     * ids, and one added action sends "mark_as_completed" with the note id to SmartNoteReceiver.
     * Intents are stored as URI strings from toUri(0), and flags as the string "true". listener,
     * when not null, gets the note id after the notification object is built.
     */
    public static void showNotification(Context context, CompletionListener listener, SmartNote smartNote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smartNote, "smartNote");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, AEditorNew.class);
        intent.putExtra("id", String.valueOf(smartNote.getFileId()));
        intent.putExtra("parentId", String.valueOf(smartNote.getParentId()));
        intent.putExtra("smartNoteId", smartNote.getId().toString());
        // 805306368 is 0x30000000, which is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP.
        intent.addFlags(805306368);
        Format format = TimeUtils.mediumDateTime;
        StringBuilder sb = new StringBuilder();
        sb.append(format.format(Long.valueOf(smartNote.getFromDate())).toString());
        // The " - " and the until date are added only when the two dates differ; equal dates give
        // a single timestamp.
        if (smartNote.getFromDate() - smartNote.getUntilDate() != 0) {
            sb.append(" - ");
            sb.append(format.format(Long.valueOf(smartNote.getUntilDate())).toString());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(smartNote.getFromDate());
        NotificationStorage.Builder builder = new NotificationStorage.Builder(context);
        builder.subText = sb;
        long j = smartNote.getTempId();
        builder.tag = String.valueOf((int) (j ^ (j >>> 32)));
        builder.text = smartNote.getText();
        // The notification time is the note's fromDate, not the current time.
        builder.when = calendar.getTime();
        builder.icon = R.drawable.ic_baseline_notifications_24;
        Intent intentReceiver = new Intent(context, SmartNoteReceiver.class);
        intentReceiver.putExtra("action", "mark_as_completed");
        SmartNote.Companion.getClass();
        intentReceiver.putExtra(SmartNote.ID, smartNote.getId().toString());
        String text = context.getString(R.string.complete);
        // The builder keeps its actions as four parallel string arrays that share one index. Each
        // array is copied into one a slot longer, and the new action is written at the old length,
        // so the complete action has the same index in all four. Growing one array without the
        // others would misalign every action.
        String[] newIntentsArray = new String[builder.actionIntents.length + 1];
        int index = 0;
        while (index < builder.actionIntents.length) {
            newIntentsArray[index] = builder.actionIntents[index];
            ++index;
        }
        String[] newVisiblesArray = new String[builder.actionVisible.length + 1];
        index = 0;
        while (index < builder.actionVisible.length) {
            newVisiblesArray[index] = builder.actionVisible[index];
            ++index;
        }
        String[] newTextsArray = new String[builder.actionTitles.length + 1];
        index = 0;
        while (index < builder.actionTitles.length) {
            newTextsArray[index] = builder.actionTitles[index];
            ++index;
        }
        String[] newEnabledArray = new String[builder.actionEnabled.length + 1];
        index = 0;
        while (index < builder.actionEnabled.length) {
            newEnabledArray[index] = builder.actionEnabled[index];
            ++index;
        }
        newEnabledArray[builder.actionEnabled.length] = String.valueOf(true);
        newVisiblesArray[builder.actionVisible.length] = String.valueOf(true);
        newTextsArray[builder.actionTitles.length] = text;
        newIntentsArray[builder.actionIntents.length] = intentReceiver.toUri(0);
        builder.actionEnabled = newEnabledArray;
        builder.actionVisible = newVisiblesArray;
        builder.actionTitles = newTextsArray;
        builder.actionIntents = newIntentsArray;
        builder.contentIntent = intent.toUri(0);
        builder.ongoing = String.valueOf(true);
        builder.autoCancel = String.valueOf(true);
        // The instance is not kept; the builder's values are handed over when it is constructed.
        new NotificationStorage(builder);
        if (listener != null) {
            listener.onComplete(smartNote.getId());
        }
    }

    /**
     * Removes the note's notification by the same tempId-based tag used when posting it; nothing
     * stored for the note changes.
     */
    public static void cancelReminder(SmartNote smartNote, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        long j = smartNote.getTempId();
        NotificationStorage.cancel(context, String.valueOf((int) (j ^ (j >>> 32))));
    }

    /**
     * Moves calendar forward by interval months, in place, and returns its new time in
     * milliseconds. Calendar.MONTH is 0 to 11, so newMonth is month + interval, and the lenient
     * set carries any overflow into the year: November (10) plus 3 gives 13, which is February of
     * the next year. The day of month is kept, so January 31 plus 1 month normalizes to March 3 in
     * a non-leap year.
     */
    public static long addMonths(SmartNoteNotifier component, Calendar calendar, int interval) {
        int newMonth;
        int month = calendar.get(Calendar.MONTH);
        if (month > 11) {
            newMonth = month - 11 + 0;
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
        } else {
            newMonth = month + interval;
        }
        calendar.set(Calendar.MONTH, newMonth);
        return calendar.getTimeInMillis();
    }

    /**
     * For each smart note of file, cancels its notification or posts it through showNotification.
     * A note is cancelled when the file is in the trash or wiped out, when the note is completed
     * ("1"), when its reminder is off, or when it is a one-shot reminder whose fromDate has
     * already passed; any other note is posted.
     */
    public static void scheduleFileReminders(File file, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        p0_2<SmartNote> smartNotes = file.getSmartNotes();
        for (SmartNote smartNote : smartNotes) {
            if (file.getInTrash() || smartNotes.isEmpty() || file.getWipedOut() || (!kotlin.jvm.internal.Intrinsics.areEqual(smartNote.getCompleted(), "1") && smartNote.getReminder() && smartNote.getFromDate() < System.currentTimeMillis() && smartNote.getRepeatFrequencies().isEmpty()) || kotlin.jvm.internal.Intrinsics.areEqual(smartNote.getCompleted(), "1") || !smartNote.getReminder()) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smartNote, "smartNote");
                cancelReminder(smartNote, context);
            } else {
                showNotification(context, null, smartNote);
            }
        }
    }

    /**
     * Prepares reminder notifications: makes the reminders notification channel that
     * showNotification's notifications are posted on, and has AppStartWorker post every due
     * reminder again from the notes store (rescheduleAll).
     */
    public final void setup(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        NotificationStorage.createChannel(context);
        // REPLACE cancels any pending work under this unique name before enqueuing the new
        // request, so repeated setup calls leave at most one AppStartWorker queued.
        WorkManager.getInstance(context).enqueueUniqueWork("mkeeper-app-start-work", ExistingWorkPolicy.REPLACE, OneTimeWorkRequest.from(AppStartWorker.class));
    }

    /**
     * Supplies the container that the three lazy fields, and the discarded one in the initializer,
     * use to look up their collaborators.
     */
    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
