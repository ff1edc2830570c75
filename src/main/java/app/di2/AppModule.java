/*
 * Registers three entries on the mi.a_2 passed to invoke, all with ni.c_2.Single and 140. App
 * comes first, through the shared AppProviderFactory. EditorViewModel and EditorViewModel2 follow,
 * through factories that keep that mi.a_2 for an Application lookup when they run. Entries are
 * appended in that order, and invoke returns Unit.INSTANCE.
 */
package app.di2;

import java.util.ArrayList;

import su.valvitro.memorieskeeper.App;

import app.editor2.EditorViewModel;
import app.editor2.EditorViewModel2;
import kotlin.jvm.internal.Intrinsics;

public final class AppModule {
    public static final oi.a_2 appModule = oi.b_2.a(AppModuleDefinition.INSTANCE);
    public static final class AppModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();
        public AppModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            ni.c_2 c2 = ni.c_2.Single;
            ni.b_2 definition = new ni.b_2<>(sf.x_2.a(App.class), c2,
                    AppProviderFactory.INSTANCE, 140);
            ArrayList list = definitionContext.a;
            list.add(definition);
            // Built per invoke rather than shared, because the factory must hold this call's
            // definitionContext.
            list.add(new ni.b_2(
                    sf.x_2.a(EditorViewModel.class), c2, new ApplicationDataProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(
                    sf.x_2.a(EditorViewModel2.class), c2, new ApplicationProviderFactory(definitionContext), 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
