/*
 * Completion listener for the registration screen's auth step. onError posts a UiTaskRunnable of
 * kind 8 with the exception to the UI thread. onSuccess ignores the result and checks the screen's
 * email, password and match flags. If all hold, it reads email, password and confirmation from the
 * form binding and, when the two passwords are equal, starts signup; otherwise it closes the
 * progress dialog and shows an error message. A binding that is unset when first read makes it
 * throw.
 */
package app.ui2;

import android.widget.EditText;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.SignupRequest;
import su.valvitro.memorieskeeper.view.activity.ARegistration;
import app.util.AppUtils;
import app.binding.LoginFormBinding;
import bindings.InputScrollBinding;
import app.ui.dispatch.ActionCallback;
import app.ui.dispatch.ActionListener;
import auth.SessionStore;
import app.editor.ui.UiTaskRunnable;
import reminders.AuthFlow;

public final class RegistrationSubmitCallback implements AuthFlow.Listener {
    public final ARegistration registration;

    @Override
    public final void onError(Exception exception) {
        // The screen's UI is touched only from its UI thread, so the error is handed over rather
        // than handled here.
        registration.runOnUiThread(new UiTaskRunnable(8, registration, exception));
    }

    public RegistrationSubmitCallback(ARegistration aRegistration) {
        this.registration = aRegistration;
    }

    @Override
    public final void onSuccess(AuthFlow.Result result) {
        // All three flags must be true; any false one takes the fill-email-and-password path
        // below.
        if (registration.emailValid && registration.passwordValid && registration.passwordsMatch) {
            SignupRequest signupRequest = new SignupRequest();
            InputScrollBinding emailBinding = registration.binding;
            // Each read of binding is checked again, so a binding cleared between reads also
            // throws.
            if (emailBinding != null) {
                signupRequest.setEmail(((EditText) ((LoginFormBinding) emailBinding.holder).email).getText().toString());
                InputScrollBinding passwordBinding = registration.binding;
                if (passwordBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String string = ((EditText) ((LoginFormBinding) passwordBinding.holder).password).getText().toString();
                InputScrollBinding confirmBinding = registration.binding;
                if (confirmBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Plain String.equals, so the check is case-sensitive and "Abc" does not match
                // "abc".
                if (string.equals(((EditText) confirmBinding.textView).getText().toString())) {
                    // Only a matching password is set. The request then goes to signup, subscribed
                    // on the IO scheduler and observed on the main thread, with ActionCallback
                    // kind 9 for success and ActionListener kind 8 for failure.
                    signupRequest.setPassword(string);
                    ((SessionStore) registration.authService.getValue()).signup(signupRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActionCallback(9, registration), new ActionListener(8, registration)));
                    return;
                }
                // On this mismatch path a null progress dialog is skipped, while the invalid-input
                // path below throws for it.
                if (registration.progressDialog != null) {
                    registration.progressDialog.dismiss();
                }
                AppUtils.showMessage(registration, new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT), registration.getResources().getString(R.string.passwords_not_equals));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Invalid input: the progress dialog must exist, since it is dismissed before the
            // message.
            androidx.appcompat.app.AppCompatDialog appProgressDialog = registration.progressDialog;
            if (appProgressDialog != null) {
                appProgressDialog.dismiss();
                AppUtils.showMessage(registration, new com.afollestad.materialdialogs.bottomsheets.BottomSheet(com.afollestad.materialdialogs.LayoutMode.WRAP_CONTENT), registration.getString(R.string.fill_email_pass));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }
}
