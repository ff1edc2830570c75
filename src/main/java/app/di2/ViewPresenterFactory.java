package app.di2;

import app.editor2.ViewPresenter;
import sf.j_2;

public final class ViewPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final ViewPresenterFactory INSTANCE = new ViewPresenterFactory();
    public ViewPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // Only the cast and j_2.f touch the argument; each call returns a fresh ViewPresenter.
        j_2.f("it", (ji.a_2) obj);
        return new ViewPresenter();
    }
}
