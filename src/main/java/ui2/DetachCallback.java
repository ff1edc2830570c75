/*
 * Click action that the widget view registers on itself. invoke calls the view's presenter
 * onDetached when a presenter has been set, and does nothing while it is still null.
 */
package ui2;

import kotlin.Unit;

import sf.k_2;

public final class DetachCallback extends k_2 implements rf.a_2 {
    public final TinkoffWidgetView view;

    public DetachCallback(TinkoffWidgetView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Presenter presenter = this.view.presenter;
        if (presenter != null) {
            presenter.onDetached();
        }
        return Unit.INSTANCE;
    }
}
