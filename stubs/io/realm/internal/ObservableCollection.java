// Stand-in: Realm Java 10, io.realm.internal.ObservableCollection: only its RealmChangeListenerWrapper,
// which FileLiveData hands to OsResults.
package io.realm.internal;

import io.realm.RealmChangeListener;

/**
 * Wrappers around one listener instance compare equal, so a removal matches the earlier add.
 */
public interface ObservableCollection {

    final class RealmChangeListenerWrapper<T> {
        private final RealmChangeListener<T> listener;

        public RealmChangeListenerWrapper(RealmChangeListener<T> listener) {
            this.listener = listener;
        }

        public void onChange(T collection) {
            listener.onChange(collection);
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof RealmChangeListenerWrapper && listener == ((RealmChangeListenerWrapper<?>) obj).listener;
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }
}
