package app.di2;

import app.editor2.HomePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class HomePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
    public HomePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        // A non-ji.a_2 argument fails the cast; beyond Intrinsics.checkNotNullParameter the argument is not used.
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new HomePresenter();
    }
}
