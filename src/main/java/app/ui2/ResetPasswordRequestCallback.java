/*
 * Starts a password reset request after the AuthFlow step succeeds. onSuccess checks the
 * activity's emailValid flag. If it is set, the e-mail field's text goes through the SessionStore
 * resetPassword call, which runs on the io scheduler and delivers its result on the main thread to
 * two handlers bound to the activity. Otherwise the progress dialog is dismissed and a fill-email
 * bottom sheet is shown. onError hands the exception to a UI task run on the main thread.
 */
package app.ui2;

import android.widget.EditText;

import app.callback.CallbackAdapter;
import auth.SessionStore;
import app.util.AppUtils;
import app.binding.SheetAdditionalInfoBinding;
import app.ui.dispatch.ActionListener;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.EmailRequest;
import su.valvitro.memorieskeeper.view.activity.AResetPassword;
import app.editor.ui.UiTaskRunnable;
import reminders.AuthFlow;

public final class ResetPasswordRequestCallback implements AuthFlow.Listener {
    public final AResetPassword activity;

    public ResetPasswordRequestCallback(AResetPassword aResetPassword) {
        this.activity = aResetPassword;
    }

    @Override
    public final void onSuccess(AuthFlow.Result result) {
        final AResetPassword aResetPassword = this.activity;
        // A valid e-mail returns right after subscribing, so the progress dialog is not dismissed
        // on this path.
        if (aResetPassword.emailValid) {
            EmailRequest emailRequest = new EmailRequest();
            SheetAdditionalInfoBinding binding = aResetPassword.binding;
            if (binding != null) {
                // The address is read from the binding's additionalTitle view at send time. A
                // missing binding throws instead of sending.
                emailRequest.setEmail(((EditText) binding.additionalTitle).getText().toString());
                io.reactivex.Single call = ((SessionStore) aResetPassword.authService.getValue()).resetPassword(emailRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                CallbackAdapter action = new CallbackAdapter(5, aResetPassword);
                ActionListener handler = new ActionListener(9, aResetPassword);
                // ConsumerSingleObserver takes the success consumer first and the error consumer
                // second. CallbackAdapter 5 therefore receives the response and ActionListener 9
                // receives any failure.
                call.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(action, handler));
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        aResetPassword.progressDialog.dismiss();
        com.afollestad.materialdialogs.bottomsheets.BottomSheet sheet = new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT);
        String string = aResetPassword.getString(R.string.fill_email);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.fill_email)");
        AppUtils.showMessage(aResetPassword, sheet, string);
    }

    @Override
    public final void onError(Exception exc) {
        AResetPassword aResetPassword = this.activity;
        // The exception is wrapped in a UiTaskRunnable with code 10 and run through runOnUiThread.
        aResetPassword.runOnUiThread(new UiTaskRunnable(10, aResetPassword, exc));
    }
}
