/*
 * A map from Option to value that serves as a key. b feeds each entry into a MessageDigest through
 * its option's updater, and equals and hashCode delegate to the map. get falls back to the
 * option's default when nothing is stored.
 */
package app.option;

import java.security.MessageDigest;

public final class Options implements Key {
    public final r3.b_2 values = new r3.b_2<>();

    @Override
    public void b(MessageDigest messageDigest) {
        // Entries are visited by index from 0 to values.c minus 1, so the digest follows the map's
        // order.
        for (int i = 0; i < values.c; i++) {
            Option option = (Option) values.j(i);
            Object value = values.n(i);
            Option.Updater updater = option.updater;
            // Key bytes are encoded lazily and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.a);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so that a stored null is returned as null rather than
        // replaced by the option's default.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
