package app.di2;

import auth.IKeycloakRest;
import auth.SessionStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Koin definition of SessionStore (NetworkModule), over the IKeycloakRest service resolved from
 * the same definition context.
 */
public final class SessionStoreProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;

    public SessionStoreProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        IKeycloakRest api = (IKeycloakRest) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(IKeycloakRest.class), null, ji.b_2.d));
        return new SessionStore(api);
    }
}
