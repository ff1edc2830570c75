/*
 * Holds a WelritecButton, and on each invoke converts the given number to a float and passes it to
 * setAlpha on the view returned by WelritecButton.j, returning Unit.
 */
package welritec.ui.button;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import kotlin.Unit;

import rf.l_2;

import sf.k_2;

public final class SetIconAlphaAction extends k_2 implements l_2 {
    public final WelritecButton button;

    @Override
    public final Object invoke(Object obj) {
        // An Integer 0 becomes 0.0f. A non-Number argument throws ClassCastException.
        float f = ((Number) obj).floatValue();
        WelritecButton welritecButton = this.button;
        WelritecButton.j(welritecButton).setAlpha(f);
        return Unit.INSTANCE;
    }

    public SetIconAlphaAction(WelritecButton welritecButton) {
        super(1);
        this.button = welritecButton;
    }
}
