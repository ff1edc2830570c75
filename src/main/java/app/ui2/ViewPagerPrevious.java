/*
 * Coroutine click body for the viewing screen that moves its ViewPager2 back one page; invoke
 * builds a new instance per call and runs it straight away with Unit.
 */
package app.ui2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import payment.network.request.ScopeLauncher;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

@DebugMetadata(f = "AEditorView.kt", l = {}, m = "invokeSuspend", c = "su.valvitro.memorieskeeper.view.activity.AEditorView$initControllerButtons$2")
public final class ViewPagerPrevious extends SuspendLambda implements Function3<CoroutineScope, View, Continuation<? super Unit>, Object> {
    public final AEditorView this$0;

    public ViewPagerPrevious(AEditorView view, Continuation<? super ViewPagerPrevious> $completion) {
        super(3, (Continuation) $completion);
        this.this$0 = view;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, View view, Continuation<? super Unit> continuation) {
        return new ViewPagerPrevious(this.this$0, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ScopeLauncher.throwOnFailure($result);
        ViewPager2 viewPager2 = this.this$0.viewPager;
        // The pager is a late-initialized property; a click before it is set throws from this
        // helper, so the throw null is never reached.
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // The target is derived from the current index at click time, so from page 3 the pager
        // moves to page 2. setCurrentItem(int) uses its default smooth scroll.
        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
        return Unit.INSTANCE;
    }
}
