/*
 * Applies the confirmed sort dialog choices to the calendar screen when called with the dialog. It
 * reads three shared Ref holders, writes their current values into the activity's sort
 * preferences, and then reloads the notes. The holders are read by reference at call time, so
 * whatever was last stored in them before confirmation is what gets applied.
 */
package app.ui2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import su.valvitro.memorieskeeper.view.activity.ACalendar;

// Dialog confirm callback that applies the chosen sort settings in ACalendar
public final class CalendarSortConfirmListener extends Lambda implements Function1 {

    /**
     * Activity whose sort preferences are written and whose notes are reloaded.
     */
    public final ACalendar calendar;

    /**
     * Its value is stored as the reminder flag of the sort preferences.
     */
    public final Ref.BooleanRef sortHolder;

    /**
     * Its value is stored as the wish flag of the sort preferences.
     */
    public final Ref.BooleanRef orderHolder;

    public final Ref.ObjectRef<String> titleHolder;

    public CalendarSortConfirmListener(ACalendar calendar, Ref.BooleanRef sortHolder, Ref.BooleanRef orderHolder, Ref.ObjectRef<String> titleHolder) {
        // Arity 1: the function takes one argument, the dialog.
        super(1);
        this.calendar = calendar;
        this.sortHolder = sortHolder;
        this.orderHolder = orderHolder;
        this.titleHolder = titleHolder;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The cast throws ClassCastException for a non-dialog argument, and the check throws on
        // null before any preference is touched.
        Intrinsics.checkNotNullParameter((MaterialDialog) dialog, "dialog");
        String tag = ACalendar.TAG;
        ACalendar activity = calendar;
        activity.getSortPreferences().setReminderFlag(sortHolder.element);
        activity.getSortPreferences().setWishFlag(orderHolder.element);
        activity.getSortPreferences().setTitle(titleHolder.element);
        // Runs after all three setters so the reload sees the complete new settings.
        activity.reloadNotes();
        return Unit.INSTANCE;
    }
}
