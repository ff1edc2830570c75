/*
 * Cancels the dialog on a click outside the sheet, but only while g is set and the dialog is
 * showing, and only if the theme's windowCloseOnTouchOutside allows it. That attribute is read
 * once, defaulting to true, cached in h, with i marking it as read so later clicks skip the
 * lookup.
 */
package app.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that cancels the bottom sheet dialog when the area outside the sheet is clicked.
 */
public final class DismissOnOutsideClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissOnOutsideClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.g && dialog.isShowing()) {
            if (!dialog.i) {
                TypedArray a = dialog.getContext().obtainStyledAttributes(new int[] { android.R.attr.windowCloseOnTouchOutside });
                dialog.h = a.getBoolean(0, true);
                a.recycle();
                dialog.i = true;
            }
            if (dialog.h) {
                dialog.cancel();
            }
        }
    }
}
