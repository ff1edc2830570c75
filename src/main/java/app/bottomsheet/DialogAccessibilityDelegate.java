package app.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import accessibility.ActionPolymorphicBase;
import compat.AccessibilityDelegateBase;

/**
 * Accessibility delegate for the bottom sheet dialog that supports dismissing the dialog via accessibility actions.
 * <p>
 * Overrides the accessibility node info and action handling to allow the dialog to be dismissed
 * when the user performs the "dismiss" accessibility action.
 */
public final class DialogAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BottomSheetDialog dialog;

    public DialogAccessibilityDelegate(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, ActionPolymorphicBase info) {
        // The default delegate fills the node first. Only the dismiss action and the dismissable
        // flag are added on top of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        // Dismissable follows g each time the node is built, so it always reflects the current
        // value.
        if (dialog.g) {
            info.addAction(AccessibilityNodeInfo.ACTION_DISMISS);
            info.nodeInfo.setDismissable(true);
        } else {
            info.nodeInfo.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // ACTION_DISMISS is handled here only while g is set. Otherwise, and for every other
        // action, the base handling applies.
        if (action == AccessibilityNodeInfo.ACTION_DISMISS && dialog.g) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
