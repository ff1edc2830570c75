/*
 * Coroutine click body for the main container screen that resets the selection and hides the
 * insert panel; invoke builds a new instance per call and runs it straight away.
 */
package app.ui2;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import bindings.DrawerRefreshBinding;
import payment.network.request.ScopeLauncher;
import su.valvitro.memorieskeeper.view.activity.AContainerMainNew;

@DebugMetadata(f = "AContainerMainNew.kt", l = {}, m = "invokeSuspend", c = "su.valvitro.memorieskeeper.view.activity.AContainerMainNew$initInsertLayout$2")
public final class InsertLayoutInit extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final AContainerMainNew this$0;

    public InsertLayoutInit(AContainerMainNew activity, Continuation<? super InsertLayoutInit> $completion) {
        super(3, $completion);
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        return new InsertLayoutInit(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        AContainerMainNew it = this.this$0;
        // A new empty list replaces the old one rather than clearing it, so any code still holding
        // the previous list keeps its contents.
        it.selectedIds = new ArrayList<>();
        DrawerRefreshBinding drawerRefreshBinding = it.binding;
        // The binding is a late-initialized property. If the click arrives before it is set, the
        // helper throws and the throw null after it is never reached, though the selection has
        // already been replaced by then.
        if (drawerRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawerRefreshBinding.panelLayout.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
