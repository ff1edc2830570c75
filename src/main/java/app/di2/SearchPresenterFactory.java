/*
 * Builder behind ActivityModule's SearchContract key, keeping no state; invoke null-checks its
 * ji.a_2 and returns a new SearchPresenter per call.
 */
package app.di2;

import app.editor2.SearchPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();
    public SearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new SearchPresenter();
    }
}
