/*
 * Stateless view helpers: converting dp to pixels, finding a view by id below a view's children,
 * getting a lifecycle owner's coroutine scope, and filling an input editor's hint from an
 * enclosing view that provides one. They share no state and can be called in any order.
 */
package ui3;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import dg.j0_2;
import dg.o1_2;

import java.util.concurrent.atomic.AtomicReference;

import kf.f_2;

import kotlinx.coroutines.internal.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {

    public static final float dp(View view, int i) {
        Intrinsics.checkParameterIsNotNull(view, "$this$dp");
        Resources resources = view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is i times the display density. For
        // example, 16 at density 2.0 gives 32.0 pixels.
        return TypedValue.applyDimension(1, (float) i, resources.getDisplayMetrics());
    }

    // Searches the subtrees of the direct children only, not the view itself
    public static View findChildViewById(View view, int i) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                // findViewById checks the child itself and then its descendants. The first child
                // in index order that has a match wins, and a view that is not a ViewGroup gives
                // null.
                View findViewById = viewGroup.getChildAt(index).findViewById(i);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        // The cast expects the returned scope to be LifecycleCoroutineScopeImpl, and any other
        // implementation would throw ClassCastException.
        return (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void setEditorHintFromParent(InputConnection inputConnection, final EditorInfo editorInfo, final View view) {

        // Runs only with an open connection and when the editor has no hint yet, so a hint that is
        // already set is kept.
        if (inputConnection != null && editorInfo.hintText == null) {

            ViewParent viewParent = view.getParent();

            // Climbs while the parent is a View. Reaching a parent that is not a View ends the
            // search and leaves the hint null.
            while (viewParent instanceof View) {
                if (viewParent instanceof WithHint) {
                    // The nearest WithHint ancestor wins even when its hint is null, and the
                    // search stops there.
                    editorInfo.hintText = ((WithHint) viewParent).getHint();
                    return;
                }

                viewParent = viewParent.getParent();
            }
        }
    }
}
