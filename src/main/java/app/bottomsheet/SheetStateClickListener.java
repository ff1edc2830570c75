/*
 * Binds a fixed sheet state to a behavior so an accessibility action can apply it: perform passes
 * the state to E and always reports the action as handled by returning true.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.ViewCommand;

/**
 * Accessibility command that moves the bottom sheet to a given state.
 */
public final class SheetStateClickListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view) {
        behavior.E(state);
        return true;
    }
}
