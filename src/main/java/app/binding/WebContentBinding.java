/*
 * Holds the views of one of two layouts that share fields, with type recording which constructor
 * ran. Type 0 keeps a ConstraintLayout root, a nested AdditionalInfoBinding, an ImageButton in
 * progressBar and a WebView in toolbar; type 1 keeps a RelativeLayout root with a progress bar, a
 * text view, a RecyclerView and a toolbar, and also copies the list and content views into two
 * extra fields. Fields are typed as common supertypes, so callers must check type before casting,
 * and getRoot casts root to match the type.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class WebContentBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final ViewGroup content;
    @NonNull
    public final ViewGroup recyclerContainer;
    /**
     * An AdditionalInfoBinding in type 0 and a TextView in type 1.
     */
    @NonNull
    public final Object additionalInfo;
    @NonNull
    public final View progressBar;
    @NonNull
    public final ViewGroup toolbar;
    /** Type 1 (activity_sessions) under the ids AUserSessions reads. */
    public RecyclerView recycleView;
    /**
     * Null in type 0; in type 1 the same view as content.
     */
    public RelativeLayout blurSessToolbarParent;

    public WebContentBinding(@NonNull ConstraintLayout root, @NonNull AdditionalInfoBinding additionalInfo,
            @NonNull ConstraintLayout content, @NonNull ImageButton progressBar,
            @NonNull ConstraintLayout recyclerContainer, @NonNull WebView toolbar) {
        this.type = 0;
        this.root = root;
        this.additionalInfo = additionalInfo;
        this.content = content;
        this.progressBar = progressBar;
        this.recyclerContainer = recyclerContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Type 1 and any other value cast to RelativeLayout, matching the root the type-1
        // constructor takes.
        switch (type) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    public WebContentBinding(@NonNull ProgressBar progressBar, @NonNull RelativeLayout root,
            @NonNull RelativeLayout content, @NonNull TextView additionalInfo,
            @NonNull RecyclerView recyclerContainer, @NonNull MaterialToolbar toolbar) {
        this.type = 1;
        this.root = root;
        this.content = content;
        this.recyclerContainer = recyclerContainer;
        this.additionalInfo = additionalInfo;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.recycleView = recyclerContainer;
        this.blurSessToolbarParent = content;
    }
}
