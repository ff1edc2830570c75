// Stand-in: the R8-renamed LiveData type that Room's createLiveData returns (RoomTrackingLiveData, not public).
// A MediatorLiveData over the real LiveData from InvalidationTracker.createLiveData: it follows the source
// while it is observed, as the source itself would.
package app.ui.dispatch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class x_2<T> extends MediatorLiveData<T> {
    public x_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
