/*
 * Exposes a Realm result set as LiveData. While at least one observer is attached, a
 * ResultsForwarder is registered on the results, and it pushes each changed result set into this
 * LiveData. The forwarder is created once in the constructor, so the same instance is used by both
 * onActive and onInactive.
 */
package app.files2;

import androidx.lifecycle.LiveData;

import app.looper.LooperGuard;

import io.realm.BaseRealm;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;

public final class FileLiveData<T extends RealmModel> extends androidx.lifecycle.MutableLiveData<RealmResults<T>> {
    public final RealmResults<T> results;
    public final ResultsForwarder listener;

    public FileLiveData(RealmResults<T> results) {
        this.results = results;
        this.listener = new ResultsForwarder(this);
    }

    @Override // androidx.lifecycle.LiveData
    public final void onActive() {
        ResultsForwarder resultsForwarder = this.listener;
        OrderedRealmCollectionImpl collection = this.results;
        // Rejects a null forwarder before touching the realm; the realm check that follows carries
        // the message about listeners on the current thread.
        if (resultsForwarder == null) {
            collection.getClass();
            throw new IllegalArgumentException("Listener should not be null");
        }
        BaseRealm baseRealm = collection.a;
        baseRealm.b();
        ((af.a_2) baseRealm.e.capabilities).a("Listeners cannot be used on current thread.");
        OsResults osResults = collection.b;
        osResults.getClass();
        // Each call wraps the forwarder in a new wrapper around the same instance, tied to this
        // collection.
        osResults.a(collection, new ObservableCollection.RealmChangeListenerWrapper<>(resultsForwarder));
    }

    @Override // androidx.lifecycle.LiveData
    public final void onInactive() {
        RealmResults<T> results = this.results;
        ResultsForwarder resultsForwarder = this.listener;
        results.c(resultsForwarder, true);
        OsResults osResults = results.b;
        osResults.getClass();
        osResults.i(results, new ObservableCollection.RealmChangeListenerWrapper<>(resultsForwarder));
    }
}
