/*
 * Shared builder registered by ActivityModule for SmartNoteDateContract; it holds no fields,
 * null-checks the ji.a_2 argument, and returns a new SmartNoteDatePresenter on each invoke.
 */
package app.di2;

import app.editor2.SmartNoteDatePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class SmartNoteDatePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final SmartNoteDatePresenterFactory INSTANCE = new SmartNoteDatePresenterFactory();
    public SmartNoteDatePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new SmartNoteDatePresenter();
    }
}
