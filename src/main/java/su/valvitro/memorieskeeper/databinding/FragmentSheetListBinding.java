/*
 * Gives typed access to the sheet-list layout's root and its two required children, so callers
 * avoid repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * each child up by id and either returns a binding or throws, naming the first id it failed to
 * find. All fields are set once in the private constructor and never change.
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/fragment_sheet_list.xml (FileListFragment); the list itself is looked up with findViewById(R.id.recycleView).
 */
public final class FragmentSheetListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FloatingActionButton addFileButton;
    @NonNull
    public final TextView recycleViewFilesNoItemsTV;

    private FragmentSheetListBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton addFileButton,
            @NonNull TextView recycleViewFilesNoItemsTV) {
        this.rootView = rootView;
        this.addFileButton = addFileButton;
        this.recycleViewFilesNoItemsTV = recycleViewFilesNoItemsTV;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the root afterwards, so bind always receives
        // the layout's own root rather than the parent; with attachToParent true and a null
        // parent, addView throws.
        View root = inflater.inflate(R.layout.fragment_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSheetListBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the missing view's id; the success path returns from inside, so the code after
        // the block runs only on failure.
        missingId: {
            id = R.id.addFileButton;
            FloatingActionButton addFileButton = ViewBindings.findChildViewById(rootView, id);
            if (addFileButton == null) {
                break missingId;
            }
            id = R.id.recycleViewFilesNoItemsTV;
            TextView recycleViewFilesNoItemsTV = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewFilesNoItemsTV == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new FragmentSheetListBinding((RelativeLayout) rootView, addFileButton, recycleViewFilesNoItemsTV);
        }
        // getResourceName turns the numeric id into its "package:type/name" text, so the message
        // names the layout's view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
