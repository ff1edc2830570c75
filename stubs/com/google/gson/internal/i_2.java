// Stand-in: R8-merged helper under the name com.google.gson.internal.i_2 (not a Gson class):
// g = AppCompatDelegate.setDefaultNightMode, t = RxJava's Exceptions.throwIfFatal (callers then hand the
// error to RxJavaPlugins.onError), e = a payment-widget checkbox hook whose target is unknown (does nothing),
// i = kotlin.io.CloseableKt.closeFinally, j = kotlin.comparisons.ComparisonsKt.compareValues.
package com.google.gson.internal;

import android.view.View;
import androidx.appcompat.app.AppCompatDelegate;
import io.reactivex.exceptions.Exceptions;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static void g(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    public static void t(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void e(View checkBox) {
    }

    /** i = kotlin.io.CloseableKt.closeFinally (closes, keeping a pending throwable as the cause). */
    public static void i(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
