// Stand-in: the payment SDK's check box view com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView
// (not served). Only the view type: app.binding.SearchBarBinding holds one.
package com.sdkit.welritec.paylibnative.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WidgetCheckBoxView extends FrameLayout {
    public WidgetCheckBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
