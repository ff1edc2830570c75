/*
 * attach stores the view and then calls initView on it, so each view is initialised the moment it
 * is attached.
 */
package app.editor2;

import contracts.InitializableView;
import contracts.ViewPresenterContract;

public final class ViewPresenter implements ViewPresenterContract {
    public InitializableView view;

    @Override
    public final void attach(Object obj) {
        InitializableView view = (InitializableView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        view.initView();
    }
}
