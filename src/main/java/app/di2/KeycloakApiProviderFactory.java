/*
 * Builds the IKeycloakRest implementation on every invoke. It uses an OkHttpClient from a new
 * HttpClientProvider and a base URL of AppConfig.keycloakUrl plus '/'. It also uses the Gson that
 * scope.f.a.b returns for Gson.class, with Context and Gson both taken through the mi.a_2 kept at
 * construction.
 */
package app.di2;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import auth.IKeycloakRest;
import app.config.AppConfig;
import app.api.HttpClientProvider;
import kotlin.jvm.internal.Intrinsics;

public final class KeycloakApiProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public KeycloakApiProviderFactory(mi.a_2 definitionContext) {
        super(1);
        this.scope = definitionContext;
    }
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ji.a_2) obj, "it");
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BODY;
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        loggingInterceptor.level(level);
        okhttp3.OkHttpClient httpClient = new HttpClientProvider().createClient((Context) this.scope.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d)));
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // Appending '/' meets Retrofit's rule that a base URL path end in a slash; baseUrl throws
        // IllegalArgumentException for a URL it cannot parse.
        builder.baseUrl(AppConfig.keycloakUrl + "/");
        builder.client(httpClient);
        mi.a_2 definitionContext = this.scope;
        Gson gson = (Gson) definitionContext.f.a.b(
                new hi.g_2("", sf.x_2.a(Gson.class), null, ji.b_2.d));
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        // Request and response bodies are converted with the looked-up Gson, so its date pattern
        // and leniency apply whenever it is the one GsonProviderFactory builds.
        builder.addConverterFactory(converterFactory);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Object service = builder.build().create(IKeycloakRest.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(IKeycloakRest::class.java)");
        return (IKeycloakRest) service;
    }
}
