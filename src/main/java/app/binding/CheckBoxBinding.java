/*
 * Pairs a root view with a checkbox view; getRoot returns the stored root, and with no bind method
 * here the caller finds both views and passes them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final WidgetCheckBoxView checkBox;

    public CheckBoxBinding(@NonNull View root, @NonNull WidgetCheckBoxView checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
