/*
 * Stores the checked state of a toggle in the calendar sort dialog into a shared Boolean holder.
 * Each toggle event goes through invoke, which builds a fresh instance, copies the new checked
 * value into it and runs invokeSuspend at once on the calling thread. The body has no suspension
 * point, so the holder is updated before invoke returns. Toggling on and then off leaves the
 * holder false.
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

// Toggle coroutine inside showSortDialog in ACalendar
@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ACalendar$showSortDialog$3", f = "ACalendar.kt", l = {}, m = "invokeSuspend")
public final class CalendarSortToggleCoroutine extends SuspendLambda implements Function4<CoroutineScope, CompoundButton, Boolean, Continuation<? super Unit>, Object> {

    // Per-instance copy of the new state; invoke sets it before invokeSuspend reads it.
    public boolean checked;

    // Holder shared with the code that created this lambda; that code can read the last toggle
    // state from it.
    public final Ref.BooleanRef sortFlag;

    public CalendarSortToggleCoroutine(Ref.BooleanRef sortFlag, Continuation<? super CalendarSortToggleCoroutine> continuation) {
        // Arity 4 matches scope, button, checked flag and continuation.
        super(4, (Continuation) continuation);
        this.sortFlag = sortFlag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        // Overwrites the previous value, so only the latest toggle counts.
        sortFlag.element = checked;
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(CoroutineScope coroutineScope, CompoundButton button, Boolean isChecked, Continuation<? super Unit> continuation) {
        boolean checked = isChecked.booleanValue();
        // A new instance per event keeps each event's checked value separate.
        CalendarSortToggleCoroutine coroutine = new CalendarSortToggleCoroutine(sortFlag, (Continuation) continuation);
        coroutine.checked = checked;
        Object result = coroutine.invokeSuspend(Unit.INSTANCE);
        // invokeSuspend always returns Unit.INSTANCE here, so this cast cannot fail.
        return (Unit) result;
    }
}
