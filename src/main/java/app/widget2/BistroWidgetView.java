/*
 * A selectable row view that inflates its own layout and binds four required children. Clicks are
 * forwarded to an optional WidgetCallbacks listener. The constructor looks up the children one by
 * one and throws NullPointerException naming the first one missing. Clicks run
 * WidgetReleaseAction, which calls release on the listener if one is set. setSelection updates the
 * checkbox state and the background.
 */
package app.widget2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MultiChildBinding;
import app.ui.ViewUtils;
import app.ui.click.WidgetClickListenerKt;

import com.google.gson.internal.i_2;
import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import torlanor.SelectionView;

import su.valvitro.memorieskeeper.R;

public final class BistroWidgetView extends ConstraintLayout implements SelectionView {

    public final MultiChildBinding binding;
    /**
     * Public and mutable. While it is null, clicks do nothing.
     */
    public WidgetCallbacks listener;

    public BistroWidgetView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.welritec_native_view_widget_bistro, this);
        // id always holds the child being looked up, so a failed lookup makes the throw below name
        // that child. For example, a missing tv_title reports tv_title's resource name.
        int id = R.id.iv_icon;
        ImageView imageView = (ImageView) ViewUtils.findChildViewById(this, R.id.iv_icon);
        if (imageView != null) {
            id = R.id.tv_info;
            TextView textView = (TextView) ViewUtils.findChildViewById(this, R.id.tv_info);
            if (textView != null) {
                id = R.id.tv_title;
                TextView textView2 = (TextView) ViewUtils.findChildViewById(this, R.id.tv_title);
                if (textView2 != null) {
                    id = R.id.widget_checkbox;
                    WidgetCheckBoxView widgetCheckBoxView = (WidgetCheckBoxView) ViewUtils.findChildViewById(this, R.id.widget_checkbox);
                    if (widgetCheckBoxView != null) {
                        // Children are passed as icon, info, title, checkbox. setSelection relies
                        // on the checkbox being fourthChild.
                        this.binding = new MultiChildBinding(this, imageView, textView, textView2, widgetCheckBoxView, 0);
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                        // The action holds this view and reads listener on each click, so the
                        // listener can be set after construction.
                        WidgetClickListenerKt.setOnClickAction(this, new WidgetReleaseAction(this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. binding stays unset, and construction fails.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override  // torlanor.SelectionView
    public void setSelection(boolean selected) {
        MultiChildBinding welritecNativeItemRadioButtonBinding = this.binding;
        ((WidgetCheckBoxView) welritecNativeItemRadioButtonBinding.fourthChild).setSelected(selected);
        // The background follows selection both ways, while i_2.e runs only when selecting.
        setBackgroundResource(selected ? R.drawable.welritec_native_bg_widget_selected : R.drawable.welritec_native_bg_widget_unselected);
        if (selected) {
            i_2.e((WidgetCheckBoxView) welritecNativeItemRadioButtonBinding.fourthChild);
        }
    }
}
