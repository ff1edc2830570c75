/*
 * One click listener class serves two buttons of a PaymentFragment, chosen by the action value
 * fixed at construction.
 */
package ui.listeners;

import android.view.View;

import runtime.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
	public final int action;
	public final PaymentFragment owner;

	public ButtonClickListener(final PaymentFragment owner, final int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
        switch (action) {
            // Action 0 clears the view model's error state by setting it to null.
            case 0:
                PaymentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.getViewModel().errorState.set(null);
                break;
            // Every other action value submits, so any value besides 0 acts as the submit button.
            default:
                fragment = this.owner;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                fragment.submit();
                break;
        }
	}
}
