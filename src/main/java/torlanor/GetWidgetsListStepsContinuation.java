/*
 * Resume holder for the handler's getWidgetsListSteps. n keeps the delivered value in
 * lastValueObject, ORs the sign bit into label, and calls getWidgetsListSteps again with a null
 * first argument and this object.
 */
package torlanor;

import java.util.List;

@mf.e_2(c = "com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorWidgetHandlerImpl", f = "TorlaNorWidgetHandlerImpl.kt", l = {208, 211, 214, 217, 220, 223}, m = "getWidgetsList")
public final class GetWidgetsListStepsContinuation extends mf.c_2 {
    public int label;
    public final TorlaNorWidgetHandlerImpl handler;
    public Object lastValueObject;
    // These two widget lists are kept on this object between re-entries, alongside resultValue.
    public List pendingWidgets;
    public Object resultValue;
    public List widgets;

    public GetWidgetsListStepsContinuation(TorlaNorWidgetHandlerImpl torlaNorWidgetHandlerImpl, kf.d_2<? super GetWidgetsListStepsContinuation> continuation) {
        super((kf.d_2) continuation);
        this.handler = torlaNorWidgetHandlerImpl;
    }

    @Override
    public final Object n(Object obj) {
        this.lastValueObject = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.getWidgetsListSteps(null, this);
    }
}
