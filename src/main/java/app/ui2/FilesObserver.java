/*
 * Pushes each new file query result into the pager of an AEditorView and then restores the
 * selection. onChanged logs the caller tag and replaces the adapter's files only when they differ
 * from the new result. It then asks the adapter to select a file by id, moves to a fixed position
 * if one was given, calls setSearchMode(null, true) and clears the title when the result is empty.
 * The selected id, scroll flag and position are fixed for each observer; SearchRunnable builds a
 * new one for each query.
 */
package app.ui2;

import android.util.Log;

import java.util.UUID;

import app.ui4.SlidePagerAdapter;
import su.valvitro.memorieskeeper.view.activity.AEditorView;

public final class FilesObserver implements androidx.lifecycle.Observer<Object> {
    public final AEditorView editorView;

    /**
     * selectedId and position may be null, and then their steps are skipped. whoCalls must not be
     * null, because onChanged checks it.
     */
    public FilesObserver(AEditorView aEditorView, String str, UUID uuid, boolean z, Integer num) {
        this.editorView = aEditorView;
        this.whoCalls = str;
        this.selectedId = uuid;
        this.smoothScroll = z;
        this.position = num;
    }
    public final Integer position;

    public final boolean smoothScroll;

    public final String whoCalls;

    public final UUID selectedId;

    @Override
    public final void onChanged(Object obj) {
        io.realm.a1_2 realmResults = (io.realm.a1_2) obj;
        int i = AEditorView.INITIAL_VALUE;
        AEditorView aEditorView = this.editorView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aEditorView, "this$0");
        String str = this.whoCalls;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$whoCalls");
        String str2 = "updateList | observe | " + str;
        Log.d(aEditorView.logTag, str2);
        SlidePagerAdapter slidePagerAdapter = aEditorView.pagerAdapter;
        if (slidePagerAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(realmResults, "filesResult");
        // Comparing first avoids calling notifyDataSetChanged when the same result, or one equal
        // to it, arrives again.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(slidePagerAdapter.files, realmResults)) {
            slidePagerAdapter.files = realmResults;
            slidePagerAdapter.notifyDataSetChanged();
        }
        UUID uuid = this.selectedId;
        if (uuid != null) {
            SlidePagerAdapter slidePagerAdapter2 = aEditorView.pagerAdapter;
            if (slidePagerAdapter2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // The adapter field is read and checked again; it is the same adapter that may have
            // just been refreshed above.
            slidePagerAdapter2.selectItemDelayed(uuid, this.smoothScroll);
        }
        Integer num = this.position;
        if (num != null) {
            // Moves without smooth scrolling, after the id selection has been requested.
            // SearchRunnable always passes null here, so its observers skip this step.
            aEditorView.viewPager.setCurrentItem(num, false);
        }
        aEditorView.setSearchMode(null, true);
        // An empty result is still refreshed first, and then the title shows no file.
        if (realmResults.isEmpty()) {
            aEditorView.updateTitle(null);
        }
    }
}
