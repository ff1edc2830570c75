/*
 * Selectable widget view for a payment option. It inflates its layout into itself, looks up the
 * icon, info, title and checkbox children, and keeps them together in a binding. The presenter is
 * assigned from outside after construction, and clicks run DetachCallback, which forwards to that
 * presenter when one is set. setSelection mirrors the selected flag on the checkbox and the
 * background.
 */
package ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MultiChildBinding;
import app.ui.ViewUtils;

import com.google.gson.internal.i_2;
import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import torlanor.SelectionView;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

public final class TinkoffWidgetView extends ConstraintLayout implements SelectionView {
    /**
     * Stays null until assigned from outside, which is why DetachCallback checks it before use.
     */
    public Presenter presenter;
    public final MultiChildBinding binding;

    public TinkoffWidgetView(Context context) {
        super(context, null, 0, 0);
        // Inflating with this view as the root attaches the layout's children here, so the lookups
        // below search this view.
        LayoutInflater.from(context).inflate(R.layout.welritec_native_view_widget_tinkoff, this);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) d.b_2.b(this, R.id.iv_icon);
        if (ivIcon != null) {
            id = R.id.tv_info;
            TextView tvInfo = (TextView) d.b_2.b(this, R.id.tv_info);
            if (tvInfo != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) d.b_2.b(this, R.id.tv_title);
                if (tvTitle != null) {
                    id = R.id.widget_checkbox;
                    WidgetCheckBoxView widgetCheckbox = (WidgetCheckBoxView) d.b_2.b(this, R.id.widget_checkbox);
                    if (widgetCheckbox != null) {
                        this.binding = new MultiChildBinding(this, ivIcon, tvInfo, tvTitle, widgetCheckbox, 1);
                        // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, so
                        // the view fills the parent's width and fits its height to its content.
                        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        // The click action is set only once every child is bound, so a click never
                        // reaches a half-built view.
                        ViewUtils.setOnClickAction(this, new DetachCallback(this));
                        return;
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, a missing title makes the message end
        // with the resource name of tv_title.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setSelection(boolean selected) {
        MultiChildBinding binding = this.binding;
        ((WidgetCheckBoxView) binding.widgetCheckbox).setSelected(selected);
        // The background drawable switches with the flag, so selecting and then deselecting
        // restores the unselected look.
        setBackgroundResource(selected ? R.drawable.welritec_native_bg_widget_selected : R.drawable.welritec_native_bg_widget_unselected);
        if (selected) {
            WidgetCheckBoxView widgetCheckbox = (WidgetCheckBoxView) binding.widgetCheckbox;
            // The checkbox reference is null-checked before i_2.e receives it. This extra call
            // runs only when selecting and is not undone on deselect.
            Intrinsics.checkNotNullExpressionValue(widgetCheckbox, "binding.widgetCheckbox");
            i_2.e(widgetCheckbox);
        }
    }
}
