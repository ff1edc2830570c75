/*
 * Keeps the editor's pager-dependent state in step with ViewPager2 page events. When scrolling
 * settles, search mode is switched off. When a drag starts, the adapter's popup is copied into the
 * view and dismissed. Selecting a page re-initialises the search text and, if a current file
 * exists, updates the title.
 */
package app.ui2;

import app.ui4.SlidePagerAdapter;
import android.widget.PopupWindow;
import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class EditorPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AEditorView view;
    public EditorPageChangeListener(AEditorView view) {
        super();
        this.view = view;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        AEditorView aev = view;

        // The argument holds a ViewPager2 scroll state: 0 is idle and 1 is dragging. State 2
        // (settling) matches neither branch and has no effect.
        if (position == 0) {
            Boolean offValue = false;
            int i = AEditorView.INITIAL_VALUE;

            Boolean inactiveValue = offValue;
            this.view.setSearchMode(inactiveValue, false);

            return;
        }
        if (position == 1) {
            SlidePagerAdapter sliderAdapter = aev.pagerAdapter;
            if (sliderAdapter == null) {
                // An unset pagerAdapter throws here instead of passing null on to the popup
                // lookup.
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            }
            PopupWindow popupWindow = sliderAdapter.popupWindow;
            aev.popupWindow = popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int i = AEditorView.INITIAL_VALUE;

        AEditorView aev = view;
        aev.initSearchText();

        File file = aev.getCurrentFile();
        if (file != null) {
            aev.updateTitle(file);
        }
    }
}
