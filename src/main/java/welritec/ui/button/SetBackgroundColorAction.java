/*
 * Wraps a WelritecButton in a callable that takes one number, truncates it to an int and passes
 * the button and that int to WelritecButton.r, returning Unit.
 */
package welritec.ui.button;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import kotlin.Unit;

import rf.l_2;

import sf.k_2;

public final class SetBackgroundColorAction extends k_2 implements l_2 {
    public final WelritecButton button;

    @Override
    public final Object invoke(Object obj) {
        // A Float 2.9f becomes 2 here. A non-Number argument throws ClassCastException.
        int i = ((Number) obj).intValue();
        WelritecButton welritecButton = this.button;
        WelritecButton.r(welritecButton, i);
        return Unit.INSTANCE;
    }

    public SetBackgroundColorAction(WelritecButton welritecButton) {
        super(1);
        this.button = welritecButton;
    }
}
