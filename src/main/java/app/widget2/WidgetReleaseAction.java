/*
 * Click action for BistroWidgetView. invoke calls release on the view's current listener, does
 * nothing when none is set, and returns Unit.
 */
package app.widget2;

import kotlin.Unit;

import rf.Function0;

import sf.Lambda;

public final class WidgetReleaseAction extends Lambda implements Function0 {
    public final BistroWidgetView widget2;

    public WidgetReleaseAction(BistroWidgetView bistroWidgetView) {
        super(0);
        this.widget2 = bistroWidgetView;
    }

    @Override
    public final Object invoke() {
        // The listener is read on each call rather than captured at construction.
        WidgetCallbacks callbacks = this.widget2.listener;
        if (callbacks != null) {
            callbacks.release();
        }
        return Unit.INSTANCE;
    }
}
