/*
 * A selectable payment-way row. The constructor inflates its layout into itself, checks that the
 * icon, info text, title and checkbox exist, keeps the checkbox in binding and wires a click to
 * DismissAction. setSelection then switches the checkbox state and the background. presenter must
 * be set from outside before clicks have any effect.
 */
package widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CheckBoxBinding;

import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import ui3.b_2;

import torlanor.SelectionView;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

import ui.ViewExtensions;

public final class SbolCalvoRiaView extends ConstraintLayout
        implements SelectionView {
    public final CheckBoxBinding binding;
    /**
     * Null until outside code assigns it. DismissAction reads it at click time, so clicks before
     * assignment are ignored.
     */
    public SbolCalvoRiaController presenter;

    public SbolCalvoRiaView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.welritec_native_view_widget_sbolpay, this);
        // every child view of the layout is required; i tracks the one being looked up
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) b_2.b(this, R.id.iv_icon);
        if (imageView != null) {
            i = R.id.tv_info;
            TextView textView = (TextView) b_2.b(this, R.id.tv_info);
            if (textView != null) {
                i = R.id.tv_title;
                // The info text view reference is reused for the title, so the icon, info and
                // title views are only checked for presence; binding keeps only the checkbox.
                textView = (TextView) b_2.b(this, R.id.tv_title);
                if (textView != null) {
                    i = R.id.widget_checkbox;
                    WidgetCheckBoxView widgetCheckBoxView = (WidgetCheckBoxView) b_2.b(this, R.id.widget_checkbox);
                    if (widgetCheckBoxView != null) {
                        binding = new CheckBoxBinding(this, widgetCheckBoxView);
                        // -1 and -2 are the Android MATCH_PARENT and WRAP_CONTENT values: full
                        // parent width, with the height taken from the content.
                        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        ViewExtensions.setOnClickAction(this, new DismissAction(this));
                    } else {
                        // The message names the resource of the id held in i, which here is the
                        // checkbox.
                        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
        }
    }

    @Override // torlanor.SelectionView
    public void setSelection(boolean selected) {
        CheckBoxBinding b = this.binding;
        b.checkBox.setSelected(selected);
        setBackgroundResource(selected ? R.drawable.welritec_native_bg_widget_selected
                : R.drawable.welritec_native_bg_widget_unselected);
        if (selected) {
            WidgetCheckBoxView cb = b.checkBox;
            Intrinsics.checkNotNullExpressionValue(cb, "binding.widgetCheckbox");
            // The extra i_2.e call on the checkbox runs only when selecting, not when clearing the
            // selection.
            com.google.gson.internal.i_2.e(cb);
        }
    }
}
