/*
 * Holds resume data for TorlaNorWidgetHandlerImpl.getWidgetsList. n stores the delivered value,
 * sets the sign bit of label, and re-enters getWidgetsList with a null first argument and this
 * object.
 */
package torlanor;

@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorWidgetHandlerImpl", f = "TorlaNorWidgetHandlerImpl.kt", l = {192, 195}, m = "getWidgetsList")
public final class GetWidgetsListContinuation extends mf.c_2 {
    public int label;
    public final TorlaNorWidgetHandlerImpl handler;
    public Object lastValue;
    public Object widgetsResult;
    public TorlaNorWidget.PaymentWay way;

    public GetWidgetsListContinuation(TorlaNorWidgetHandlerImpl torlaNorWidgetHandlerImpl, kf.d_2<? super GetWidgetsListContinuation> continuation) {
        super((kf.d_2) continuation);
        this.handler = torlaNorWidgetHandlerImpl;
    }

    @Override
    public final Object n(Object obj) {
        this.lastValue = obj;
        // label keeps its lower bits; only the top bit is forced on.
        this.label |= Integer.MIN_VALUE;
        return TorlaNorWidgetHandlerImpl.getWidgetsList(this.handler, null, this);
    }
}
