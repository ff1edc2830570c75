/*
 * Stateless builder behind ActivityModule's SheetManager key: invoke null-checks the ji.a_2 and
 * returns a fresh FilesSearchPresenter each time.
 */
package app.di2;

import app.editor2.FilesSearchPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FilesSearchPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final FilesSearchPresenterFactory INSTANCE = new FilesSearchPresenterFactory();
    public FilesSearchPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new FilesSearchPresenter();
    }
}
