/*
 * Creates startup components from Initializer classes, running each class's dependencies first and
 * storing each created result by class so it is built at most once. All work holds one global
 * lock, which recursive calls re-enter.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import t1.j_2;

public final class AppInitializer {
    public static volatile AppInitializer instance = null;
    public final Context appContext;
    public final HashMap components;
    public final HashSet inProgress;
    public static final Object INIT_LOCK = new Object();

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.inProgress = new HashSet();
        this.components = new HashMap();
    }

    /**
     * hashSet holds the classes on the current dependency path, and meeting one of them again
     * means a cycle. If A needs B and B needs A, starting at A reaches A again with {A, B} in the
     * set, and the call throws.
     */
    public final void initializeComponent(Class cls, HashSet hashSet) {
        synchronized (INIT_LOCK) {
            boolean tracing = k1.b_2.a();
            try {
                if (tracing) {
                    Trace.beginSection(cls.getSimpleName());
                }
                if (hashSet.contains(cls)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
                }
                if (!this.components.containsKey(cls)) {
                    hashSet.add(cls);
                    try {
                        // Each initializer class needs a no-argument constructor.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class cls2 = (Class) it.next();
                                if (!this.components.containsKey(cls2)) {
                                    initializeComponent(cls2, hashSet);
                                }
                            }
                        }
                        j_2 create = initializer.create(this.appContext);
                        // The class leaves the path only after it has been created; on failure it
                        // stays in hashSet.
                        hashSet.remove(cls);
                        this.components.put(cls, create);
                    } catch (Throwable e) {
                        throw new InitializationException(e);
                    }
                } else {
                    this.components.get(cls);
                }
            } finally {
                Trace.endSection();
            }
        }
    }
}
