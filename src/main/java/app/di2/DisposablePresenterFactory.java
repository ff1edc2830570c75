/*
 * Stateless builder that ActivityModule registers under the SyncService key: invoke null-checks
 * its ji.a_2 and returns a new DisposablePresenter each time.
 */
package app.di2;

import app.editor2.DisposablePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class DisposablePresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final DisposablePresenterFactory INSTANCE = new DisposablePresenterFactory();
    public DisposablePresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new DisposablePresenter();
    }
}
