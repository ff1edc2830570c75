/*
 * Tints two image views at one position with one of two presenter colours, chosen by the selected
 * flag. It does this only while fragment.T() is non-null. Both views are looked up by position in
 * two presenter collections. The colour and the value of fragment.G0() are passed to a0.a_2.b to
 * get each filter.
 */
package app.editor.ui;

import android.widget.ImageView;

public final class ColorFilterRunnable implements Runnable {
    public final fragments.EditorFragment $fragment;
    public final EditorPresenter this$0;
    public final int $position;
    public final boolean $isSelected;

    public ColorFilterRunnable(fragments.EditorFragment fragment, EditorPresenter editorPresenter, int position, boolean isSelected) {
        this.$fragment = fragment;
        this.this$0 = editorPresenter;
        this.$position = position;
        this.$isSelected = isSelected;
    }

    @Override
    public final void run() {
        fragments.EditorFragment fragment = this.$fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$fragment");
        EditorPresenter this$0 = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When fragment.T() returns null, the task returns without touching either view.
        if (fragment.T() != null) {
            // A lookup may yield null, and each view is tinted only if it is present,
            // independently of the other.
            ImageView imageView = (ImageView) this$0.b.get(this.$position);
            boolean z = this.$isSelected;
            int i = this$0.O;
            if (imageView != null) {
                imageView.setColorFilter(a0.a_2.b(fragment.G0(), z ? i : this$0.P));
            }
            ImageView imageView2 = (ImageView) this$0.d_4.get(this.$position);
            if (imageView2 != null) {
                // i starts as O and is replaced by P when not selected, so in one run both views
                // get the same colour.
                if (!z)
                    i = this$0.P;
                imageView2.setColorFilter(a0.a_2.b(fragment.G0(), i));
            }
        }
    }
}
