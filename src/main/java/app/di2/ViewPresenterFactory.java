package app.di2;

import app.editor2.ViewPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final ViewPresenterFactory INSTANCE = new ViewPresenterFactory();
    public ViewPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // Only the cast and Intrinsics.checkNotNullParameter touch the argument; each call returns a fresh ViewPresenter.
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new ViewPresenter();
    }
}
