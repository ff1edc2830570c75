/*
 * Binds the trash screen's views by id: a toolbar, the list and a row holding the delete-all and
 * restore-all buttons. inflate builds the layout unattached, adds it to a parent when asked, and
 * hands the root to bind. bind looks up all five children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so no binding is returned with a
 * missing view.
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/activity_trash.xml (ATrash).
 */
public final class ActivityTrashBinding implements ViewBinding {
    /**
     * bind casts the root, so a root that is not a RelativeLayout throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button deleteAllButton;
    @NonNull
    public final Button restoreAllButton;
    @NonNull
    public final LinearLayout trashButtons;
    @NonNull
    public final RecyclerView trashRecyclerView;
    @NonNull
    public final MaterialToolbar trashToolbar;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private ActivityTrashBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteAllButton,
            @NonNull Button restoreAllButton, @NonNull LinearLayout trashButtons,
            @NonNull RecyclerView trashRecyclerView, @NonNull MaterialToolbar trashToolbar) {
        this.rootView = rootView;
        this.deleteAllButton = deleteAllButton;
        this.restoreAllButton = restoreAllButton;
        this.trashButtons = trashButtons;
        this.trashRecyclerView = trashRecyclerView;
        this.trashToolbar = trashToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, leaving the root's layout_ attributes unresolved
        // until a caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the trash root rather than parent;
        // attaching with a null parent would throw at the next call.
        View root = inflater.inflate(R.layout.activity_trash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrashBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block, leaving id on the view that was not
        // found.
        missingId: {
            id = R.id.deleteAllButton;
            Button deleteAllButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllButton == null) {
                break missingId;
            }
            id = R.id.restoreAllButton;
            Button restoreAllButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreAllButton == null) {
                break missingId;
            }
            id = R.id.trashButtons;
            LinearLayout trashButtons = ViewBindings.findChildViewById(rootView, id);
            if (trashButtons == null) {
                break missingId;
            }
            id = R.id.trashRecyclerView;
            RecyclerView trashRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (trashRecyclerView == null) {
                break missingId;
            }
            id = R.id.trashToolbar;
            MaterialToolbar trashToolbar = ViewBindings.findChildViewById(rootView, id);
            if (trashToolbar == null) {
                break missingId;
            }
            // The root cast happens only after all five lookups succeed.
            return new ActivityTrashBinding((RelativeLayout) rootView, deleteAllButton, restoreAllButton,
                    trashButtons, trashRecyclerView, trashToolbar);
        }
        // The failing id becomes its full resource name, for example ending in id/trashToolbar, in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
