package app.di2;

import app.editor2.FolderSearchPresenter;
import sf.j_2;

public final class FolderSearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final FolderSearchPresenterFactory INSTANCE = new FolderSearchPresenterFactory();
    public FolderSearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and passed to j_2.f; each invoke builds a new presenter.
        j_2.f("it", (ji.a_2) obj);
        return new FolderSearchPresenter();
    }
}
