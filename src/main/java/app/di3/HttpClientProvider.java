/*
 * Builds an OkHttp client whose connect, read and write timeouts are each 10 seconds; the
 * locator's httpClient lazy calls this once and passes the client on to ApiClient.
 */
package app.di3;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import sf.k_2;

public final class HttpClientProvider extends k_2 implements rf.a_2 {

    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, timeUnit);
        builder.readTimeout(10L, timeUnit);
        builder.writeTimeout(10L, timeUnit);
        return new OkHttpClient(builder);
    }

    public HttpClientProvider() {
        super(0);
    }
}
