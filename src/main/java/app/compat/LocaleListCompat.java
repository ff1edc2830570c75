/*
 * Wraps a LocaleListInterface so that equality, hashing and text all come from the wrapped
 * implementation. Platform LocaleList calls are kept in Api24Impl and run only from API 24.
 */
package app.compat;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final int EMPTY_SIZE;
    public final LocaleListInterface impl;

    /**
     * android.os.LocaleList exists only from API 24, so these calls must stay behind a version
     * check.
     */
    public static final class Api24Impl {
        public static LocaleList adjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList forLocales(Locale... localeArr) {
            return new LocaleList(localeArr);
        }

        public static LocaleList systemDefault() {
            return LocaleList.getDefault();
        }
    }

    static {
        // Loading the class builds an empty locale list: the platform LocaleList on API 24 and
        // above, LocaleListFallback below it.
        EMPTY_SIZE = 0;
        Locale[] localeArr = new Locale[0];
        if (Build.VERSION.SDK_INT >= 24) {
            Api24Impl.forLocales(localeArr);
        } else {
            new LocaleListFallback(localeArr);
        }
    }

    public LocaleListCompat(LocaleListInterface localeListInterface) {
        this.impl = localeListInterface;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a LocaleListCompat is unequal; otherwise the wrapped
        // implementations decide.
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }
}
