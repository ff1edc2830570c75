/*
 * Groups decoder entries under string keys and remembers the keys in the order they were first
 * requested. It answers which output classes can be produced from a given input class. Both
 * methods synchronize on the registry, so a lookup never sees a half-added key.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.option.j_2;

public final class EntryRegistry {

    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey = new HashMap();

    /**
     * On the first request for a key, this records the key and creates an empty list for it. It
     * returns the stored list itself, so callers register entries by adding to it.
     */
    public final synchronized List<RegistryEntry<?, ?>> getEntries(final String str) {
        List arrayList;
        if (!keys.contains(str)) {
            keys.add(str);
        }
        arrayList = (List) entriesByKey.get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            entriesByKey.put(str, arrayList);
        }
        return arrayList;
    }

    public final synchronized ArrayList getResourceClasses(final Class<?> cls, final Class<?> cls2) {
        ArrayList arrayList;

        arrayList = new ArrayList();
        // Keys are walked in insertion order, so output classes come back grouped by the order in
        // which their keys were first requested.
        for (final String binaryString : (ArrayList<String>) keys) {
            final List<RegistryEntry<?, ?>> list = (List) entriesByKey.get(binaryString);

            if (list == null) {
                continue;
            }

            for (final RegistryEntry<?, ?> registryEntry : list) {
                // An entry qualifies when it accepts cls as input and its output is cls2 or a
                // subtype of cls2. The contains check adds each output class once, even when
                // several entries produce it.
                if (registryEntry.inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(
                        registryEntry.outputClass) && !arrayList.contains(registryEntry.outputClass)) {
                    arrayList.add(registryEntry.outputClass);
                }
            }
        }

        return arrayList;
    }

    public static final class RegistryEntry<T, R> {
        public final j_2<T, R> decoder;
        public final Class<T> inputClass;
        public final Class<R> outputClass;

        public RegistryEntry(final Class<T> cls, final Class<R> cls2, final j_2<T, R> ResourceDecoder) {
            this.inputClass = cls;
            this.outputClass = cls2;
            this.decoder = ResourceDecoder;
        }
    }


}
