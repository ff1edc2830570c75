/*
 * Binds the views of the main container layout by id into final fields, so callers reach them
 * without calling findViewById. inflate builds the layout without attaching it, attaches it itself
 * when asked, then passes the root to bind. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only a fully populated binding
 * is ever returned.
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.lib.CustomDrawerLayout;

/**
 * View binding of res/layout/activity_container_main.xml (AContainerMainNew). The root is the drawer layout, so drawerLayout and getRoot() are the same view.
 */
public final class ActivityContainerMainBinding implements ViewBinding {
    /**
     * Set only from bind, whose cast means any root that is not a CustomDrawerLayout fails there
     * with ClassCastException.
     */
    @NonNull
    private final CustomDrawerLayout rootView;
    @NonNull
    public final TextView actionTypeTV;
    @NonNull
    public final RelativeLayout blurToolbarParent;
    @NonNull
    public final Button buttonCancelInsert;
    @NonNull
    public final Button buttonInsert;
    @NonNull
    public final TextView countTV;
    @NonNull
    public final Button createBook;
    @NonNull
    public final CustomDrawerLayout drawerLayout;
    @NonNull
    public final RelativeLayout insertLayout;
    @NonNull
    public final MaterialToolbar mainToolbar;
    @NonNull
    public final FrameLayout master;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshMain;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null.
     */
    private ActivityContainerMainBinding(@NonNull CustomDrawerLayout rootView,
            @NonNull TextView actionTypeTV,
            @NonNull RelativeLayout blurToolbarParent,
            @NonNull Button buttonCancelInsert,
            @NonNull Button buttonInsert,
            @NonNull TextView countTV,
            @NonNull Button createBook,
            @NonNull CustomDrawerLayout drawerLayout,
            @NonNull RelativeLayout insertLayout,
            @NonNull MaterialToolbar mainToolbar,
            @NonNull FrameLayout master,
            @NonNull SwipeRefreshLayout swipeRefreshMain) {
        this.rootView = rootView;
        this.actionTypeTV = actionTypeTV;
        this.blurToolbarParent = blurToolbarParent;
        this.buttonCancelInsert = buttonCancelInsert;
        this.buttonInsert = buttonInsert;
        this.countTV = countTV;
        this.createBook = createBook;
        this.drawerLayout = drawerLayout;
        this.insertLayout = insertLayout;
        this.mainToolbar = mainToolbar;
        this.master = master;
        this.swipeRefreshMain = swipeRefreshMain;
    }

    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContainerMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout_ attributes have nothing to resolve against
        // until the caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContainerMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, so inflate returns the layout's
        // own root rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_container_main, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because it is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContainerMainBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.actionTypeTV;
            // findChildViewById searches the root's descendants for the id; null means the layout
            // has no such view.
            TextView actionTypeTV = ViewBindings.findChildViewById(rootView, id);
            if (actionTypeTV == null) {
                break missingId;
            }
            id = R.id.blurToolbarParent;
            RelativeLayout blurToolbarParent = ViewBindings.findChildViewById(rootView, id);
            if (blurToolbarParent == null) {
                break missingId;
            }
            id = R.id.buttonCancelInsert;
            Button buttonCancelInsert = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancelInsert == null) {
                break missingId;
            }
            id = R.id.buttonInsert;
            Button buttonInsert = ViewBindings.findChildViewById(rootView, id);
            if (buttonInsert == null) {
                break missingId;
            }
            id = R.id.countTV;
            TextView countTV = ViewBindings.findChildViewById(rootView, id);
            if (countTV == null) {
                break missingId;
            }
            id = R.id.createBook;
            Button createBook = ViewBindings.findChildViewById(rootView, id);
            if (createBook == null) {
                break missingId;
            }
            // The cast happens after six lookups, so a layout missing one of those views reports
            // that id before a wrong root type is detected.
            CustomDrawerLayout drawerLayout = (CustomDrawerLayout) rootView;
            id = R.id.insertLayout;
            RelativeLayout insertLayout = ViewBindings.findChildViewById(rootView, id);
            if (insertLayout == null) {
                break missingId;
            }
            id = R.id.mainToolbar;
            MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.master;
            FrameLayout master = ViewBindings.findChildViewById(rootView, id);
            if (master == null) {
                break missingId;
            }
            id = R.id.swipeRefreshMain;
            SwipeRefreshLayout swipeRefreshMain = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMain == null) {
                break missingId;
            }
            return new ActivityContainerMainBinding((CustomDrawerLayout) rootView, actionTypeTV, blurToolbarParent, buttonCancelInsert, buttonInsert, countTV, createBook, drawerLayout, insertLayout, mainToolbar, master, swipeRefreshMain);
        }
        // getResourceName turns the int id into its package:type/name form, so the message ends in
        // something like id/countTV rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborts bind, so a caller either gets every field non-null or gets no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
