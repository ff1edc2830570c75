package app.di3;

import java.util.concurrent.TimeUnit;

import pg.w;

import sf.k_2;

/**
 * Supplies the httpClient field that ApiClient is built from.
 */
public final class HttpClientProvider extends k_2 implements rf.a_2 {

    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    @Override
    public final Object invoke() {
        w.a_2 builder = new w.a_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Three builder settings, each set to 10 seconds.
        builder.b(10L, timeUnit);
        builder.d(10L, timeUnit);
        builder.a(10L, timeUnit);
        return new w(builder);
    }

    public HttpClientProvider() {
        super(0);
    }
}
