/*
 * Maps a triple of classes to a load route, with writes made under a lock on the map. A shared
 * placeholder route is stored whenever a null route is registered, so the map never holds null for
 * a registered triple.
 */
package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collections.LookupMap;
import key.ClassTripleKey;
import load.DecodeRoute;
import load.LoadRoute;
import transcode.DefaultTranscoder;

public final class TypeCache {

    // Stored in place of a missing value.
    public static final LoadRoute<?, ?, ?> EMPTY_VALUE = new LoadRoute<>(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new DecodeRoute<>(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultTranscoder(), null)),
            null
    );

    public final LookupMap<ClassTripleKey, LoadRoute<?, ?, ?>> entries;
    public final AtomicReference<ClassTripleKey> cachedKey;

    public TypeCache() {
        this.entries = new LookupMap<>();
        this.cachedKey = new AtomicReference<>();
    }

    public final void register(final Class<?> cls1, final Class<?> cls2, final Class<?> cls3, final LoadRoute<?, ?, ?> loadRoute) {
        synchronized (entries) {
            // Each call builds a new key object from the three classes in the order they were
            // given.
            entries.put(new ClassTripleKey(cls1, cls2, cls3), loadRoute == null ? EMPTY_VALUE : loadRoute);
        }
    }


}
