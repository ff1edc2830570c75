/*
 * Stateless builder that ActivityModule maps from SimpleContract; invoke null-checks its ji.a_2
 * and returns a new SimplePresenter per call.
 */
package app.di2;

import app.editor2.SimplePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SimplePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();
    public SimplePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new SimplePresenter();
    }
}
