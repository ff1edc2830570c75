/*
 * Adapts a platform LocaleList to LocaleListInterface, delegating equality, hashing and text to it
 * and exposing the first locale and the raw list.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListImpl implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListImpl(Object obj) {
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // The argument must implement LocaleListInterface; the comparison is made between the two
        // unwrapped platform lists.
        return this.localeList.equals(((LocaleListInterface) obj).unwrap());
    }

    @Override
    public final Locale get() {
        return LocaleListKt.firstLocale(this.localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }

    @Override
    public final Object unwrap() {
        return this.localeList;
    }
}
