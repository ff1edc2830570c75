// Stand-in for AppMetrica's YandexMetrica (the analytics SDK is not served): sends nothing anywhere; it keeps
// the activation and the statistics-sending switch in memory and logs the events reported while sending is on.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static boolean statisticsSending = true;

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
        statisticsSending = metricaConfig.statisticsSending;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static synchronized void setStatisticsSending(Context context, boolean enabled) {
        statisticsSending = enabled;
    }

    public static synchronized void reportEvent(String name) {
        if (config != null && statisticsSending) Log.i("AppMetrica", name);
    }
}
