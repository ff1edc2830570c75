package app.di2;

import app.editor2.SmartNoteDatePresenter;
import sf.j_2;

public final class SmartNoteDatePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SmartNoteDatePresenterFactory INSTANCE = new SmartNoteDatePresenterFactory();
    public SmartNoteDatePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // ActivityModule registers this under SmartNoteDateContract; each invoke builds a new
        // presenter.
        j_2.f("it", (ji.a_2) obj);
        return new SmartNoteDatePresenter();
    }
}
