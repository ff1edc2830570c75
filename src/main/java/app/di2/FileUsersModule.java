/*
 * Registers a single entry: invoke casts and null-checks the mi.a_2, appends one ni.b_2 keyed on
 * FileUsersContract with ni.c_2.Single, the shared FileUsersPresenterFactory and 140, and returns
 * Unit.INSTANCE. fileUsersModule holds what oi.b_2.a returns for the definition's INSTANCE.
 */
package app.di2;

import contract.FileUsersContract;
import kotlin.jvm.internal.Intrinsics;

public final class FileUsersModule {
    public static final oi.a_2 fileUsersModule = oi.b_2.a(FileUsersModuleDefinition.INSTANCE);
    public static final class FileUsersModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final FileUsersModuleDefinition INSTANCE = new FileUsersModuleDefinition();
        public FileUsersModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            definitionContext.a.add(
                    new ni.b_2<>(sf.x_2.a(FileUsersContract.class), ni.c_2.Single, FileUsersPresenterFactory.INSTANCE, 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
