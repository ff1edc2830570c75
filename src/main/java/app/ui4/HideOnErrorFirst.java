/*
 * Error callback for a SmartNoteAdapter3 row. It prints the throwable's stack trace, then sets the
 * row's completed button visibility to 8. It returns Unit.
 */
package app.ui4;

import kotlin.Unit;
import rf.Function1;
import sf.Lambda;

public final class HideOnErrorFirst extends Lambda implements Function1 {
    public final SmartNoteAdapter3.ViewHolder holder;

    @Override
    public final Object invoke(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.holder.completedButton.setVisibility(8);
        return Unit.INSTANCE;
    }

    public HideOnErrorFirst(SmartNoteAdapter3.ViewHolder viewHolder) {
        super(1);
        this.holder = viewHolder;
    }
}
