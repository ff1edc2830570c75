/*
 * Builds the MemoriesApi client on every invoke, so each call yields a new OkHttpClient and
 * Retrofit instance. Context and Gson both come from scope.f.a.b on the mi.a_2 kept at
 * construction, and the base URL comes from AppConfig.serverUrl.
 */
package app.di2;

import android.content.Context;

import com.google.gson.Gson;

import java.util.Objects;

import app.config.AppConfig;
import app.api.HttpClientProvider;
import app.api.MemoriesApi;
import kotlin.jvm.internal.Intrinsics;

public final class ServerApiProviderFactory extends sf.k_2 implements rf.l_2 {
    public final mi.a_2 scope;
    public ServerApiProviderFactory(mi.a_2 definitionContext) {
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
        HttpClientProvider httpClientProvider = new HttpClientProvider();
        mi.a_2 definitionContext = this.scope;
        // The Context lookup runs first, so a failure there stops invoke before the Gson lookup or
        // any Retrofit setup.
        okhttp3.OkHttpClient httpClient = httpClientProvider.createClient((Context) definitionContext.f.a.b(
                new hi.g_2("", sf.x_2.a(Context.class), null, ji.b_2.d)));
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // Retrofit rejects a base URL whose path lacks a trailing slash, hence the appended '/';
        // relative method paths then resolve beneath serverUrl.
        builder.baseUrl(AppConfig.serverUrl + "/");
        builder.client(httpClient);
        mi.a_2 definitionContext2 = this.scope;
        Gson gson = (Gson) definitionContext2.f.a.b(
                new hi.g_2("", sf.x_2.a(Gson.class), null, ji.b_2.d));
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        // create() sets no scheduler, so methods returning RxJava 2 types execute the request on
        // the thread that subscribes.
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Object service = builder.build().create(MemoriesApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ServerApiService::class.java)");
        return (MemoriesApi) service;
    }
}
