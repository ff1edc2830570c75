/*
 * Checked-change handler for a switch in the reminder settings dialog: each change copies the new
 * checked state into a shared BooleanRef, so code holding the same reference sees the latest
 * value. invoke builds a fresh copy bound to the same holder, stores the Boolean argument in it,
 * and runs the body at once.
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

@DebugMetadata(c = "su.valvitro.memorieskeeper.widget.AWidgetReminderSettings$showCustomViewDialog$2", f = "AWidgetReminderSettings.kt", l = {}, m = "invokeSuspend")
public final class ReminderSettingsSwitchCoroutine extends SuspendLambda
        implements Function4<CoroutineScope, CompoundButton, Boolean, Continuation<? super Unit>, Object> {
    public boolean checked;
    public final BooleanRef holder;

    @Override
    public final Unit invoke(CoroutineScope coroutineScope, CompoundButton compoundButton, Boolean obj,
            Continuation<? super Unit> obj2) {
        ReminderSettingsSwitchCoroutine settingsSwitchCoroutine =
            new ReminderSettingsSwitchCoroutine(this.holder, (Continuation) obj2);
        // Unboxing throws a NullPointerException if the Boolean argument is null; the scope and
        // the button itself are ignored.
        settingsSwitchCoroutine.checked = obj.booleanValue();
        return (Unit) settingsSwitchCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeLauncher.throwOnFailure(obj);
        boolean isChecked = this.checked;
        // Each call overwrites the holder, so only the last change counts.
        this.holder.element = isChecked;
        return Unit.INSTANCE;
    }

    public ReminderSettingsSwitchCoroutine(BooleanRef booleanRef,
            Continuation<? super ReminderSettingsSwitchCoroutine> continuation) {
        super(4, (Continuation) continuation);
        this.holder = booleanRef;
    }
}
