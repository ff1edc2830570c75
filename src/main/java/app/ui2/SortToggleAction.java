/*
 * Records a sort toggle's checked state. m builds a new instance with the shared sort holder and
 * the continuation, stores the checked flag on it, and runs n, which checks the result and writes
 * that flag into the holder's a field for the confirm handler to read later.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

import payment.network.request.ScopeLauncher;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.AContainerMainNew$showSortDialog$4", f = "AContainerMainNew.kt", l = {}, m = "invokeSuspend")
public final class SortToggleAction extends mf.i_2
        implements rf.r_2<dg.a0_2, CompoundButton, Boolean, kf.d_2<? super kotlin.Unit>, Object> {
    public boolean checked;
    public final sf.t_2 sortRef;

    @Override
    public final kotlin.Unit m(dg.a0_2 scope, View view, Object checkedValue, Object continuationValue) {
        CompoundButton compoundButton = (CompoundButton) view;
        boolean booleanValue = ((Boolean) checkedValue).booleanValue();
        kf.d_2 continuation = (kf.d_2) continuationValue;
        SortToggleAction sortToggleAction = new SortToggleAction(sortRef, continuation);
        // The flag must be set before n runs, since n copies it.
        sortToggleAction.checked = booleanValue;
        // The cast holds because n always returns Unit.INSTANCE.
        return (kotlin.Unit) sortToggleAction.n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ScopeLauncher.throwOnFailure(result);
        this.sortRef.a = this.checked;
        return kotlin.Unit.INSTANCE;
    }

    public SortToggleAction(sf.t_2 booleanRef, kf.d_2<? super SortToggleAction> continuation) {
        // The 4 matches the four parameters of m.
        super(4, (kf.d_2) continuation);
        this.sortRef = booleanRef;
    }
}
