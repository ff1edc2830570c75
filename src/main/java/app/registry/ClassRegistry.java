/*
 * Keeps a list of entries that pair a class with an encoder. A lookup returns the encoder of the
 * first entry whose class is the requested class or one of its supertypes, or null when none
 * matches. Lookups synchronize on the registry.
 */
package app.registry;

import java.util.ArrayList;

import app.option.k_2;

public final class ClassRegistry {

    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> k_2<Z> findEncoder(final Class<Z> cls) {
        final int size = this.entries.size();

        for (int i = 0; i < size; i++) {
            final ClassEntry<?> classEntry = (ClassEntry<?>) this.entries.get(i);
            // A match is taken by list order, not by closeness, so an earlier entry for Object
            // would win over a later exact match.
            if (classEntry.dataClass.isAssignableFrom(cls)) {
                return (k_2<Z>) classEntry.encoder;
            }
        }

        return null;
    }

    public static final class ClassEntry<T> {
        public final Class<T> dataClass;
        public final k_2<T> encoder;

        public ClassEntry(final Class<T> cls, final k_2<T> ResourceEncoder) {
            this.dataClass = cls;
            this.encoder = ResourceEncoder;
        }
    }


}
