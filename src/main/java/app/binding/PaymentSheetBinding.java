/*
 * Groups the views of a payment sheet under a ConstraintLayout root: two buttons, an inner content
 * layout, and nested bindings for the additional-info frame and a header typed as LoadingBinding.
 * It implements RootBinding, offers no bind method and keeps whatever the caller passes, so the
 * nested bindings must be built before this one; getRoot returns the outer root, not content.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton;

import viewbinding.RootBinding;

public final class PaymentSheetBinding implements RootBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AdditionalInfoBinding additionalInfo;
    @NonNull
    public final WelritecButton payButton;
    @NonNull
    public final WelritecButton cancelButton;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final LoadingBinding header;

    public PaymentSheetBinding(@NonNull ConstraintLayout root,
            @NonNull AdditionalInfoBinding additionalInfo, @NonNull WelritecButton payButton,
            @NonNull WelritecButton cancelButton, @NonNull ConstraintLayout content,
            @NonNull LoadingBinding header) {
        this.root = root;
        this.additionalInfo = additionalInfo;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.content = content;
        this.header = header;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
