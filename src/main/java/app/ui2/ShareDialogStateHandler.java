/*
 * Reacts to a premium-status update in the social-link share dialog by switching between two
 * layouts and, when entitled, binding the sharing controls. The entitlement flag is written into a
 * BooleanRef shared with the dialog, so its holder sees the latest value after each update. The
 * views are captured at construction and reused on every invocation.
 */
package app.ui2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import billing.db.PremiumStatus;
import su.valvitro.memorieskeeper.view.activity.ASocialLinkShareDialog;

public final class ShareDialogStateHandler extends Lambda implements Function1 {
    public final EditText editText;
    public final LinearLayout linearLayoutHidden;
    public final LinearLayout linearLayoutShown;
    public final Button addUserButton;
    public final ImageButton searchButton;
    public final Button syncButton;
    public final ASocialLinkShareDialog shareDialog;
    public final TextView infoText;
    public final RecyclerView recycleView;
    public final Ref.BooleanRef state;

    /**
     * Argument order differs from field order: linearLayout1 becomes the shown layout,
     * linearLayout2 the hidden one, button the sync button and button2 the add-user button, so
     * swapping call-site arguments swaps which views change.
     */
    public ShareDialogStateHandler(Ref.BooleanRef booleanRef, LinearLayout linearLayout1, LinearLayout linearLayout2, ASocialLinkShareDialog dialog, Button button, ImageButton imageButton, RecyclerView recyclerView, Button button2, TextView textView, EditText text) {
        super(1);
        this.state = booleanRef;
        this.linearLayoutShown = linearLayout1;
        this.linearLayoutHidden = linearLayout2;
        this.shareDialog = dialog;
        this.syncButton = button;
        this.searchButton = imageButton;
        this.recycleView = recyclerView;
        this.addUserButton = button2;
        this.infoText = textView;
        this.editText = text;
    }

    @Override
    public final Object invoke(Object p1$final) {
        PremiumStatus purchaseResult = (PremiumStatus) p1$final;
        boolean access = false;
        // A null status counts as not entitled: access stays false, the first layout is hidden and
        // the second is shown.
        if (purchaseResult != null) {
            access = purchaseResult.entitled;
        }
        this.state.element = access;
        if (!access) {
            this.linearLayoutShown.setVisibility(View.GONE);
            this.linearLayoutHidden.setVisibility(View.VISIBLE);
        } else {
            this.linearLayoutShown.setVisibility(View.VISIBLE);
            this.linearLayoutHidden.setVisibility(View.GONE);

            // Shares are bound only when entitled and the dialog has a note id. sharesState is
            // read back from the ref just set, so it is always true on this path.
            if (this.shareDialog.noteId != null) {
                ASocialLinkShareDialog activity = this.shareDialog;
                boolean sharesState = this.state.element;
                Button syncButton = this.syncButton;
                // Each captured view is null-checked before the call, so a null view fails here
                // under its own name rather than inside bindShares.
                Intrinsics.checkNotNullExpressionValue(syncButton, "syncButton");
                ImageButton searchButton = this.searchButton;
                Intrinsics.checkNotNullExpressionValue(searchButton, "searchButton");
                RecyclerView recyclerView = this.recycleView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                Button addUserButton = this.addUserButton;
                Intrinsics.checkNotNullExpressionValue(addUserButton, "addUserButton");
                TextView infoText = this.infoText;
                Intrinsics.checkNotNullExpressionValue(infoText, "infoText");
                EditText editText = this.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "editText");
                activity.bindShares(sharesState, syncButton, searchButton, recyclerView, addUserButton, infoText, editText);
            }
        }
        return Unit.INSTANCE;
    }
}
