/*
 * Holds a ConstraintLayout root with a content layout, a list, a title and a toolbar as public
 * final fields. The caller passes the mode value instead of each constructor fixing it, and
 * getRoot returns constraintLayout whatever that value is.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {
public final int mode;


public final ConstraintLayout constraintLayout;

public final RelativeLayout contentLayout;

public final RecyclerView recyclerView;

public final TextView titleText;

public final MaterialToolbar toolbar;

public ConstraintListBinding(ConstraintLayout constraintLayout, 
                             RelativeLayout contentLayout, 
                             RecyclerView recyclerView, 
                             TextView titleText, 
                             MaterialToolbar toolbar, int mode) {
    // Stored as given with no range check. getRoot gives the same result for any value, including
    // negative ones.
    this.mode = mode;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
}
@Override
public final View getRoot() {
    final int mode = this.mode;
    final ConstraintLayout constraintLayout = this.constraintLayout;
    switch (mode) {
        case 0:
        default: {
            return constraintLayout;
        }
    }
}
}
