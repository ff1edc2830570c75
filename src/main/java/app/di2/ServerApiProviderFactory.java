package app.di2;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import app.config.AppConfig;
import app.api.HttpClientProvider;
import network.ServerApiService;
import sf.j_2;

/**
 * Same assembly as the Keycloak factory, differing only in base URL and service interface.
 */
public final class ServerApiProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public ServerApiProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        j_2.f("it", (ji.a_2) obj);
        bh.a_2 loggingInterceptor = new bh.a_2();
        bh.a_2.a_3 level = bh.a_2.a_3.BODY;
        // level is an enum constant, so this requireNonNull cannot throw here.
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        loggingInterceptor.c = level;
        HttpClientProvider httpClientProvider = new HttpClientProvider();
        mi.a_2 definitionContext = this.scope;
        // Context is resolved and a fresh client built on each invoke, not shared between calls.
        pg.w httpClient = httpClientProvider.createClient((Context) definitionContext.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d)));
        ti.c0_2.b_2 builder = new ti.c0_2.b_2();
        // A slash is always appended, so a serverUrl already ending in one gives a double slash.
        builder.a(AppConfig.serverUrl + "/");
        builder.b = httpClient;
        mi.a_2 definitionContext2 = this.scope;
        // Resolved by class from the context; NetworkModule registers Gson with
        // GsonProviderFactory.
        Gson gson = (Gson) definitionContext2.f.a.b(
                new hi.g_2("", sf.x_2.a(Gson.class), null, ji.b_2.d));
        vi.a_2 converterFactory = new vi.a_2(gson);
        builder.d.add(converterFactory);
        ui.h_2 callAdapterFactory = new ui.h_2();
        builder.e.add(callAdapterFactory);
        Object service = builder.b().b(ServerApiService.class);
        j_2.e("retrofit.create(ServerApiService::class.java)", service);
        return (ServerApiService) service;
    }
}
