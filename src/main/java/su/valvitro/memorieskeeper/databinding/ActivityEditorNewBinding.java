/*
 * Binds the editor screen's views by id into final fields: the coordinator root plus toolbar
 * buttons, mode and navigation controls, and a search bar with its text field, info label and
 * previous, next and close buttons. inflate creates the layout without attaching it, optionally
 * adds it to a parent, then delegates to bind. bind resolves all fifteen children in a fixed order
 * and stops at the first missing one with a NullPointerException that names it. The root is only
 * cast, never looked up, and is reached through getRoot().
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/activity_editor_new.xml (AEditorNew).
 */
public final class ActivityEditorNewBinding implements ViewBinding {
    /**
     * Cast from the bound view in bind; a root of any other type throws ClassCastException there.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout blocker;
    @NonNull
    public final RelativeLayout blurToolbarParent;
    /**
     * Fields carry the XML id names, so renaming an id in the layout renames the field and breaks
     * every caller that uses it.
     */
    @NonNull
    public final LinearLayout chipLayout;

    @NonNull
    public final LinearLayout controllerLayout;
    @NonNull
    public final ImageButton editModeButton;
    @NonNull
    public final MaterialToolbar editorToolbar;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final RelativeLayout relativeLayoutEditor;
    @NonNull
    public final ImageButton searchBefore;
    @NonNull
    public final ImageButton searchClose;
    @NonNull
    public final TextView searchInfo;
    @NonNull
    public final RelativeLayout searchLayout;
    @NonNull
    public final ImageButton searchNext;
    /**
     * The search views are all required, so a layout variant without the search bar cannot be
     * bound by this class.
     */
    @NonNull
    public final EditText searchText;

    /**
     * Private, so instances come only from bind once every child has been found.
     */
    private ActivityEditorNewBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageButton backButton,
            @NonNull FrameLayout blocker,
            @NonNull RelativeLayout blurToolbarParent,
            @NonNull LinearLayout chipLayout,
            @NonNull LinearLayout controllerLayout,
            @NonNull ImageButton editModeButton,
            @NonNull MaterialToolbar editorToolbar,
            @NonNull ImageButton nextButton,
            @NonNull RelativeLayout relativeLayoutEditor,
            @NonNull ImageButton searchBefore,
            @NonNull ImageButton searchClose,
            @NonNull TextView searchInfo,
            @NonNull RelativeLayout searchLayout,
            @NonNull ImageButton searchNext,
            @NonNull EditText searchText) {
        // Fields are assigned in a different order than the parameters are listed, but each field
        // receives its matching argument, so the order has no effect.
        this.rootView = rootView;
        this.backButton = backButton;
        this.blocker = blocker;
        this.chipLayout = chipLayout;
        this.blurToolbarParent = blurToolbarParent;
        this.controllerLayout = controllerLayout;
        this.editModeButton = editModeButton;
        this.editorToolbar = editorToolbar;
        this.nextButton = nextButton;
        this.relativeLayoutEditor = relativeLayoutEditor;
        this.searchBefore = searchBefore;
        this.searchClose = searchClose;
        this.searchInfo = searchInfo;
        this.searchLayout = searchLayout;
        this.searchNext = searchNext;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditorNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view is returned unattached and its root layout_
        // attributes stay unresolved until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditorNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the editor root itself; with true it
        // would return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_editor_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Every inflate path funnels into bind, so a missing id fails the same way whether the
        // view was inflated here or elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityEditorNewBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Each null lookup breaks to the throw after this block, and id still names the failing
        // view, so only the first missing view is reported.
        missingId: {
            id = R.id.backButton;
            // findChildViewById searches descendants of the root for the id and returns null when
            // none has it.
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.blocker;
            FrameLayout blocker = ViewBindings.findChildViewById(rootView, id);
            if (blocker == null) {
                break missingId;
            }
            id = R.id.blurToolbarParent;
            RelativeLayout blurToolbarParent = ViewBindings.findChildViewById(rootView, id);
            if (blurToolbarParent == null) {
                break missingId;
            }
            id = R.id.chipLayout;
            LinearLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }
            id = R.id.controllerLayout;
            LinearLayout controllerLayout = ViewBindings.findChildViewById(rootView, id);
            if (controllerLayout == null) {
                break missingId;
            }
            id = R.id.editModeButton;
            ImageButton editModeButton = ViewBindings.findChildViewById(rootView, id);
            if (editModeButton == null) {
                break missingId;
            }
            id = R.id.editorToolbar;
            MaterialToolbar editorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (editorToolbar == null) {
                break missingId;
            }
            id = R.id.nextButton;
            ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.relativeLayoutEditor;
            RelativeLayout relativeLayoutEditor = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutEditor == null) {
                break missingId;
            }
            id = R.id.searchBefore;
            ImageButton searchBefore = ViewBindings.findChildViewById(rootView, id);
            if (searchBefore == null) {
                break missingId;
            }
            id = R.id.searchClose;
            ImageButton searchClose = ViewBindings.findChildViewById(rootView, id);
            if (searchClose == null) {
                break missingId;
            }
            id = R.id.searchInfo;
            TextView searchInfo = ViewBindings.findChildViewById(rootView, id);
            if (searchInfo == null) {
                break missingId;
            }
            id = R.id.searchLayout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }
            id = R.id.searchNext;
            ImageButton searchNext = ViewBindings.findChildViewById(rootView, id);
            if (searchNext == null) {
                break missingId;
            }
            id = R.id.searchText;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }
            // The root cast comes only after all lookups succeed, so a wrong root type surfaces as
            // ClassCastException rather than the missing-view error.
            return new ActivityEditorNewBinding((CoordinatorLayout) rootView, backButton, blocker, blurToolbarParent, chipLayout, controllerLayout, editModeButton, editorToolbar, nextButton, relativeLayoutEditor, searchBefore, searchClose, searchInfo, searchLayout, searchNext, searchText);
        }
        // Converts the failing id to its full resource name, for example ending in id/searchText,
        // so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding escapes: every caller either gets all fields non-null or receives
        // this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
