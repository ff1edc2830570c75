/*
 * When onFire runs, selects the page for fileId. It scans the adapter's files for the first entry
 * with that id, jumps the view pager there without animation and can ask the adapter to rebind
 * that item. onCancel does nothing.
 */
package app.ui4;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import su.valvitro.memorieskeeper.model.File;

public final class PageSelectionListener implements util.DebounceTimer.Callback {
    public final UUID fileId;
    public final SlidePagerAdapter adapter;
    public final boolean scrollToItem;
    public final boolean notifyOnSelect;

    public PageSelectionListener(UUID fileId, SlidePagerAdapter adapter, boolean scrollToItem) {
        this.fileId = fileId;
        this.adapter = adapter;
        this.scrollToItem = scrollToItem;
        this.notifyOnSelect = false;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onFire() {
        UUID id = fileId;

        Log.d("ScreenSlidePagerAdapter", "selectItem fileId: " + id);

        SlidePagerAdapter adapter = this.adapter;

        int index;
        List<File> list = adapter.files;
        // A null list or an unknown id returns without moving the pager.
        if (list != null) {
            Iterator<File> it = list.iterator();
            int i = 0;
            // Linear search: for ids [A, B, C] and fileId C, i ends at 2. If the iterator runs out
            // first, i is set to -1.
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual((Object)(it.next()).getId(), (Object)id)) {
                    break;
                }
                i += 1;
            }
            if (i != -1) {
                index = i;
            } else {
                return;
            }
        } else {
            return;
        }

        // false makes the jump immediate, with no smooth scroll.
        adapter.viewPager.setCurrentItem(index, false);
        if (scrollToItem) {
            // Set only when scrollToItem is true; this rebinds the item at the selected index.
            adapter.notifyItemChanged(index);
        }
        if (notifyOnSelect) {
            adapter.notifyItemRangeChanged(index, 1);
        }
    }
}
