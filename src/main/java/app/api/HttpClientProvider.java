package app.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.cookies.LoadCookiesInterceptor;
import app.cookies.SaveCookiesInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

/**
 * HTTP client provider using Builder pattern and caching.
 * 
 * This class caches a single HTTP client builder configured with:
 * - Cookie management interceptors
 * - Timeout configurations
 */
public final class HttpClientProvider {
    public OkHttpClient.Builder builder;

    /**
     * Creates an HTTP client from the cached builder, configuring the builder on first use.
     * 
     * @param context Application or activity context for the cookie interceptors
     * @return Configured HTTP client instance
     */
    public final OkHttpClient createClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The builder is configured only on the first call and then kept; every call still returns
        // a new client built from that same builder.
        if (builder == null) {

            // The logging interceptor is configured but not added to the client
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BODY;
            if (logLevel == null) {
                throw new NullPointerException("level == null. Use Level.NONE instead.");
            }
            logger.level(logLevel);

            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
            okHttpBuilder.followRedirects(true);
            okHttpBuilder.followSslRedirects(true);
            okHttpBuilder.connectTimeout(3L, TimeUnit.MINUTES);
            okHttpBuilder.readTimeout(3L, TimeUnit.MINUTES);
            okHttpBuilder.writeTimeout(3L, TimeUnit.MINUTES);
            okHttpBuilder.retryOnConnectionFailure(true);

            // Only the context from the first call reaches the cookie interceptors, because later
            // calls reuse the cached builder. The load interceptor is added before the save
            // interceptor.
            LoadCookiesInterceptor loadInterceptor = new LoadCookiesInterceptor(context);
            okHttpBuilder.addInterceptor(loadInterceptor);
            SaveCookiesInterceptor saveInterceptor = new SaveCookiesInterceptor(context);
            okHttpBuilder.addInterceptor(saveInterceptor);

            this.builder = okHttpBuilder;

        }
        // The result is never null here, since the builder was assigned in the branch above if it
        // was missing.
        OkHttpClient result = null;
        OkHttpClient.Builder builder1 = this.builder;
        if (builder1 != null) {
            result = new OkHttpClient(builder1);
        }
        Intrinsics.checkNotNull(result);
        return result;
    }
}
