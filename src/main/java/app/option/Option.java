/*
 * A named option with a default value and an updater that feeds it into a MessageDigest. Equality
 * and hashing use only the key, so options with one key are equal whatever their value or updater,
 * and a map keyed by Option holds one entry per key. Options made by of use EMPTY_UPDATER, so they
 * add nothing to a digest.
 */
package app.option;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes,
                        Object value,
                        MessageDigest messageDigest) {
                    // Options without their own updater add nothing to the digest.
                }
            };
    public final T value;
    public final Updater<T> updater;
    public final String key;
    /**
     * The encoded key is filled on first use by Options.b. Being volatile, a write by one thread
     * is seen by others, and a race only encodes the key twice.
     */
    public volatile byte[] keyBytes;
    public Option(String key, T value, Updater<T> updater) {
        // A null or empty key is rejected, so new Option("", 1, u) throws.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public String toString() {
        return s.a_2.a(new StringBuilder("Option{key='"), key, "'}");
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T value) {
        return new Option<>(key, value, (Updater<T>) EMPTY_UPDATER);
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
