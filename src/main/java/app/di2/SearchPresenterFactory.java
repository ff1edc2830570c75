package app.di2;

import app.editor2.SearchPresenter;
import sf.j_2;

public final class SearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();
    public SearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // Registered in ActivityModule under SearchContract; each invoke returns a new
        // SearchPresenter.
        j_2.f("it", (ji.a_2) obj);
        return new SearchPresenter();
    }
}
