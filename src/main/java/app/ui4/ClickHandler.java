/*
 * One click listener serves two actions, chosen by kind. Kind 0 treats first, second and view as a
 * SmartNoteAdapter3, its row holder and the row view. It refreshes that row's completed icon and,
 * for a valid note, asks a SmartNoteNotifier to mark it completed. Any other kind treats them as a
 * ColorPaletteView, a colour string and a ColorItemView, stores the colour and notifies the
 * palette's listener.
 */
package app.ui4;

import android.content.Context;
import android.view.View;

import java.util.List;
import java.util.UUID;

import reminders.SmartNoteNotifier;
import kl.ColorItemView;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.lib.ColorPaletteView;
import su.valvitro.memorieskeeper.model.SmartNote;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the smart-note branch; every other value falls to the colour branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final View view;

    @Override
    public final void onClick(View p0) {
        switch (this.kind) {
            case 0:
                final SmartNoteAdapter3 this$0 = (SmartNoteAdapter3) first;
                final SmartNoteAdapter3.ViewHolder this$1 = (SmartNoteAdapter3.ViewHolder) second;
                final View itemView = view;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Intrinsics.checkNotNullParameter(itemView, "$itemView");

                // A position outside the notes list ends the click with no action, so a row whose
                // position is stale does nothing.
                final int pos = this$1.e();
                final List list_ = this$0.notes;
                // The adapter's notes list must be non-null here, or checkNotNull throws.
                Intrinsics.checkNotNull(list_);
                if (pos < 0 || pos >= list_.size()) {
                    break;
                }
                final SmartNote sm_note = (SmartNote) list_.get(pos);
                if (sm_note != null) {
                    // The icon is refreshed before the validity check, so even a note that fails
                    // isValid gets its icon updated; the third argument is true whenever the note
                    // has repeat frequencies.
                    SmartNoteAdapter3.updateCompletedIcon(true, this$1.completedButton, !sm_note.getRepeatFrequencies().isEmpty(), sm_note.getWish(), sm_note.getReminder(), true);
                    if (sm_note.isValid()) {
                        final UUID x = sm_note.getId();
                        final SmartNoteNotifier snn = new SmartNoteNotifier();
                        final Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                        // ShareCallback receives the adapter and the note, so it can act on both
                        // once marking completes.
                        snn.markCompleted(x, context, new ShareCallback(this$0, sm_note));
                    }
                }
                break;
            default:
                final ColorPaletteView this$00 = (ColorPaletteView) first;
                final String color = (String) second;
                final ColorItemView this$01 = (ColorItemView) view;

                List<String> list = ColorPaletteView.colors;
                this$00.setSelectedColor(color);

                // The colour is stored even when no listener is set.
                final ColorPaletteView.OnColorSelectedListener listener = this$00.listener;
                if (listener != null) {
                    // The listener receives the item view's background colour, not the colour
                    // string stored above.
                    listener.onColorSelected(this$01.getBackgroundColor());
                }
                break;
        }
    }

    public ClickHandler(Object first, Object second, View view, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.view = view;
    }
}
