/*
 * Builds the RemoteViews for one row of a note widget list and hands it back to a waiting thread.
 * It reads the note at the given position from the factory's note list and looks up the note's
 * file and that file's parent. From these it fills in time text and color, name, description,
 * icons, duration, completion image and click fill-in intents. The finished views go into the
 * first slot of the shared result array, after which the lock's busy flag is cleared and one
 * waiter notified. An out-of-range position yields the bare layout; an invalid note yields a
 * placeholder row.
 */
package app.widget.remote;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RemoteViews;

import io.realm.c0_2;

import java.util.Calendar;

import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SmartNote;

import app.config.TimeUtils;

import app.files.FileRepository;

import kotlin.jvm.internal.Intrinsics;

import sl.SyncLock;

public final class SmartNoteRowRunnable implements Runnable {
    public final SyncLock lock;
    public final NoteWidgetFactory owner;
    public final int position;
    public final RemoteViews[] result;

    public SmartNoteRowRunnable(RemoteViews[] remoteViewsArr, NoteWidgetFactory widgetFactory, int i, SyncLock syncLock) {
        this.result = remoteViewsArr;
        this.owner = widgetFactory;
        this.position = i;
        this.lock = syncLock;
    }

    @Override
    public final void run() {
        Resources resources;
        RemoteViews[] result = this.result;
        Intrinsics.checkNotNullParameter(result, "$result");
        NoteWidgetFactory owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SyncLock lock = this.lock;
        Intrinsics.checkNotNullParameter(lock, "$lock");
        // Each call starts from a fresh layout, so nothing carries over from rows built earlier.
        RemoteViews remoteViews = new RemoteViews("su.valvitro.memorieskeeper",
                R.layout.widget_smart_note_row_light);
        c0_2 arrayList = owner.notes;
        // A null list or a position at or past its size skips all filling, leaving the empty
        // layout as the result.
        if (arrayList != null && this.position < (int) (arrayList == null ? 0 : Integer.valueOf(arrayList.size()))) {
            SmartNote smartNote = (SmartNote) (arrayList == null ? null : (Object) arrayList.get(this.position));
            if (smartNote != null && smartNote.isValid()) {
                File fileById = new FileRepository().findFileById(smartNote.getFileId());
                // When the note's file is not found, null is passed as the parent id.
                File parent = new FileRepository().findFileById(fileById != null ? fileById.getParentId() : null);

                // Time color: open reminders (completed is "0") are colored by due date, and
                // everything else uses the normal light text color.
                if (smartNote.getReminder() && Intrinsics.areEqual(smartNote.getCompleted(), "0")) {
                    Calendar calendar3 = TimeUtils.toCalendar(smartNote.getUntilDate());
                    if (smartNote.getUntilDate() < System.currentTimeMillis()) {
                        Context context2 = App.appContext;
                        // Each color lookup needs the app context, and checkNotNull throws if it
                        // or its resources are missing.
                        Integer intData = (context2 == null || (resources = context2.getResources()) == null) ? null :
                                resources.getColor(R.color.red);
                        Intrinsics.checkNotNull(intData);
                        remoteViews.setTextColor(R.id.time, intData.intValue());
                    }
                    // Calendar field 6 is DAY_OF_YEAR and 1 is YEAR; this due-today check runs
                    // after the red one, so a reminder that passed earlier today ends up golden,
                    // not red.
                    if (calendar3.get(6) == TimeUtils.toCalendar(System.currentTimeMillis()).get(6) &&
                            calendar3.get(1) ==
                            TimeUtils.toCalendar(System.currentTimeMillis()).get(1)) {
                        Context context5 = App.appContext;
                        Integer intData3 = (context5 == null || (resources = context5.getResources()) == null) ? null :
                                resources.getColor(R.color.golden);
                        Intrinsics.checkNotNull(intData3);
                        remoteViews.setTextColor(R.id.time, intData3.intValue());
                    }
                    // A later day in the same year turns the time green; a due date in a later
                    // year matches none of the three checks and keeps the layout's color.
                    if (calendar3.get(6) > TimeUtils.toCalendar(System.currentTimeMillis()).get(6) &&
                            calendar3.get(1) ==
                            TimeUtils.toCalendar(System.currentTimeMillis()).get(1)) {
                        Context context7 = App.appContext;
                        Integer intData5 = ((context7 == null || (resources = context7.getResources()) == null) ? null :
                                resources.getColor(R.color.grass));
                        Intrinsics.checkNotNull(intData5);
                        remoteViews.setTextColor(R.id.time, intData5.intValue());
                    }
                } else {
                    Context context8 = App.appContext;
                    Integer intData6 = ((context8 == null || (resources = context8.getResources()) == null) ? null :
                            resources.getColor(R.color.text_light_color));
                    Intrinsics.checkNotNull(intData6);
                    remoteViews.setTextColor(R.id.time, intData6.intValue());
                }
                new TimeUtils();
                Calendar calendar4 = TimeUtils.toCalendar(smartNote.getFromDate());
                new TimeUtils();
                Calendar calendar5 = TimeUtils.toCalendar(smartNote.getUntilDate());
                // Equal from and until times show just one date and time; otherwise the text
                // depends on whether both ends fall on the same day.
                if (smartNote.getFromDate() != smartNote.getUntilDate()) {
                    // Same calendar day: show the date once with a time range
                    if (calendar4.get(1) == calendar5.get(1) && calendar4.get(6) == calendar5.get(6)) {
                        remoteViews.setTextViewText(R.id.time,
                                owner.dateFormat.format(smartNote.getFromDate()) + "\n" + owner.timeFormat.format(Long.valueOf(smartNote.getFromDate())) + " - " + owner.timeFormat.format(Long.valueOf(smartNote.getUntilDate())));
                    } else {
                        // Across days, each end gets its own date line followed by its time.
                        remoteViews.setTextViewText(R.id.time,
                                owner.dateFormat.format(smartNote.getFromDate()) + "\n" + owner.timeFormat.format(Long.valueOf(smartNote.getFromDate())) + " - " + owner.dateFormat.format(smartNote.getUntilDate()) + "\n" + owner.timeFormat.format(smartNote.getUntilDate()));
                    }
                } else {
                    remoteViews.setTextViewText(R.id.time,
                            owner.dateFormat.format(smartNote.getFromDate()) + "\n" + owner.timeFormat.format(Long.valueOf(smartNote.getFromDate())));
                }
                // Without a file, the color strip, name and checkbox visibility keep their layout
                // defaults.
                if (fileById != null) {
                    remoteViews.setInt(R.id.eventColor, "setBackgroundColor", fileById.getColor());
                    if (parent != null) {
                        // With a parent found, the name reads as file name, a bar, then the
                        // parent's name, and the completion checkbox is shown.
                        remoteViews.setTextViewText(R.id.name, fileById.getFileName() + " | " + parent.getName());
                        remoteViews.setViewVisibility(R.id.completedCheckbox, View.VISIBLE);
                    } else if (fileById.getParentId() == null && fileById.getRootId() == null) {
                        String prefix = fileById.getFileName() + " | ";
                        Context context11 = App.appContext;
                        CharSequence charSequence2 = ((context11 == null || (resources = context11.getResources()) == null) ? null :
                                resources.getString(R.string.shared_with_you));
                        Intrinsics.checkNotNull(charSequence2);
                        remoteViews.setTextViewText(R.id.name, prefix + charSequence2);
                        remoteViews.setViewVisibility(R.id.completedCheckbox, View.GONE);
                    } else {
                        // Reached when no parent was found but the file has a parent or root id;
                        // only the file name is shown.
                        remoteViews.setTextViewText(R.id.name, fileById.getFileName());
                        remoteViews.setViewVisibility(R.id.completedCheckbox, View.VISIBLE);
                    }
                }
                remoteViews.setTextViewText(R.id.description, smartNote.getText());
                if (smartNote.getReminder()) {
                    remoteViews.setViewVisibility(R.id.reminderIcon, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.reminderIcon, View.GONE);
                }
                if (smartNote.getWish()) {
                    remoteViews.setViewVisibility(R.id.wishIcon, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.wishIcon, View.GONE);
                }
                // The book icon marks a plain note: it shows only when the note is neither a
                // reminder nor a wish and has no repeat frequencies.
                if (smartNote.getReminder() || smartNote.getWish() || !smartNote.getRepeatFrequencies().isEmpty()) {
                    remoteViews.setViewVisibility(R.id.bookIcon, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.bookIcon, View.VISIBLE);
                }
                // Duration text shows only for a positive duration; zero or negative hides it.
                if (smartNote.getDuration() > 0) {
                    new TimeUtils();
                    long duration = smartNote.getDuration();
                    Context context12 = App.appContext;
                    Intrinsics.checkNotNull(context12);
                    remoteViews.setTextViewText(R.id.dutarionLL, TimeUtils.formatDuration(duration, context12));
                    remoteViews.setViewVisibility(R.id.dutarionLL, View.VISIBLE);
                } else {
                    remoteViews.setViewVisibility(R.id.dutarionLL, View.GONE);
                }
                // Completion image: completed ("1") always shows the check; otherwise a one-off
                // note shows an empty circle and a repeating note shows the repeat icon.
                boolean areEqual = Intrinsics.areEqual(smartNote.getCompleted(), "1");
                if (smartNote.getRepeatFrequencies().isEmpty()) {
                    if (areEqual) {
                        remoteViews.setImageViewResource(R.id.completedCheckbox,
                                R.drawable.ic_baseline_check_circle_outline_24);
                    } else {
                        remoteViews.setImageViewResource(R.id.completedCheckbox,
                                R.drawable.ic_baseline_radio_button_unchecked_24);
                    }
                } else if (areEqual)  {
                    remoteViews.setImageViewResource(R.id.completedCheckbox,
                            R.drawable.ic_baseline_check_circle_outline_24);
                } else {
                    remoteViews.setImageViewResource(R.id.completedCheckbox,
                            R.drawable.ic_baseline_repeat_24);
                }
                // Fill-in intents carry the note id as a string and the widget id; a tap on the
                // row sends the open action and a tap on the checkbox the complete action.
                Intent putExtra = new Intent("widget_open_item").putExtra("widget_item_id",
                        smartNote.getId().toString());
                int appWidgetId = owner.appWidgetId;
                remoteViews.setOnClickFillInIntent(R.id.mainView, putExtra.putExtra("widget_id", appWidgetId));
                remoteViews.setOnClickFillInIntent(R.id.completedCheckbox,
                        new Intent("widget_complete_item").putExtra("widget_item_id",
                                        smartNote.getId().toString())
                                .putExtra("widget_id", appWidgetId));
            } else {
                // An invalid or null note shows its position as the name plus a fixed message,
                // e.g. position 3 gives the name "3".
                StringBuilder str = new StringBuilder();
                str.append("");
                str.append(this.position);
                remoteViews.setTextViewText(R.id.name, str.toString());
                remoteViews.setTextViewText(R.id.description, "item is invalid now");
            }
        }
        // The result is stored before the lock is released, so the waiting thread sees it once
        // busy is false; this runs on every path, including the empty one.
        result[0] = remoteViews;
        synchronized (lock) {
            lock.busy = false;
            lock.notify();
        }
    }
}
