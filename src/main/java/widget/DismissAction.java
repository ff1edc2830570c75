/*
 * A no-argument click callback that asks the owning view's presenter to dismiss, and does nothing
 * while no presenter is attached.
 */
package widget;

import kotlin.Unit;

import rf.a_2;

import sf.k_2;

public final class DismissAction extends k_2
implements a_2
{
public final SbolCalvoRiaView view;

public DismissAction(
SbolCalvoRiaView widgetView)
{
super(0);
view = widgetView;
}

@Override
public final Object invoke()
{
    SbolCalvoRiaController controller = view.presenter;
    if(controller != null)
    {
        controller.dismiss();
    }
    return Unit.INSTANCE;
}
}
