package app.di2;

import app.editor2.SimplePresenter;
import sf.j_2;

public final class SimplePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();
    public SimplePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // ActivityModule registers this under SyncService2; each invoke returns a new
        // SimplePresenter.
        j_2.f("it", (ji.a_2) obj);
        return new SimplePresenter();
    }
}
