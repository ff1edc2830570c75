/*
 * Registers four entries on the mi.a_2 passed to invoke, each with ni.c_2.Single and 140.
 * TimeUtils, ExtraService and app.crypto.Crypto use shared INSTANCE builders.
 * repository.SyncManager then uses a SyncManagerFactory made for this call and given the mi.a_2.
 * Entries are appended in that order, and invoke returns Unit.INSTANCE.
 */
package app.di2;

import java.util.ArrayList;

import app.config.TimeUtils;
import service.ExtraService;
import kotlin.jvm.internal.Intrinsics;

public final class ExtraModule {
    public static final oi.a_2 extraModule = oi.b_2.a(ExtraModuleDefinition.INSTANCE);
    public static final class ExtraModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final ExtraModuleDefinition INSTANCE = new ExtraModuleDefinition();
        public ExtraModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            mi.a_2 definitionContext = (mi.a_2) obj;
            // A null definitionContext throws here, so none of the four entries is appended.
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            ni.c_2 c2 = ni.c_2.Single;
            ni.b_2 definition = new ni.b_2<>(sf.x_2.a(TimeUtils.class), c2,
                    TimeUtilsFactory.INSTANCE, 140);
            ArrayList list = definitionContext.a;
            list.add(definition);
            list.add(new ni.b_2(sf.x_2.a(ExtraService.class), c2, ExtraServiceFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(app.crypto.Crypto.class), c2, CryptoFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(repository.SyncManager.class), c2, new SyncManagerFactory(definitionContext), 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
