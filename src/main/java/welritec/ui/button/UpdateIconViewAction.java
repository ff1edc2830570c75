package welritec.ui.button;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import kotlin.Unit;

import rf.a_2;

import sf.i_2;

/** Reference to the button's updateIconView method. */
public final class UpdateIconViewAction extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        // The receiver given to the constructor must be a WelritecButton, or this cast throws
        // ClassCastException.
        WelritecButton welritecButton = (WelritecButton) this.b;
        int i = WelritecButton.u;
        welritecButton.u();
        return Unit.INSTANCE;
    }

    public UpdateIconViewAction(Object receiver) {
        // "()V" is the JVM descriptor of a no-argument void method, matching the no-argument
        // invoke above.
        super(0, receiver, WelritecButton.class, "updateIconView", "updateIconView()V", 0);
    }
}
