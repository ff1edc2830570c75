/*
 * Only stores the view it is given: attach rejects null with NullPointerException and any
 * non-SimpleView with ClassCastException, while detach and destroy do nothing.
 */
package app.editor2;

import contracts.SimpleContract;
import contracts.SimpleView;

public final class SimplePresenter implements SimpleContract {
    public SimpleView view;

    @Override
    public final void detach() {


    }



    @Override
    public final void attach(Object obj) {
        SimpleView view = (SimpleView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void destroy() {


    }


}
