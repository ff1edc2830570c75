/*
 * Re-validates the owning PaymentFragment's input on every focus change, both gaining and losing
 * focus, since hasFocus is never read.
 */
package ui.listeners;

import android.view.View;

import runtime.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final PaymentFragment owner;

    public FocusChangeListener(final PaymentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        PaymentFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter("this$0", fragment);
        fragment.validateInput();
    }
}
