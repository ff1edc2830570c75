/*
 * Registers six networking entries on the mi.a_2 given to invoke, each with ni.c_2.Single and 140,
 * in the order Gson, IKeycloakRest, MemoriesApi, ApiClient, SessionStore, NetworkWatcher. The two
 * API factories and those for SessionStore and NetworkWatcher are built here around that same
 * mi.a_2. Gson and ApiClient come from shared INSTANCE builders.
 */
package app.di2;

import com.google.gson.Gson;

import java.util.ArrayList;

import auth.IKeycloakRest;
import auth.SessionStore;
import app.api.ApiClient;
import app.api.MemoriesApi;
import network.NetworkWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {
    public static final oi.a_2 networkModule = oi.b_2.a(NetworkModuleDefinition.INSTANCE);
    public static final class NetworkModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final NetworkModuleDefinition INSTANCE = new NetworkModuleDefinition();
        public NetworkModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            ni.c_2 c2 = ni.c_2.Single;
            // The Gson.class key registered here is the one both API factories pass to scope.f.a.b
            // for their converters.
            ni.b_2 definition = new ni.b_2<>(sf.x_2.a(Gson.class), c2,
                    GsonProviderFactory.INSTANCE, 140);
            ArrayList list = definitionContext.a;
            list.add(definition);
            // Built per invoke and given definitionContext, since its invoke draws Context and
            // Gson through that object.
            list.add(new ni.b_2(sf.x_2.a(IKeycloakRest.class), c2,
                    new KeycloakApiProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(MemoriesApi.class), c2,
                    new ServerApiProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(ApiClient.class), c2, ApiClientFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SessionStore.class), c2, new SessionStoreProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(NetworkWatcher.class), c2, new NetworkWatcherFactory(definitionContext), 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
