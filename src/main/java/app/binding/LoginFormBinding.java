/*
 * Holds the views of one of three layouts, with type choosing how getRoot casts the root: 0 as
 * ConstraintLayout, 1 unchanged, and 2 or any other value as LinearLayout. bind builds only type
 * 2: it needs emailET and passwordET inside a LinearLayout root and throws naming the first id it
 * cannot find. The type-2 constructor also copies the views into emailET, passwordET and
 * itemHolder, which stay null when the other constructor is used.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import su.valvitro.memorieskeeper.R;
import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

public final class LoginFormBinding implements ViewBinding {
    // Layout this binding was created for; selects the type of the root view
    public final int type;
    @NonNull
    public final View root;
    @NonNull
    public final TextView email;
    /**
     * An ImageView for types 0 and 1 but the password EditText for type 2, hence the View type.
     */
    @NonNull
    public final View password;
    @NonNull
    public final View formLayout;
    /** The login-form layout (type 2) under the names its screens read: the fields and the form itself. */
    public EditText emailET;
    public EditText passwordET;
    public View itemHolder;

    public LoginFormBinding(@NonNull View root,
            @NonNull TextView email, @NonNull ImageView password, View formLayout,
            int type) {
        this.type = type;
        this.root = root;
        this.email = email;
        this.password = password;
        this.formLayout = formLayout;
    }

    public LoginFormBinding(@NonNull LinearLayout root,
            @NonNull EditText email, @NonNull LinearLayout formLayout,
            @NonNull EditText password) {
        this.type = 2;
        this.root = root;
        this.email = email;
        this.formLayout = formLayout;
        this.password = password;
        this.emailET = email;
        this.passwordET = password;
        this.itemHolder = formLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        switch (type) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return root;
            default:
                return (LinearLayout) root;
        }
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.emailET;
            EditText email = (EditText) ViewUtils.findChildViewById(rootView, id);
            if (email != null) {
                // The cast happens after emailET is found, so a root of another class fails with
                // ClassCastException rather than the missing-view error.
                LinearLayout root = (LinearLayout) rootView;
                id = R.id.passwordET;
                EditText password = (EditText) ViewUtils.findChildViewById(rootView, id);
                if (password != null) {
                    // root is passed twice, so formLayout and itemHolder are the root itself.
                    return new LoginFormBinding(root, email, root, password);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
