/*
 * Field-less builder behind FileUsersModule's FileUsersContract key: invoke rejects a null ji.a_2
 * and otherwise returns a new FileUsersPresenter, ignoring the argument.
 */
package app.di2;

import app.editor2.FileUsersPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class FileUsersPresenterFactory extends sf.k_2 implements rf.l_2 {
    public static final FileUsersPresenterFactory INSTANCE = new FileUsersPresenterFactory();
    public FileUsersPresenterFactory() {
        super(1);
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        return new FileUsersPresenter();
    }
}
