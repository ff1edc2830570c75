/*
 * Wraps the drawer layout's root and its required child views in one object, so callers reach them
 * as typed final fields. inflate builds the view tree, adds it to parent if asked, and then hands
 * it to bind. bind looks up every required child in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find. An instance holds only view references
 * and never changes them after construction.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/fragment_drawer.xml (FDrawer); the two lists are looked up with findViewById.
 */
public final class FragmentDrawerBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the View given to bind. It is private, so callers reach it
     * only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field below is the child view with the same-named id under the root, found by
     * bind. None is null once a binding exists.
     */
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final ImageButton addBook;
    @NonNull
    public final LinearLayout calendarButton;
    @NonNull
    public final ScrollView drawerScroller;
    @NonNull
    public final TextView drawerUserEmailText;
    @NonNull
    public final TextView drawerUserInfoText;
    @NonNull
    public final LinearLayout remindersButton;
    @NonNull
    public final CardView settingsCardView;
    @NonNull
    public final TextView sharedTV;
    @NonNull
    public final LinearLayout socialLinksButton;
    @NonNull
    public final ImageButton sortButton;
    @NonNull
    public final TextView textViewCountCalendar;
    @NonNull
    public final TextView textViewCountReminders;
    @NonNull
    public final TextView textViewCountTrash;
    @NonNull
    public final TextView textViewCountWishes;
    @NonNull
    public final LinearLayout trashButton;
    @NonNull
    public final LinearLayout wishesButton;

    /**
     * Private, so every binding comes from bind after each view has been checked. The parameter
     * order must match the argument order of the call in bind.
     */
    private FragmentDrawerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout accountLayout,
            @NonNull ImageButton addBook,
            @NonNull LinearLayout calendarButton,
            @NonNull ScrollView drawerScroller,
            @NonNull TextView drawerUserEmailText,
            @NonNull TextView drawerUserInfoText,
            @NonNull LinearLayout remindersButton,
            @NonNull CardView settingsCardView,
            @NonNull TextView sharedTV,
            @NonNull LinearLayout socialLinksButton,
            @NonNull ImageButton sortButton,
            @NonNull TextView textViewCountCalendar,
            @NonNull TextView textViewCountReminders,
            @NonNull TextView textViewCountTrash,
            @NonNull TextView textViewCountWishes,
            @NonNull LinearLayout trashButton,
            @NonNull LinearLayout wishesButton) {
        // Only stores references: no view is looked up, inflated or changed here.
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.addBook = addBook;
        this.calendarButton = calendarButton;
        this.drawerScroller = drawerScroller;
        this.drawerUserEmailText = drawerUserEmailText;
        this.drawerUserInfoText = drawerUserInfoText;
        this.remindersButton = remindersButton;
        this.settingsCardView = settingsCardView;
        this.sharedTV = sharedTV;
        this.socialLinksButton = socialLinksButton;
        this.sortButton = sortButton;
        this.textViewCountCalendar = textViewCountCalendar;
        this.textViewCountReminders = textViewCountReminders;
        this.textViewCountTrash = textViewCountTrash;
        this.textViewCountWishes = textViewCountWishes;
        this.trashButton = trashButton;
        this.wishesButton = wishesButton;
    }

    /**
     * Returns the narrower RelativeLayout type while still meeting ViewBinding's getRoot.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view. With false, parent may be null.
     */
    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root with parent's
        // layout params without adding it. The returned view is then the layout's own root, not
        // parent.
        View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating, so root still points at the inflated
            // layout, which is what bind needs.
            parent.addView(root);
        }
        // bind runs in both cases, so a layout lacking a required id fails here as well.
        return bind(root);
    }

    /**
     * rootView must be the layout's RelativeLayout root, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentDrawerBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // Any failed lookup breaks out of this labeled block to the error path below it. Reaching
        // the return means all seventeen views were found.
        missingId: {
            // Example: if accountLayout is found but addBook is not, id still holds R.id.addBook
            // at the break, so the message names addBook.
            id = R.id.accountLayout;
            // findChildViewById searches the root's descendants, and the result is cast to the
            // variable's type on assignment. A view of another class under this id throws
            // ClassCastException rather than counting as missing.
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }
            id = R.id.addBook;
            ImageButton addBook = ViewBindings.findChildViewById(rootView, id);
            if (addBook == null) {
                break missingId;
            }
            id = R.id.calendarButton;
            LinearLayout calendarButton = ViewBindings.findChildViewById(rootView, id);
            if (calendarButton == null) {
                break missingId;
            }
            id = R.id.drawerScroller;
            ScrollView drawerScroller = ViewBindings.findChildViewById(rootView, id);
            if (drawerScroller == null) {
                break missingId;
            }
            id = R.id.drawerUserEmailText;
            TextView drawerUserEmailText = ViewBindings.findChildViewById(rootView, id);
            if (drawerUserEmailText == null) {
                break missingId;
            }
            id = R.id.drawerUserInfoText;
            TextView drawerUserInfoText = ViewBindings.findChildViewById(rootView, id);
            if (drawerUserInfoText == null) {
                break missingId;
            }
            id = R.id.remindersButton;
            LinearLayout remindersButton = ViewBindings.findChildViewById(rootView, id);
            if (remindersButton == null) {
                break missingId;
            }
            id = R.id.settingsCardView;
            CardView settingsCardView = ViewBindings.findChildViewById(rootView, id);
            if (settingsCardView == null) {
                break missingId;
            }
            id = R.id.sharedTV;
            TextView sharedTV = ViewBindings.findChildViewById(rootView, id);
            if (sharedTV == null) {
                break missingId;
            }
            id = R.id.socialLinksButton;
            LinearLayout socialLinksButton = ViewBindings.findChildViewById(rootView, id);
            if (socialLinksButton == null) {
                break missingId;
            }
            id = R.id.sortButton;
            ImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }
            id = R.id.textViewCountCalendar;
            TextView textViewCountCalendar = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountCalendar == null) {
                break missingId;
            }
            id = R.id.textViewCountReminders;
            TextView textViewCountReminders = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountReminders == null) {
                break missingId;
            }
            id = R.id.textViewCountTrash;
            TextView textViewCountTrash = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountTrash == null) {
                break missingId;
            }
            id = R.id.textViewCountWishes;
            TextView textViewCountWishes = ViewBindings.findChildViewById(rootView, id);
            if (textViewCountWishes == null) {
                break missingId;
            }
            id = R.id.trashButton;
            LinearLayout trashButton = ViewBindings.findChildViewById(rootView, id);
            if (trashButton == null) {
                break missingId;
            }
            id = R.id.wishesButton;
            LinearLayout wishesButton = ViewBindings.findChildViewById(rootView, id);
            if (wishesButton == null) {
                break missingId;
            }
            // Only reached with every local non-null. The arguments follow the constructor's
            // parameter order exactly.
            return new FragmentDrawerBinding((RelativeLayout) rootView, accountLayout, addBook, calendarButton, drawerScroller, drawerUserEmailText, drawerUserInfoText, remindersButton, settingsCardView, sharedTV, socialLinksButton, sortButton, textViewCountCalendar, textViewCountReminders, textViewCountTrash, textViewCountWishes, trashButton, wishesButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller can hold a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
