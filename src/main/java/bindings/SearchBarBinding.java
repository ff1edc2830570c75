/*
 * Holds the views of a search screen under a CoordinatorLayout root: a toolbar, a search field
 * with a hint text, and a set of image buttons and layouts around them. The constructor stores
 * every argument in the field of the same name, and getRoot returns the coordinator layout.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
public final CoordinatorLayout coordinatorLayout;

public final ImageButton backButton;

public final FrameLayout frameLayout;

public final RelativeLayout searchLayout;

public final LinearLayout chipLayout;

public final ImageButton filterButton;

public final MaterialToolbar toolbar;

public final ImageButton clearButton;

public final RelativeLayout inputLayout;

public final ImageButton micButton;

public final ImageButton sendButton;

public final TextView hintText;

public final RelativeLayout bottomLayout;

public final ImageButton actionButton;

/**
 * The only EditText in the binding. hintText is a separate TextView field.
 */
public final EditText searchField;

/**
 * Six of the fifteen parameters are ImageButtons and three are RelativeLayouts, so the compiler
 * cannot catch a swapped argument among them. Callers must pass views in exactly this order.
 */
public SearchBarBinding(CoordinatorLayout coordinatorLayout, 
        ImageButton backButton, 
        FrameLayout frameLayout, 
        RelativeLayout searchLayout, 
        LinearLayout chipLayout, 
        ImageButton filterButton, 
        MaterialToolbar toolbar, 
        ImageButton clearButton, 
        RelativeLayout inputLayout, 
        ImageButton micButton, 
        ImageButton sendButton, 
        TextView hintText, 
        RelativeLayout bottomLayout, 
        ImageButton actionButton, 
        EditText searchField) {
    this.coordinatorLayout = coordinatorLayout;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.searchLayout = searchLayout;
    this.chipLayout = chipLayout;
    this.filterButton = filterButton;
    this.toolbar = toolbar;
    this.clearButton = clearButton;
    this.inputLayout = inputLayout;
    this.micButton = micButton;
    this.sendButton = sendButton;
    this.hintText = hintText;
    this.bottomLayout = bottomLayout;
    this.actionButton = actionButton;
    this.searchField = searchField;
}
@Override
public final View getRoot() {
    // Always coordinatorLayout, since this binding has no mode to switch roots.
    return coordinatorLayout;
}
}
