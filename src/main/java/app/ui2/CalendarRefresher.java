/*
 * Runnable that passes the calendar screen's selected date to the EventsCalendar view held in the
 * binding's paymentAmount slot, through its E method. The mode chosen at construction picks a
 * switch branch, but case 0 and every other value run the same steps. The binding must be set
 * before run; otherwise an uninitialized-property exception is thrown.
 */
package app.ui2;

import com.events.calendar.views.EventsCalendar;

import su.valvitro.memorieskeeper.view.activity.ACalendar;
import app.binding.BottomSheetBinding;

public final class CalendarRefresher implements Runnable {
    public final int mode;
    public final ACalendar calendar;

    public CalendarRefresher(ACalendar aCalendar, int i) {
        this.mode = i;
        this.calendar = aCalendar;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ACalendar aCalendar = calendar;
        // Mode 0 and the default branch are identical, so any mode value gives the same result.
        switch (i) {
            case 0:
                String tag = ACalendar.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aCalendar, "this$0");
                BottomSheetBinding bottomSheetBinding = aCalendar.binding;
                if (bottomSheetBinding != null) {
                    ((EventsCalendar) bottomSheetBinding.paymentAmount).E(aCalendar.selectedDate);
                    return;
                }
                // This call always throws, so the throw null after it is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                String otherTag = ACalendar.TAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aCalendar, "this$0");
                BottomSheetBinding bottomSheetBinding2 = aCalendar.binding;
                if (bottomSheetBinding2 != null) {
                    ((EventsCalendar) bottomSheetBinding2.paymentAmount).E(aCalendar.selectedDate);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
