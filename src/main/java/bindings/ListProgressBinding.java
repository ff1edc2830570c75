/*
 * Holds the views of a list screen under a root RelativeLayout: a progress bar, a RecyclerView, an
 * empty-state text and a toolbar. getRoot returns that root.
 */
package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class ListProgressBinding implements ViewBinding {
public final RelativeLayout rootLayout;

public final RelativeLayout listLayout;

public final ProgressBar progressBar;

public final RecyclerView recyclerView;

public final TextView emptyText;

public final MaterialToolbar toolbar;

/**
 * The progress bar comes first and the root second, so the parameter order differs from the field
 * order. Callers must follow the parameter list, because the two RelativeLayouts can be swapped
 * without a compile error.
 */
public ListProgressBinding(ProgressBar progressBar, 
        RelativeLayout rootLayout, 
        RelativeLayout listLayout, 
        TextView emptyText, 
        RecyclerView recyclerView, 
        MaterialToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
}
@Override
public final View getRoot() {
    return rootLayout;
}
}
