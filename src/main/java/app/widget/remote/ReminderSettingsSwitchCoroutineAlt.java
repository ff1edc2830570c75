/*
 * Checked-change handler for a second switch in the reminder settings dialog: every toggle writes
 * the new state into its shared BooleanRef, so holders of that reference read the current value.
 * invoke makes a new copy tied to the same holder, sets its checked field from the Boolean
 * argument, and runs the body immediately.
 */
package app.widget.remote;

import android.widget.CompoundButton;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import payment.network.request.ScopeLauncher;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Ref.BooleanRef;

@DebugMetadata(c = "su.valvitro.memorieskeeper.widget.AWidgetReminderSettings$showCustomViewDialog$3", f = "AWidgetReminderSettings.kt", l = {}, m = "invokeSuspend")
public final class ReminderSettingsSwitchCoroutineAlt extends SuspendLambda
        implements Function4<CoroutineScope, CompoundButton, Boolean, Continuation<? super Unit>, Object> {
    public boolean checked;
    public final BooleanRef holder;

    @Override
    public final Unit invoke(CoroutineScope coroutineScope, CompoundButton compoundButton, Boolean obj,
            Continuation<? super Unit> obj2) {
        ReminderSettingsSwitchCoroutineAlt settingsSwitchCoroutineAlt =
            new ReminderSettingsSwitchCoroutineAlt(this.holder, (Continuation) obj2);
        // The Boolean is unboxed here, so a null argument throws a NullPointerException; the scope
        // and button are unused.
        settingsSwitchCoroutineAlt.checked = obj.booleanValue();
        return (Unit) settingsSwitchCoroutineAlt.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeLauncher.throwOnFailure(obj);
        boolean isChecked = this.checked;
        // The holder is overwritten on each call, so it keeps the most recent state.
        this.holder.element = isChecked;
        return Unit.INSTANCE;
    }

    public ReminderSettingsSwitchCoroutineAlt(BooleanRef booleanRef,
            Continuation<? super ReminderSettingsSwitchCoroutineAlt> continuation) {
        super(4, (Continuation) continuation);
        this.holder = booleanRef;
    }
}
