package app.di2;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import auth.IKeycloakRest;
import app.config.AppConfig;
import app.api.HttpClientProvider;
import sf.j_2;

public final class KeycloakApiProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public KeycloakApiProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        j_2.f("it", (ji.a_2) obj);
        bh.a_2 loggingInterceptor = new bh.a_2();
        bh.a_2.a_3 level = bh.a_2.a_3.BODY;
        // level is an enum constant, so this requireNonNull never throws here.
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        loggingInterceptor.c = level;
        // Context is resolved through the captured definition context, and a new client is built
        // on every invoke.
        pg.w httpClient = new HttpClientProvider().createClient((Context) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d)));
        ti.c0_2.b_2 builder = new ti.c0_2.b_2();
        // A slash is always appended, so a keycloakUrl already ending in one gives a double slash.
        builder.a(AppConfig.keycloakUrl + "/");
        builder.b = httpClient;
        mi.a_2 definitionContext = this.scope;
        // Gson is resolved by class; NetworkModule registers it with GsonProviderFactory.
        Gson gson = (Gson) definitionContext.f.a.b(
                new hi.g_2("", sf.x_2.a(Gson.class), null, ji.b_2.d));
        vi.a_2 converterFactory = new vi.a_2(gson);
        builder.d.add(converterFactory);
        ui.h_2 callAdapterFactory = new ui.h_2();
        builder.e.add(callAdapterFactory);
        Object service = builder.b().b(IKeycloakRest.class);
        j_2.e("retrofit.create(IKeycloakRest::class.java)", service);
        return (IKeycloakRest) service;
    }
}
