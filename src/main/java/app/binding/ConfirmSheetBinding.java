/*
 * Groups the views of a confirmation sheet under a ConstraintLayout root, including two buttons
 * and two nested bindings, one for the additional-info frame and one built by
 * SheetAdditionalInfoBinding. It implements RootBinding rather than ViewBinding and has no bind
 * method, so a caller must build the nested bindings first and pass every view in; getRoot returns
 * the view passed as sourceView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import viewbinding.RootBinding;

public final class ConfirmSheetBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdditionalInfoBinding additionalInfo;
    @NonNull
    public final WelritecButton primaryButton;
    @NonNull
    public final WelritecButton secondaryButton;
    @NonNull
    public final TextView title;
    /**
     * A nested binding whose own getRoot may return a ConstraintLayout, CoordinatorLayout or
     * RelativeLayout depending on its type.
     */
    @NonNull
    public final SheetAdditionalInfoBinding sheetInfo;
    @NonNull
    public final TextView subtitle;

    public ConfirmSheetBinding(@NonNull ConstraintLayout sourceView,
            @NonNull AdditionalInfoBinding additionalInfo, @NonNull WelritecButton primaryButton,
            @NonNull WelritecButton secondaryButton, @NonNull TextView title,
            @NonNull SheetAdditionalInfoBinding sheetInfo, @NonNull TextView subtitle) {
        this.root = sourceView;
        this.additionalInfo = additionalInfo;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.sheetInfo = sheetInfo;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
