/*
 * Forwards a widget click by calling onWidgetClick on the widget's current model and does nothing
 * when none is set. It reads the model at click time, not at construction.
 */
package app.widget;

public final class WidgetDetachCallback extends sf.k_2 implements rf.a_2 {
        public final WebPaymentWidget widget;

        @Override
        public final Object invoke() {
            WebPaymentWidgetModel it = this.widget.model;
            if (it != null) {
                it.onWidgetClick();
            }
            return kotlin.Unit.INSTANCE;
        }

        public WidgetDetachCallback(WebPaymentWidget webPaymentWidget) {
            super(0);
            this.widget = webPaymentWidget;
        }
    }
