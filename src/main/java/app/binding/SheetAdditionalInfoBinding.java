/*
 * Holds the views of a titled sheet layout for one of three layout types that share fields. bind
 * builds type 0: it finds additional_info, additional_title_label, back_button, close_button and
 * title_label in that order, wraps the three container views in nested bindings after checking
 * their icon or text children, and throws a NullPointerException naming the first id not found.
 * The general constructor stores plain views with a caller-given type, so additionalInfo,
 * backButton and closeButton are typed Object and hold either a nested binding or a view depending
 * on type. getRoot casts root to ConstraintLayout, CoordinatorLayout or RelativeLayout for type 0,
 * 1 and anything else.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class SheetAdditionalInfoBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final ViewGroup root;
    /**
     * An AdditionalInfoBinding in type 0, a plain View when built by the general constructor.
     */
    @NonNull
    public final Object additionalInfo;
    @NonNull
    public final View additionalTitle;
    @NonNull
    public final View titleLabel;
    /**
     * A FrameBinding in type 0, a ViewGroup when built by the general constructor.
     */
    @NonNull
    public final Object backButton;
    /**
     * A CloseButtonBinding in type 0, a ViewGroup when built by the general constructor.
     */
    @NonNull
    public final Object closeButton;

    /**
     * The type comes from the caller, so it must match the class getRoot casts to: a
     * CoordinatorLayout root for 1, a RelativeLayout for 2 or more, a ConstraintLayout for 0.
     */
    public SheetAdditionalInfoBinding(@NonNull ViewGroup root, @NonNull View additionalInfo,
            @NonNull View additionalTitle, @NonNull View titleLabel, @NonNull ViewGroup backButton,
            @NonNull ViewGroup closeButton, int type) {
        this.type = type;
        this.root = root;
        this.additionalInfo = additionalInfo;
        this.additionalTitle = additionalTitle;
        this.titleLabel = titleLabel;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    public SheetAdditionalInfoBinding(@NonNull ConstraintLayout root,
            @NonNull AdditionalInfoBinding additionalInfo, @NonNull TextView additionalTitle,
            @NonNull FrameBinding backButton, @NonNull CloseButtonBinding closeButton,
            @NonNull TextView titleLabel) {
        this.type = 0;
        this.root = root;
        this.additionalInfo = additionalInfo;
        this.additionalTitle = additionalTitle;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (CoordinatorLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    @NonNull
    public static SheetAdditionalInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.additional_info;
            View additionalInfo = ViewUtils.findChildViewById(rootView, id);
            if (additionalInfo != null) {
                // A missing tv_additional_info inside the found view throws from
                // AdditionalInfoBinding.bind, using that view's resources.
                AdditionalInfoBinding binding_additionalInfo = AdditionalInfoBinding.bind(additionalInfo);
                id = R.id.additional_title_label;
                TextView additionalTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
                if (additionalTitle != null) {
                    id = R.id.back_button;
                    View backButton = ViewUtils.findChildViewById(rootView, id);
                    if (backButton != null) {
                        // The back button is checked inline rather than through a bind method: its
                        // icon_back child is required but not stored, and a failure throws here
                        // with the back button's own resources instead of going through the id
                        // variable.
                        if ((ImageView) ViewUtils.findChildViewById(backButton, R.id.icon_back) == null) {
                            String resourceName = backButton.getResources().getResourceName(R.id.icon_back);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // backButton must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        FrameBinding binding_back_button = new FrameBinding((FrameLayout) backButton);
                        id = R.id.close_button;
                        View closeButton = ViewUtils.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            // Checks icon_close inside the close button and fixes that binding's
                            // layout type at 0.
                            CloseButtonBinding binding_closeButton = CloseButtonBinding.bind(closeButton);
                            id = R.id.title_label;
                            TextView titleLabel = (TextView) ViewUtils.findChildViewById(rootView, id);
                            if (titleLabel != null) {
                                return new SheetAdditionalInfoBinding((ConstraintLayout) rootView, binding_additionalInfo, additionalTitle, binding_back_button, binding_closeButton, titleLabel);
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level lookup returns null; id then holds the last id assigned, which
        // is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
