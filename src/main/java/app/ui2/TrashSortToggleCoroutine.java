/*
 * Records the checked state of a toggle in the trash sort dialog into a shared Boolean holder.
 * Each event passes through invoke, which creates a new instance, stores the checked value and
 * runs invokeSuspend right away. No suspension occurs, so the holder is set before invoke returns.
 * Toggling on, off and on again leaves it true.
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

// Toggle coroutine inside showSortDialog in ATrash
@DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ATrash$showSortDialog$2", f = "ATrash.kt", l = {}, m = "invokeSuspend")
public final class TrashSortToggleCoroutine extends SuspendLambda implements Function4<CoroutineScope, CompoundButton, Boolean, Continuation<? super Unit>, Object> {

    // Set by invoke before invokeSuspend reads it.
    public boolean checked;

    // Holder shared with the code that created this lambda.
    public final Ref.BooleanRef sortFlag;

    public TrashSortToggleCoroutine(Ref.BooleanRef sortFlag, Continuation<? super TrashSortToggleCoroutine> continuation) {
        // Arity 4: scope, button, checked flag, continuation.
        super(4, (Continuation) continuation);
        this.sortFlag = sortFlag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScopeLauncher.throwOnFailure(result);
        // The latest event replaces any earlier value.
        sortFlag.element = checked;
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(CoroutineScope coroutineScope, CompoundButton button, Boolean isChecked, Continuation<? super Unit> continuation) {
        boolean checked = isChecked.booleanValue();
        // A new instance per event keeps checked values apart.
        TrashSortToggleCoroutine coroutine = new TrashSortToggleCoroutine(sortFlag, (Continuation) continuation);
        coroutine.checked = checked;
        Object result = coroutine.invokeSuspend(Unit.INSTANCE);
        // invokeSuspend returns Unit.INSTANCE, so the cast holds.
        return (Unit) result;
    }
}
