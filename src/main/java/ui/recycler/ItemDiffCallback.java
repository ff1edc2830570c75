/*
 * DiffUtil callback comparing two snapshots of ListItem lists: items match by id, and contents
 * match by full equality. When a matched item's content field differs, it hands DiffUtil a Change
 * payload carrying both versions. DiffUtil asks for the sizes first, then areItemsTheSame, then
 * areContentsTheSame only for matched pairs, and getChangePayload only for pairs whose contents
 * differ.
 */
package ui.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import model.ListItem;
import runtime.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List<ListItem> oldList;

    public final List<ListItem> newList;

    /**
     * Both lists are kept by reference, so neither should be modified while DiffUtil is computing
     * a diff with this callback.
     */
    public ItemDiffCallback(List<ListItem> oldList, List<ListItem> newList) {
        Intrinsics.checkNotNullParameter("oldList", oldList);
        Intrinsics.checkNotNullParameter("newList", newList);
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // This decides whether two entries are the same item across the lists; each position
        // indexes its own list.
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Full equality decides whether a matched row needs rebinding; equal items produce no
        // change event.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        boolean contentChanged;
        ListItem oldItem = oldList.get(oldItemPosition);
        ListItem newItem = newList.get(newItemPosition);
        // When only other parts of the item changed, null is returned and RecyclerView rebinds
        // that row without a payload.
        if (oldItem.content != newItem.content) {
            contentChanged = true;
        } else {
            contentChanged = false;
        }
        // A payload is only produced when the item content changed
        return contentChanged ? new Change(oldItem, newItem) : null;
    }

    /**
     * Payload handed to the adapter's partial-bind path, pairing the previous and current item.
     */
    public static final class Change {
        public final ListItem newItem;

        public final ListItem oldItem;

        public Change(ListItem oldItem, ListItem newItem) {
            this.oldItem = oldItem;
            this.newItem = newItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Change)) {
                return false;
            }
            Change change = (Change) obj;
            if (!Intrinsics.areEqual(this.oldItem, change.oldItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newItem, change.newItem)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This uses the same 31-based scheme as the data classes: the oldItem hash times 31
            // plus the newItem hash.
            return this.newItem.hashCode() + (this.oldItem.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Change(oldItem=" + this.oldItem + ", newItem=" + this.newItem + ")";
        }
    }
}
