// Stand-in: realm android-adapters' io.realm.RealmRecyclerViewAdapter under its R8 name z0_2 (the
// readable RealmRecyclerViewAdapter extends it). g is the adapter's data. With autoUpdate, a
// change listener on the results calls notifyDataSetChanged while the adapter is attached.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Listens for changes to collection data only while attached, calling notifyDataSetChanged; unlike
 * the library adapter, RealmList data gets no listener and only p0_2 lists are checked for being
 * managed.
 */
public abstract class z0_2<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    /** The data (adapterData). */
    public c0_2<T> g;
    private final boolean autoUpdate;
    private final RealmChangeListener<Object> listener = results -> notifyDataSetChanged();

    public z0_2(c0_2<T> data) {
        this(data, true);
    }

    z0_2(c0_2<T> data, boolean autoUpdate) {
        if (data instanceof p0_2 && ((p0_2<T>) data).store == null) {
            throw new IllegalStateException("Only use this adapter with managed RealmCollection, for un-managed lists you can just use the BaseRecyclerViewAdapter");
        }
        this.g = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate && g instanceof OrderedRealmCollectionImpl) {
            addListener((OrderedRealmCollectionImpl<?>) g);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate && g instanceof OrderedRealmCollectionImpl) {
            removeListener((OrderedRealmCollectionImpl<?>) g);
        }
    }

    private void addListener(OrderedRealmCollectionImpl<?> data) {
        data.b.a(data, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper<>(listener));
    }

    private void removeListener(OrderedRealmCollectionImpl<?> data) {
        data.b.i(data, new io.realm.internal.ObservableCollection.RealmChangeListenerWrapper<>(listener));
    }

    @Override
    public int getItemCount() {
        return g == null ? 0 : g.size();
    }
}
