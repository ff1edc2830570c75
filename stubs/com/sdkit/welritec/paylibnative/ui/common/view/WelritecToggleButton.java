// Stand-in: the payment SDK's toggle button view com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton
// (not served). Only the view type: app.binding.BottomSheetBinding holds one as a layout's root.
package com.sdkit.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WelritecToggleButton extends FrameLayout {
    public WelritecToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
