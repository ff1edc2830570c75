/*
 * Gives typed access to the find-in-note bar's root and its three required children: close button,
 * line container and text field. inflate creates the tree and hands its root to bind. bind checks
 * the children in a fixed order (close, line, text) and stops at the first one absent. The binding
 * is built only when all three are found, and its fields never change afterwards.
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/search_layout.xml, the find-in-note bar (AFilePager).
 */
public final class SearchLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageButton searchClose;
    @NonNull
    public final RelativeLayout searchLine;
    @NonNull
    public final EditText searchText;

    private SearchLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton searchClose,
            @NonNull RelativeLayout searchLine,
            @NonNull EditText searchText) {
        this.rootView = rootView;
        this.searchClose = searchClose;
        this.searchLine = searchLine;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is added to the parent by hand after inflating unattached, so bind gets the
        // search layout's root and not the parent; attachToParent true needs a non-null parent or
        // addView throws.
        View root = inflater.inflate(R.layout.search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchLayoutBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Breaking out of this block is the only way to reach the exception; each break leaves id
        // naming the view that was just not found.
        missingId: {
            id = R.id.searchClose;
            ImageButton searchClose = ViewBindings.findChildViewById(rootView, id);
            if (searchClose == null) {
                break missingId;
            }
            // The line container is looked up like the other two, and a missing one fails the
            // whole bind the same way.
            id = R.id.searchLine;
            RelativeLayout searchLine = ViewBindings.findChildViewById(rootView, id);
            if (searchLine == null) {
                break missingId;
            }
            id = R.id.searchText;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }
            // Succeeds only when the passed root really is a RelativeLayout; otherwise the cast
            // throws ClassCastException before any binding exists.
            return new SearchLayoutBinding((RelativeLayout) rootView, searchClose, searchLine, searchText);
        }
        // Converts the failing numeric id to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
