// Stand-in: the payment SDK's toggle button view com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton
// (not served). The view type (app.binding.BottomSheetBinding holds one as a layout's root), its thumb
// view `a` (Kotlin callers read it as `thumb`; set by whoever lays out the thumb, null until then) and `c`, which keeps the checked state
// that the SDK's toggle animation listeners hand it.
package com.sdkit.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class WelritecToggleButton extends FrameLayout {
    public View a;

    private boolean checked;

    public WelritecToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getThumb() {
        return a;
    }

    public static void c(WelritecToggleButton button, boolean checked) {
        button.checked = checked;
    }
}
