package app.di2;

import app.editor2.FolderSearchPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FolderSearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final FolderSearchPresenterFactory INSTANCE = new FolderSearchPresenterFactory();
    public FolderSearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and passed to Intrinsics.checkNotNullParameter; each invoke builds a new presenter.
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new FolderSearchPresenter();
    }
}
