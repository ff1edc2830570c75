/*
 * Holds a root, an icon, a title and a content view for one of two layouts, with type recording
 * which constructor ran: 0 for a row whose content is a checkbox view, 1 for a RelativeLayout
 * screen with a floating action button and a RecyclerView. The shared fields are typed View or
 * ImageView so both fit, and callers must check type before casting contentView. There is no bind
 * method, so callers pass every view in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final View root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final View contentView;

    public ListBinding(@NonNull View root,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull WidgetCheckBoxView contentView) {
        this.type = 0;
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.contentView = contentView;
    }

    public ListBinding(@NonNull RelativeLayout root,
            @NonNull FloatingActionButton icon, @NonNull RecyclerView contentView,
            @NonNull TextView title) {
        this.type = 1;
        this.root = root;
        this.icon = icon;
        this.contentView = contentView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Type 1 and any other value cast root to RelativeLayout; type 0 returns it uncast since
        // its root may be any View.
        switch (type) {
            case 0:
                return root;
            default:
                return (RelativeLayout) root;
        }
    }
}
