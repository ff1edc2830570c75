/*
 * Receives a list of social links and pushes it into the share dialog's results adapter. The
 * adapter also gets the note id, and all rows are then redrawn. If no adapter exists yet, the list
 * is dropped.
 */
package app.ui2;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

// Social links list handler
public final class SocialLinkListHandler extends Lambda implements Function1 {

    /**
     * Activity holding the adapter and the note id.
     */
    public final ASocialLinkShareDialog dialog;

    public SocialLinkListHandler(ASocialLinkShareDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object links) {
        List it = (List) links;
        ASocialLinkShareDialog activity = dialog;
        ShareLinkHandler adapter = activity.resultsAdapter;
        // A null adapter skips the whole update, including the note id check.
        if (adapter != null) {
            UUID noteId = activity.noteId;
            // With an adapter present, a null noteId throws here, before the adapter changes.
            Intrinsics.checkNotNull(noteId);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            adapter.setSocialLinks(it);
            adapter.setFileId(noteId);
            // Called after both setters so the redraw sees the new links and id together.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
