/*
 * Realm change listener that pushes each new result set into the FileLiveData it was built for.
 */
package app.files2;

import androidx.lifecycle.LiveData;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class ResultsForwarder implements RealmChangeListener {
    public final FileLiveData owner;

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object obj) {
        RealmResults results = (RealmResults) obj;
        LiveData liveData = this.owner;
        Intrinsics.checkNotNullParameter(liveData, "this$0");
        ((androidx.lifecycle.MutableLiveData) liveData).setValue(results);
    }

    public ResultsForwarder(FileLiveData fileLiveData) {
        this.owner = fileLiveData;
    }
}
