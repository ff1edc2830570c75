/*
 * Binds the loading screen layout to typed fields. bind finds the progress-bar container and the
 * user-message text under the given root, and checks that the container holds a progress bar. It
 * then wraps the root and the message view in a binding whose getRoot returns that root. A missing
 * required view ends in a NullPointerException naming its resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import ui3.ViewUtils;

import su.valvitro.memorieskeeper.R;

/**
 * Loading screen binding
 */
public final class LoadingBinding implements ViewBinding {

    /** ConstraintLayout root view */
    public final ConstraintLayout rootView;

    /** Message from application for user */
    public final TextView userMessageView;

    public static LoadingBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so the shared throw at the end names whichever
        // view was not found.
        int id = R.id.loading_progress_bar;
        View loadingProgressBar = ViewUtils.findChildViewById(rootView, R.id.loading_progress_bar);
        if (loadingProgressBar != null) {
            // The nested progress bar is only checked, never stored; if it is absent, this throws
            // at once under its own ID.
            if ((ProgressBar) ViewUtils.findChildViewById(loadingProgressBar, R.id.progressBar) == null) {
                String missingId = loadingProgressBar.getResources().getResourceName(R.id.progressBar);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            // The container must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) loadingProgressBar;

            // Switched before the message lookup so that a null result is reported under the
            // message view's ID.
            id = R.id.loading_user_message;
            TextView loadingUserMessage = (TextView) ViewUtils.findChildViewById(rootView, R.id.loading_user_message);
            if (loadingUserMessage != null) {
                return new LoadingBinding((ConstraintLayout) rootView, loadingUserMessage);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LoadingBinding(ConstraintLayout rootView,
                          TextView userMessageView) {
        this.rootView = rootView;
        this.userMessageView = userMessageView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
