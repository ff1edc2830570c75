package app.di2;

import app.editor2.FilesSearchPresenter;
import sf.j_2;

public final class FilesSearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final FilesSearchPresenterFactory INSTANCE = new FilesSearchPresenterFactory();
    public FilesSearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // ActivityModule registers this under SheetManager, so lookups by that type land here.
        j_2.f("it", (ji.a_2) obj);
        return new FilesSearchPresenter();
    }
}
