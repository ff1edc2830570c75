/*
 * Registers RealmManager, FileRepository and FileManager, in that order, on the mi.a_2 given to
 * invoke. Each entry has ni.c_2.Single, 140 and a shared stateless factory. Each factory builds a
 * new object per call and uses its ji.a_2 argument only for a null check.
 */
package app.di2;

import java.util.ArrayList;

import app.files.FileManager;
import app.files.FileRepository;
import app.files.RealmManager;
import kotlin.jvm.internal.Intrinsics;

public final class FilesModule {
    public static final oi.a_2 filesModule = oi.b_2.a(FilesModuleDefinition.INSTANCE);
    public static final class FilesModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final FilesModuleDefinition INSTANCE = new FilesModuleDefinition();
        public FilesModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            // A wrong argument type throws ClassCastException; null passes the cast and fails the
            // check below, so nothing is appended.
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            ni.c_2 c = ni.c_2.Single;
            ni.b_2 definition = new ni.b_2<>(sf.x_2.a(RealmManager.class), c,
                    RealmManagerFactory.INSTANCE, 140);
            ArrayList list = definitionContext.a;
            list.add(definition);
            list.add(new ni.b_2(sf.x_2.a(FileRepository.class), c, FileRepositoryFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(FileManager.class), c, FileManagerFactory.INSTANCE, 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
