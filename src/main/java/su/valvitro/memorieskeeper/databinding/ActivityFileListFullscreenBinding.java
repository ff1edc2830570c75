/*
 * Binds the three children of the fullscreen file pager layout by id: an edit button, a toolbar
 * and a ViewPager2. inflate creates the view unattached, optionally adds it to a parent, and then
 * calls bind. bind resolves each child in order and throws a NullPointerException naming the first
 * missing id.
 */
package su.valvitro.memorieskeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import su.valvitro.memorieskeeper.R;

/**
 * View binding of res/layout/activity_file_list_fullscreen.xml (AFilePager).
 */
public final class ActivityFileListFullscreenBinding implements ViewBinding {
    /**
     * bind casts the root, so any other root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FloatingActionButton editFile;
    @NonNull
    public final MaterialToolbar filePagerToolbar;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so a binding exists only after bind has found all three views.
     */
    private ActivityFileListFullscreenBinding(@NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton editFile,
            @NonNull MaterialToolbar filePagerToolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.editFile = editFile;
        this.filePagerToolbar = filePagerToolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileListFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileListFullscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent; a true
        // attachToParent requires a non-null parent below.
        View root = inflater.inflate(R.layout.activity_file_list_fullscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileListFullscreenBinding bind(@NonNull View rootView) {
        // id names the view being looked up, so a failed lookup reports the first missing one.
        int id;
        // A null lookup breaks to the throw with id still naming the missing view.
        missingId: {
            id = R.id.editFile;
            FloatingActionButton editFile = ViewBindings.findChildViewById(rootView, id);
            if (editFile == null) {
                break missingId;
            }
            id = R.id.filePagerToolbar;
            MaterialToolbar filePagerToolbar = ViewBindings.findChildViewById(rootView, id);
            if (filePagerToolbar == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast only after every lookup has succeeded.
            return new ActivityFileListFullscreenBinding((RelativeLayout) rootView, editFile, filePagerToolbar, viewPager);
        }
        // getResourceName gives the full package:type/name of the failing id, for example ending
        // in id/viewPager, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
