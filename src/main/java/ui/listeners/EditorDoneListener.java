/*
 * Submits the owning PaymentFragment when the keyboard's done action fires.
 */
package ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import runtime.Intrinsics;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final PaymentFragment owner;

    public EditorDoneListener(final PaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        PaymentFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        // 6 is the IME "done" action
        if (actionId == 6) {
            fragment.submit();
        }

        // Returns true for every action, including ones other than done, so the event is always
        // reported as handled.
        return true;
    }
}
