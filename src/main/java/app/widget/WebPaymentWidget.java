/*
 * Inflates the web payment layout into a full-width ConstraintLayout, looks up its title, icon and
 * checkbox, and keeps them in a LoginFormBinding. Clicks on the widget go to a
 * WidgetDetachCallback, which forwards them to the current model when one is set. setSelection
 * mirrors the selected flag onto the checkbox and swaps the background between the selected and
 * unselected drawables.
 */
package app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.LoginFormBinding;
import app.ui.ViewUtils;
import com.google.gson.internal.i_2;
import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import torlanor.WidgetCallback;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.R;

public final class WebPaymentWidget extends ConstraintLayout implements WidgetCallback {
    public final LoginFormBinding binding;
    /**
     * Assigned from outside after construction; while it is null, clicks do nothing.
     */
    public WebPaymentWidgetModel model;

    public WebPaymentWidget(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.welritec_native_view_widget_web_payment, this);
        // i tracks the id currently being looked up, so the exception at the end names the first
        // view that is missing.
        int i = R.id.title;
        TextView textView = (TextView) d.b_2.b(this, R.id.title);
        if (textView != null) {
            i = R.id.web_pay_icon;
            ImageView imageView = (ImageView) d.b_2.b(this, R.id.web_pay_icon);
            if (imageView != null) {
                i = R.id.widget_checkbox;
                WidgetCheckBoxView widgetCheckBoxView = (WidgetCheckBoxView) d.b_2.b(this, R.id.widget_checkbox);
                if (widgetCheckBoxView != null) {
                    // setSelection later reads the checkbox back from binding.password.
                    LoginFormBinding binding = new LoginFormBinding(this, textView, imageView, widgetCheckBoxView, 1);
                    this.binding = binding;
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as its
                    // content.
                    setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    WidgetDetachCallback clickCallback = new WidgetDetachCallback(this);
                    ViewUtils.setOnClickAction(this, clickCallback);
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null; the message shows that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    @Override
    public void setSelection(boolean selected) {
        WidgetCheckBoxView widgetCheckBoxView = (WidgetCheckBoxView) this.binding.password;
        widgetCheckBoxView.setSelected(selected);
        // The background follows the flag on every call, so deselecting restores the unselected
        // drawable.
        setBackgroundResource(selected ? R.drawable.welritec_native_bg_widget_selected : R.drawable.welritec_native_bg_widget_unselected);
        if (selected) {
            WidgetCheckBoxView widgetCheckboxStates = (WidgetCheckBoxView) this.binding.password;
            Intrinsics.checkNotNullExpressionValue(widgetCheckboxStates, "binding.widgetCheckbox");
            i_2.e(widgetCheckboxStates);
        }
    }
}
