/*
 * Listens for changes to a result set on a calendar screen; it records the first note as the
 * current one and always passes the full results on for display.
 */
package app.ui2;

import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.view.activity.ACalendar;

public final class CalendarDataObserver implements io.realm.b0_2 {
    public final ACalendar calendar;

    public CalendarDataObserver(ACalendar aCalendar) {
        this.calendar = aCalendar;
    }

    @Override
    public final void a(Object obj, io.realm.internal.p_2 changeSet) {
        io.realm.a1_2 results = (io.realm.a1_2) obj;
        String tag = ACalendar.TAG;
        ACalendar aCalendar = calendar;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aCalendar, "this$0");
        // On empty results currentNote keeps its previous value, yet showNotes is still called
        // with the empty set.
        if (!results.isEmpty()) {
            aCalendar.currentNote = (SmartNote) results.first();
        }
        aCalendar.showNotes(results);
    }
}
