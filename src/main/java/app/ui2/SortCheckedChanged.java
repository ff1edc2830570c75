/*
 * Checked-change step for the calendar's sort dialog: it stores the switch's new state in a shared
 * BooleanRef, so any code holding the same ref sees the choice. m builds a fresh instance with the
 * given continuation, copies the checked state onto it, and runs n.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ACalendar$showSortDialog$2", f = "ACalendar.kt", l = {}, m = "invokeSuspend")
public final class SortCheckedChanged extends mf.i_2 implements rf.r_2<dg.a0_2, CompoundButton, Boolean, kf.d_2<? super kotlin.Unit>, Object> {
    // Carries the checked state from m to n, since n receives only Unit.
    public boolean checked;
    public final kotlin.jvm.internal.Ref.BooleanRef sortState;

    public SortCheckedChanged(kotlin.jvm.internal.Ref.BooleanRef sortState, kf.d_2<? super SortCheckedChanged> continuation) {
        super(4, (kf.d_2) continuation);
        this.sortState = sortState;
    }

    @Override
    public final kotlin.Unit m(dg.a0_2 scope, View view, Object obj, Object obj2) {
        CompoundButton compoundButton = (CompoundButton) view;
        // Unboxing a null Boolean would throw a NullPointerException here.
        boolean isChecked = (Boolean) obj;
        kf.d_2 continuation = (kf.d_2) obj2;
        SortCheckedChanged sortCheckedChanged = new SortCheckedChanged(this.sortState, continuation);
        sortCheckedChanged.checked = isChecked;
        return (kotlin.Unit) sortCheckedChanged.n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        boolean isChecked = this.checked;
        // Writes the element of the shared ref; the last change wins.
        this.sortState.element = isChecked;
        return kotlin.Unit.INSTANCE;
    }
}
