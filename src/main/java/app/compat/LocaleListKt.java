/*
 * Returns the locale at index zero, the most preferred entry in the list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListKt {
    public static Locale firstLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
