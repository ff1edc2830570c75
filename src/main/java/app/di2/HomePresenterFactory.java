package app.di2;

import app.editor2.HomePresenter;
import sf.j_2;

public final class HomePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
    public HomePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // A non-ji.a_2 argument fails the cast; beyond j_2.f the argument is not used.
        j_2.f("it", (ji.a_2) obj);
        return new HomePresenter();
    }
}
