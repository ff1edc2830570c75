/*
 * Wraps a WelritecButton in a callable that truncates its one numeric argument to an int and
 * passes the button and that int to WelritecButton.w, returning Unit.
 */
package welritec.ui.button;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import kotlin.Unit;

import rf.l_2;

import sf.k_2;

public final class SetTextColorAction extends k_2 implements l_2 {
    public final WelritecButton button;

    @Override
    public final Object invoke(Object obj) {
        // Truncates toward zero, so 3.7 becomes 3.
        int i = ((Number) obj).intValue();
        WelritecButton welritecButton = this.button;
        WelritecButton.w(welritecButton, i);
        return Unit.INSTANCE;
    }

    public SetTextColorAction(WelritecButton welritecButton) {
        super(1);
        this.button = welritecButton;
    }
}
