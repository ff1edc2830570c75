/*
 * Captures a button and a text when it is built, then on each no-argument invoke puts that same
 * text on the view returned by WelritecButton.v and returns Unit.
 */
package welritec.ui.button;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import kotlin.Unit;

import rf.a_2;

import sf.k_2;

/** Puts the given text on the button's text view. */
public final class SetButtonTextAction extends k_2 implements a_2 {
    public final WelritecButton button;
    public final CharSequence text;

    @Override
    public final Object invoke() {
        WelritecButton welritecButton = this.button;
        CharSequence charSequence = this.text;
        WelritecButton.v(welritecButton).setText(charSequence);
        return Unit.INSTANCE;
    }

    /**
     * The String is stored as a CharSequence without a null check, so whatever is given here
     * reaches setText as is.
     */
    public SetButtonTextAction(WelritecButton welritecButton, String text) {
        super(0);
        this.button = welritecButton;
        this.text = text;
    }
}
