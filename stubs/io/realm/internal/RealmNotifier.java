// Stand-in: Realm Java 10, io.realm.internal.RealmNotifier: the Realm-level change listeners. Each is
// called on the Looper of the thread that added it, after a commit that changed data.
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import io.realm.RealmChangeListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RealmNotifier {
    private static final class Entry {
        final Object observer;
        final RealmChangeListener<Object> listener;
        final Looper looper;

        Entry(Object observer, RealmChangeListener<Object> listener, Looper looper) {
            this.observer = observer;
            this.listener = listener;
            this.looper = looper;
        }
    }

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addChangeListener(T observer, RealmChangeListener<T> listener) {
        entries.add(new Entry(observer, (RealmChangeListener<Object>) listener, Looper.myLooper()));
    }

    /** Stand-in plumbing: drops every listener when the instance closes. */
    public void removeAll() {
        entries.clear();
    }

    /** Stand-in plumbing: called by the store after a commit. */
    public void deliver() {
        for (Entry e : entries) {
            Runnable r = () -> {
                if (entries.contains(e)) {
                    e.listener.onChange(e.observer);
                }
            };
            if (e.looper == null) {
                r.run();
            } else {
                new Handler(e.looper).post(r);
            }
        }
    }
}
