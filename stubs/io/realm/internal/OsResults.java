// Stand-in: Realm Java 10, io.realm.internal.OsResults: holds a result collection's change listeners
// (a = addListener, i = removeListener, h = removeAllListeners) and names OsResults.Iterator (a_2).
package io.realm.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OsResults {

    /** OsResults.Iterator. */
    public abstract static class a_2<T> implements Iterator<T> {
    }

    private static final class Entry {
        final Object observer;
        final ObservableCollection.RealmChangeListenerWrapper<Object> listener;
        final Looper looper;

        Entry(Object observer, ObservableCollection.RealmChangeListenerWrapper<Object> listener, Looper looper) {
            this.observer = observer;
            this.listener = listener;
            this.looper = looper;
        }
    }

    private final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();
    private final Runnable listenersChanged;

    /** Stand-in plumbing: listenersChanged runs after each add or remove. */
    public OsResults(Runnable listenersChanged) {
        this.listenersChanged = listenersChanged;
    }

    @SuppressWarnings("unchecked")
    public <T> void a(T observer, ObservableCollection.RealmChangeListenerWrapper<T> listener) {
        entries.add(new Entry(observer, (ObservableCollection.RealmChangeListenerWrapper<Object>) listener, Looper.myLooper()));
        listenersChanged.run();
    }

    public <T> void i(T observer, ObservableCollection.RealmChangeListenerWrapper<T> listener) {
        for (Entry e : entries) {
            if (e.observer == observer && e.listener.equals(listener)) {
                entries.remove(e);
            }
        }
        listenersChanged.run();
    }

    public void h() {
        entries.clear();
        listenersChanged.run();
    }

    /** Stand-in plumbing. */
    public boolean hasListeners() {
        return !entries.isEmpty();
    }

    /** Stand-in plumbing: calls every listener on the Looper of the thread that added it. */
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
