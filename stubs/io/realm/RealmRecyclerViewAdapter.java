// Stand-in: realm android-adapters' io.realm.RealmRecyclerViewAdapter (the code is in z0_2, its R8
// name).
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends z0_2<T, S> {

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data) {
        super(data);
    }

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        super(data, autoUpdate);
    }

    @SuppressWarnings("unchecked")
    public OrderedRealmCollection<T> getData() {
        return (OrderedRealmCollection<T>) g;
    }
}
