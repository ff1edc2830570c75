/*
 * Holds the views of a search bar in one of two layouts, with type recording which constructor
 * ran. bind builds type 1: it finds the before, close, info, line, next and text views under a
 * RelativeLayout root, stopping at the first absent id and throwing a NullPointerException that
 * names it. The type-0 constructor puts a barrier, a ConstraintLayout and a checkbox view in the
 * same fields, which is why they are declared as View; callers must check type before casting.
 * getRoot casts to RelativeLayout for any type but 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sdkit.welritec.paylibnative.ui.common.view.WidgetCheckBoxView;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class SearchBarBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final View root;
    /**
     * A Barrier in type 0 and an ImageButton in type 1.
     */
    @NonNull
    public final View searchBefore;
    /**
     * A ConstraintLayout in type 0 and an ImageButton in type 1.
     */
    @NonNull
    public final View searchClose;
    @NonNull
    public final TextView searchInfo;
    @NonNull
    public final ImageView searchNext;
    /**
     * In type 1 bind passes the root itself here, so searchLayout and root are the same view.
     */
    @NonNull
    public final View searchLayout;
    /**
     * A checkbox view in type 0 and an EditText in type 1.
     */
    @NonNull
    public final View searchText;

    public SearchBarBinding(@NonNull View root,
            @NonNull Barrier searchBefore, @NonNull ConstraintLayout searchClose,
            @NonNull TextView searchInfo, @NonNull ImageView searchNext, @NonNull TextView searchLayout,
            @NonNull WidgetCheckBoxView searchText, @NonNull TextView view) {
        this.type = 0;
        this.root = root;
        this.searchBefore = searchBefore;
        this.searchClose = searchClose;
        this.searchInfo = searchInfo;
        this.searchNext = searchNext;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
    }

    public SearchBarBinding(@NonNull RelativeLayout root,
            @NonNull ImageButton searchBefore, @NonNull ImageButton searchClose, @NonNull TextView searchInfo,
            @NonNull RelativeLayout searchLayout, @NonNull RelativeLayout searchLine, @NonNull ImageButton searchNext,
            @NonNull EditText searchText) {
        this.type = 1;
        this.root = root;
        this.searchBefore = searchBefore;
        this.searchClose = searchClose;
        this.searchInfo = searchInfo;
        this.searchLayout = searchLayout;
        this.searchNext = searchNext;
        this.searchText = searchText;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return root;
            default:
                return (RelativeLayout) root;
        }
    }

    @NonNull
    public static SearchBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a null check fails and control leaves the
        // nested ifs, id names that view; for example, if searchBefore and searchClose are found
        // but searchInfo is not, the message names searchInfo.
        missingId: {
            id = R.id.searchBefore;
            ImageButton searchBefore = (ImageButton) ViewUtils.findChildViewById(rootView, id);
            if (searchBefore != null) {
                id = R.id.searchClose;
                ImageButton searchClose = (ImageButton) ViewUtils.findChildViewById(rootView, id);
                if (searchClose != null) {
                    id = R.id.searchInfo;
                    TextView searchInfo = (TextView) ViewUtils.findChildViewById(rootView, id);
                    if (searchInfo != null) {
                        // The root is cast only after the first three lookups succeed; a root of
                        // another class then fails with ClassCastException instead of the
                        // missing-view message.
                        RelativeLayout root = (RelativeLayout) rootView;
                        id = R.id.searchLine;
                        RelativeLayout searchLine = (RelativeLayout) ViewUtils.findChildViewById(rootView, id);
                        if (searchLine != null) {
                            id = R.id.searchNext;
                            ImageButton searchNext = (ImageButton) ViewUtils.findChildViewById(rootView, id);
                            if (searchNext != null) {
                                id = R.id.searchText;
                                EditText searchText = (EditText) ViewUtils.findChildViewById(rootView, id);
                                if (searchText != null) {
                                    // root fills both the root and the searchLayout parameters.
                                    return new SearchBarBinding(root, searchBefore, searchClose, searchInfo, root, searchLine, searchNext, searchText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
