/*
 * Scrolls an ASyncNotesDialog's moreScrollView to its bottom when run, and skips the call if that
 * view is null. The index chooses a switch case, but case 0 and the default run the same steps, so
 * every index has the same effect.
 */
package app.ui2;

import android.view.View;
import android.widget.ScrollView;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.view.activity.ASyncNotesDialog;

public final class NotesScrollToBottomRunnable implements Runnable {
    public final int index;
    public final ASyncNotesDialog dialog;

    @Override
    public final void run() {
        int index = this.index;
        ASyncNotesDialog dialog = this.dialog;
        switch (index) {
            case 0: {
                int initialValue = ASyncNotesDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ScrollView moreScrollView = dialog.moreScrollView;
                if (moreScrollView != null) {
                    // fullScroll with FOCUS_DOWN jumps to the bottom of the content and can move
                    // focus to the bottom-most focusable child.
                    moreScrollView.fullScroll(View.FOCUS_DOWN);
                }
                return;
            }
            default: {
                int initialValue = ASyncNotesDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ScrollView moreScrollView = dialog.moreScrollView;
                if (moreScrollView != null) {
                    moreScrollView.fullScroll(View.FOCUS_DOWN);
                }
                return;
            }
        }
    }
    public NotesScrollToBottomRunnable(ASyncNotesDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }
}
