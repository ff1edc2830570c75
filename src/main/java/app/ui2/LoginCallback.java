/*
 * Login listener that forwards authentication results to the login activity, calling ALogin.login
 * on success.
 */
package app.ui2;

import android.app.Activity;

import app.editor.ui.DispatchRunnable;
import reminders.AuthFlow;
import su.valvitro.memorieskeeper.view.activity.ALogin;

public final class LoginCallback implements AuthFlow.Listener {
    public final ALogin login;

    public LoginCallback(ALogin activity) {
        this.login = activity;
    }

    @Override
    public final void onSuccess(AuthFlow.Result result) {
        ALogin.login(this.login);
    }

    @Override
    public final void onError(Exception e) {
        Activity activity = this.login;
        // The error is handed over through runOnUiThread, which runs the runnable at once on the
        // main thread and otherwise queues it there.
        activity.runOnUiThread(new DispatchRunnable(4, activity, e));
    }
}
