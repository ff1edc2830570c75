/*
 * Field-less builder behind ActivityModule's TextSearchContract key: invoke rejects a null ji.a_2
 * and returns a fresh TextSearchPresenter.
 */
package app.di2;

import app.editor2.TextSearchPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class TextSearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final TextSearchPresenterFactory INSTANCE = new TextSearchPresenterFactory();
    public TextSearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new TextSearchPresenter();
    }
}
