/*
 * Holds the child views of one of three layouts in shared fields, with type recording which
 * constructor filled them: 0 for the sheet built by bind, 1 when handle itself is the root, 2 for
 * a layout with toolbar, list and calendar views. The constructors store different view classes in
 * the same fields, so the fields are declared as View, ViewGroup or Object, and callers must cast
 * according to type. getRoot switches on type to pick root or handle. bind looks up six required
 * children in a fixed order and builds a type-0 binding, or throws naming the first id that is
 * absent.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.events.calendar.views.EventsCalendar;
import com.google.android.material.appbar.MaterialToolbar;
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecToggleButton;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class BottomSheetBinding implements ViewBinding {
    // Layout this binding was created for; selects the root view
    public final int type;
    @NonNull
    public final View handle;
    @NonNull
    public final ViewGroup root;
    /**
     * An ImageView in type 0, a FrameLayout in type 1 and a toolbar in type 2.
     */
    @NonNull
    public final View paymentSource;
    @NonNull
    public final TextView additionalTitle;
    /**
     * A TextView in types 0 and 1 but a calendar view in type 2.
     */
    @NonNull
    public final View paymentAmount;
    /**
     * Object because type 0 stores a nested AdditionalInfoBinding here while types 1 and 2 store a
     * FrameLayout or LinearLayout; check type before casting.
     */
    @NonNull
    public final Object additionalInfo;
    /**
     * In type 2 this holds a RecyclerView, not a text view.
     */
    @NonNull
    public final View title;

    /**
     * Type 1: handle is the view getRoot returns, while root holds a WelritecToggleButton.
     */
    public BottomSheetBinding(@NonNull View handle,
            @NonNull WelritecToggleButton root, @NonNull FrameLayout paymentSource,
            @NonNull TextView additionalTitle, @NonNull TextView paymentAmount,
            @NonNull FrameLayout additionalInfo, @NonNull TextView title) {
        this.type = 1;
        this.handle = handle;
        this.root = root;
        this.paymentSource = paymentSource;
        this.additionalTitle = additionalTitle;
        this.paymentAmount = paymentAmount;
        this.additionalInfo = additionalInfo;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Type 0 and any value other than 1 cast root to ConstraintLayout; type 1 must skip that
        // cast because its root field holds a toggle button, which would throw ClassCastException.
        switch (type) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return handle;
            default:
                return (ConstraintLayout) root;
        }
    }

    public BottomSheetBinding(@NonNull ConstraintLayout root,
            @NonNull View handle, @NonNull ImageView paymentSource,
            @NonNull AdditionalInfoBinding additionalInfo, @NonNull TextView additionalTitle,
            @NonNull TextView paymentAmount, @NonNull TextView title) {
        this.type = 0;
        this.root = root;
        this.handle = handle;
        this.paymentSource = paymentSource;
        this.additionalInfo = additionalInfo;
        this.additionalTitle = additionalTitle;
        this.paymentAmount = paymentAmount;
        this.title = title;
    }

    public BottomSheetBinding(@NonNull ConstraintLayout root,
            @NonNull RelativeLayout handle, @NonNull MaterialToolbar paymentSource,
            @NonNull LinearLayout additionalInfo, @NonNull EventsCalendar paymentAmount,
            @NonNull RecyclerView title, @NonNull TextView additionalTitle) {
        this.type = 2;
        this.root = root;
        this.handle = handle;
        this.paymentSource = paymentSource;
        this.additionalInfo = additionalInfo;
        this.paymentAmount = paymentAmount;
        this.title = title;
        this.additionalTitle = additionalTitle;
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a null check fails and control falls out of the
        // nested ifs, id names that view; for example, if the handle and payment source are found
        // but tv_additional_info is not, the message names tv_additional_info.
        missingId: {
            id = R.id.bottom_sheet_handle;
            View handle = ViewUtils.findChildViewById(rootView, id);
            if (handle != null) {
                id = R.id.iv_payment_source;
                ImageView paymentSource = (ImageView) ViewUtils.findChildViewById(rootView, id);
                if (paymentSource != null) {
                    id = R.id.tv_additional_info;
                    View additionalInfo = ViewUtils.findChildViewById(rootView, id);
                    if (additionalInfo != null) {
                        // The nested bind checks again inside the found view, and if its own
                        // lookup fails it throws from AdditionalInfoBinding.bind rather than from
                        // the throw below.
                        AdditionalInfoBinding binding_additionalInfo = AdditionalInfoBinding.bind(additionalInfo);
                        id = R.id.tv_additional_title;
                        TextView additionalTitle = (TextView) ViewUtils.findChildViewById(rootView, id);
                        if (additionalTitle != null) {
                            id = R.id.tv_payment_amount;
                            TextView paymentAmount = (TextView) ViewUtils.findChildViewById(rootView, id);
                            if (paymentAmount != null) {
                                id = R.id.tv_title;
                                TextView title = (TextView) ViewUtils.findChildViewById(rootView, id);
                                if (title != null) {
                                    // rootView must be a ConstraintLayout, or this cast throws
                                    // ClassCastException after every lookup has succeeded.
                                    return new BottomSheetBinding((ConstraintLayout) rootView, handle, paymentSource, binding_additionalInfo, additionalTitle, paymentAmount, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
