/*
 * Defers opening a bottom sheet until its view's next layout pass. The listener is added to a
 * view, fires once, removes itself, and then sets the behavior's state.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetExpandOnLayout implements View.OnLayoutChangeListener {

    public final BottomSheetBehavior behavior;
    /**
     * These two options are read only in onLayoutChange, where they are combined with
     * fit-to-contents to choose the target state.
     */
    public final boolean skipCollapsed;
    public final boolean hideable;

    public BottomSheetExpandOnLayout(BottomSheetBehavior behavior, boolean z, boolean z2) {
        this.behavior = behavior;
        this.skipCollapsed = z;
        this.hideable = z2;
    }

    // Half-expanded (6) or expanded (3) once the view has been laid out.
    @Override
    public final void onLayoutChange(
        View view,
        int i,
        int i2,
        int i3,
        int i4,
        int i5,
        int i6,
        int i7,
        int i8
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first means the state is set only on the first layout change after
        // it was added.
        view.removeOnLayoutChangeListener(this);
        // For example, skipCollapsed true, hideable false and fitToContents false give 6; every
        // other combination gives 3.
        this.behavior.setState((this.skipCollapsed && !this.hideable && !this.behavior.isFitToContents()) ? 6 : 3);
    }
}
