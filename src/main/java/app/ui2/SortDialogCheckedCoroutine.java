/*
 * Copies a CompoundButton's checked value into field a of the flag object captured at
 * construction. m builds a new instance tied to the given continuation, sets its checked field to
 * the incoming Boolean and runs n. n performs the write and returns Unit.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.Unit;
import mf.i_2;
import rf.r_2;
import sf.t_2;

/* compiled from: AContainerMainNew.kt */
@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AContainerMainNew$showSortDialog$2", f = "AContainerMainNew.kt", l = {}, m = "invokeSuspend")
public final class SortDialogCheckedCoroutine extends i_2
        implements r_2<dg.a0_2, CompoundButton, Boolean, kf.d_2<? super Unit>, Object> {
    // This field is set by m on the new instance before n runs, and n copies it to the flag.
    public boolean checked;
    public final t_2 flag;

    public SortDialogCheckedCoroutine(t_2 booleanRef, kf.d_2<? super SortDialogCheckedCoroutine> continuation) {
        super(4, (kf.d_2) continuation);
        this.flag = booleanRef;
    }

    @Override
    public final Unit m(dg.a0_2 scope, View view, Object o, Object o1) {
        CompoundButton compoundButton = (CompoundButton) view;
        // Unboxing throws if the Boolean is null.
        boolean isChecked = (Boolean) o;
        kf.d_2 continuation = (kf.d_2) o1;
        SortDialogCheckedCoroutine sortDialogCheckedCoroutine = new SortDialogCheckedCoroutine(this.flag, continuation);
        sortDialogCheckedCoroutine.checked = isChecked;
        return (Unit) sortDialogCheckedCoroutine.n(Unit.INSTANCE);
    }

    @Override
    public final Object n(Object obj) {
        fd.h_2.y(obj);
        // The value lands in the shared flag object, so the code holding that object sees the
        // latest checked state.
        this.flag.a = this.checked;
        return Unit.INSTANCE;
    }
}
