/*
 * Applies padding to the dictionaries view as the sum of fixed amounts and the system window
 * insets, and adds the status bar height at the top. The Rect argument is only null-checked and
 * takes no part in the result. The insets are returned unchanged, so the caller receives them as
 * they arrived.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.h_2;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.view.activity.ADictionaries;
import androidx.core.view.WindowInsetsCompat;

// Lambda for adjusting dictionaries view padding with window insets
public final class DictionariesInsetsListener2 extends Lambda<WindowInsetsCompat> implements Function3<View, WindowInsetsCompat, Rect, WindowInsetsCompat> {

    /**
     * Context passed to h_2.g and to the status bar height lookup.
     */
    public final ADictionaries dictionaries;

    public DictionariesInsetsListener2(ADictionaries dictionaries) {
        // Arity 3: view, insets and padding.
        super(3);
        this.dictionaries = dictionaries;
    }

    @Override
    public final WindowInsetsCompat invoke(View view, WindowInsetsCompat insets, Rect padding) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Left, right and bottom each add h_2.g(dictionaries, 10) to their inset. Top adds the
        // status bar height, cast to int and so truncated, the top inset and h_2.g(dictionaries,
        // 20). With a status bar of 60, a top inset of 60 and h_2.g returning 40, the top padding
        // is 160.
        view.setPadding(
                h_2.g(dictionaries, 10) + insets.getSystemWindowInsetLeft(),
                (int) LayoutConstants.getStatusBarHeight(dictionaries) + insets.getSystemWindowInsetTop() + h_2.g(dictionaries, 20),
                h_2.g(dictionaries, 10) + insets.getSystemWindowInsetRight(),
                h_2.g(dictionaries, 10) + insets.getSystemWindowInsetBottom()
        );
        // Returned as received; padding the view does not alter them.
        return insets;
    }
}
