/*
 * Writes the checked state of another toggle in the reminders sort dialog into its own shared
 * Boolean holder. invoke creates a new instance per toggle event, sets its checked copy and calls
 * invokeSuspend directly. That call assigns the value before invoke returns, because the body
 * never suspends. Turning the toggle off after turning it on leaves the holder false.
 */
package app.ui2;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import payment.network.request.ScopeLauncher;

// Alternative toggle coroutine inside showSortDialog in ARemindersList
@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ARemindersList$showSortDialog$3", f = "ARemindersList.kt", l = {}, m = "invokeSuspend")
public final class ReminderSortToggleCoroutineAlt extends SuspendLambda implements Function4<CoroutineScope, CompoundButton, Boolean, Continuation<? super Unit>, Object> {

    // Per-event copy read by invokeSuspend; invoke must set it first.
    public boolean checked;

    // Holder visible to the code that created this lambda.
    public final Ref.BooleanRef sortFlag;

    public ReminderSortToggleCoroutineAlt(Ref.BooleanRef sortFlag, Continuation<? super ReminderSortToggleCoroutineAlt> continuation) {
        // Arity 4: scope, button, checked flag, continuation.
        super(4, (Continuation) continuation);
        this.sortFlag = sortFlag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        // Overwrites the holder, so the last toggle decides.
        sortFlag.element = checked;
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(CoroutineScope coroutineScope, CompoundButton button, Boolean isChecked, Continuation<? super Unit> continuation) {
        boolean checked = isChecked.booleanValue();
        ReminderSortToggleCoroutineAlt coroutine = new ReminderSortToggleCoroutineAlt(sortFlag, (Continuation) continuation);
        coroutine.checked = checked;
        // A plain alias of coroutine; the call behaves the same as calling on coroutine.
        ReminderSortToggleCoroutineAlt local = coroutine;
        Object result = local.invokeSuspend(Unit.INSTANCE);
        // Safe cast because invokeSuspend returns Unit.INSTANCE.
        return (Unit) result;
    }
}
