/*
 * Runs a password-reset screen with one email field and one button. onCreate inflates the layout,
 * fails fast naming the first missing view, and stores the rest in binding. It then wires an email
 * validator and the button's click handler before setting up the action bar, clipping and insets.
 * The validator records its result in emailValid. A click shows progressDialog and sends a
 * ServerRequest with a ResetPasswordRequestCallback; a malformed URL is passed to a UiTaskRunnable
 * on the UI thread. onCreate must assign binding and progressDialog before any handler reads them.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.appbar.MaterialToolbar;

import base.BaseActivity;
import ui.checkbox.ViewBinder;
import app.config.AppConfig;
import ui3.ViewUtils;
import androidx.appcompat.app.ActionBar;
import payment.network.request.ResultKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import ji.b_2;
import java.net.MalformedURLException;
import java.net.URL;
import kotlin.coroutines.Continuation;
import app.binding.SheetAdditionalInfoBinding;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mf.SuspendLambda;
import kotlin.jvm.functions.Function1;
import rf.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.R;
import app.ui2.ResetPasswordInsetsListener;
import app.ui2.ResetPasswordInsetsListener2;
import app.ui2.ResetPasswordRequestCallback;
import reminders.DialogUtils;
import reminders.LayoutConstants;
import util.ServerRequest;
import app.editor.ui.UiTaskRunnable;

public final class AResetPassword extends BaseActivity {
    public static final int stable;
    /**
     * Assigned once in onCreate. Its slots carry other names: closeButton is the toolbar,
     * additionalTitle the email field, titleLabel the reset button, backButton the scroll
     * container and additionalInfo the toolbar parent, as the casts and check labels below show.
     */
    public SheetAdditionalInfoBinding binding;
    /**
     * Created in onCreate and shown by ResetClick before the request is sent; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Holds the latest result from EmailValidator and stays false until that lambda first runs.
     */
    public boolean emailValid;
    /**
     * Its injector runs only when the Lazy's value is first read.
     */
    public final Lazy authService;

    static {
        stable = 0;
    }

    public AResetPassword() {
        // The injector gets this activity as owner and b_2.d as its parameters.
        this.authService = LazyKt.lazy(new ResetPasswordServiceInjector(this, b_2.d));
    }

    /**
     * Same order as the registration screen: inflate, resolve and bind the views, set the content
     * and toolbar, create the dialog, then attach the validator, click handler, title, up arrow,
     * clipping and insets.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_reset_password, null, false);
        // id is updated before each lookup, so when one returns null the exception at the end
        // names the missing view. For example, a layout without resetPasswordButton reports that
        // id.
        int id = R.id.blurLToolbarParent;
        RelativeLayout blurToolbarParent = (RelativeLayout) ViewUtils.findChildViewById(viewInflate, R.id.blurLToolbarParent);
        if (blurToolbarParent != null) {
            id = R.id.emailET;
            EditText emailET = (EditText) ViewUtils.findChildViewById(viewInflate, R.id.emailET);
            if (emailET != null) {
                id = R.id.resetPasswordButton;
                Button buttonOne = (Button) ViewUtils.findChildViewById(viewInflate, R.id.resetPasswordButton);
                if (buttonOne != null) {
                    id = R.id.scrollLogin;
                    ScrollView containerView = (ScrollView) ViewUtils.findChildViewById(viewInflate, R.id.scrollLogin);
                    if (containerView != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(viewInflate, R.id.toolbar);
                        if (toolbar != null) {
                            RelativeLayout relativeLayout;
                            // The root view must be a RelativeLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new SheetAdditionalInfoBinding(relativeLayout = (RelativeLayout) viewInflate,
                                    blurToolbarParent, emailET, buttonOne, containerView, toolbar, 2);
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                            setContentView(relativeLayout);
                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding = this.binding;
                            if (sheetAdditionalInfoBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // closeButton holds the toolbar found above, which becomes the action
                            // bar configured further down.
                            setSupportActionBar((MaterialToolbar) sheetAdditionalInfoBinding.closeButton);
                            // Built before the click handler is attached, because that handler
                            // shows it.
                            progressDialog = DialogUtils.createProgressDialog(this);

                            // Email validation + display error message
                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding3 = this.binding;
                            if (sheetAdditionalInfoBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // additionalTitle carries the emailET view, as the check label notes.
                            EditText emailET3 = (EditText) sheetAdditionalInfoBinding3.additionalTitle;
                            Intrinsics.checkNotNullExpressionValue(emailET3, "binding.emailET");
                            String string2 = getString(R.string.valid_email);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.valid_email)");
                            // Writes each email check result into emailValid and returns it; the
                            // flag changes only when this lambda is invoked.
                            final class EmailValidator extends Lambda implements Function1 {
                                @Override
                                public final Object invoke(Object o) {
                                    String s = (String) o;
                                    Intrinsics.checkNotNullParameter(s, "s");
                                    boolean valid = LayoutConstants.isValidEmail(s);
                                    AResetPassword.this.emailValid = valid;
                                    return valid;
                                }

                                public EmailValidator() {
                                    super(1);
                                }
                            }
                            // Links the email field, the valid_email message and the lambda
                            // through LayoutConstants.setValidator.
                            LayoutConstants.setValidator(emailET3, string2, new EmailValidator());

                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding4 = this.binding;
                            if (sheetAdditionalInfoBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // titleLabel carries the reset button.
                            Button buttonTwo = (Button) sheetAdditionalInfoBinding4.titleLabel;
                            Intrinsics.checkNotNullExpressionValue(buttonTwo, "binding.resetPasswordButton");
                            // Click handler bound with a null continuation. Each f call builds a
                            // fresh ResetClick with the continuation it is given and runs n with
                            // Unit at once; n never suspends.
                            @DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AResetPassword$onCreate$2", f = "AResetPassword.kt", l = {}, m = "invokeSuspend")
                            final class ResetClick extends SuspendLambda implements Function3 {
                                @Override
                                public final Object f(Object o, Object o1, Object o2) {
                                    Continuation continuation = (Continuation) o2;
                                    return new ResetClick(continuation).n(Unit.INSTANCE);
                                }

                                @Override
                                public final Object n(Object o) {
                                    ResultKt.y(o);
                                    // The request logic sits inline here. The dialog is shown
                                    // first, then the request goes to the URL built from
                                    // AppConfig.refreshToken with a ResetPasswordRequestCallback.
                                    AResetPassword aResetPassword = AResetPassword.this;
                                    Dialog dialog = aResetPassword.progressDialog;
                                    if (dialog == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                                        throw null;
                                    }
                                    dialog.show();
                                    try {
                                        // new URL throws MalformedURLException for a string with
                                        // no known protocol. The catch hands that exception to a
                                        // UiTaskRunnable run on the UI thread.
                                        new ServerRequest().send(new URL(AppConfig.refreshToken.toString()), aResetPassword,
                                                new ResetPasswordRequestCallback(aResetPassword));
                                    } catch (MalformedURLException exception) {
                                        aResetPassword.runOnUiThread(new UiTaskRunnable(9, aResetPassword, exception));
                                    }
                                    return Unit.INSTANCE;
                                }

                                public ResetClick(Continuation<? super ResetClick> continuation) {
                                    super(3, (Continuation) continuation);
                                }
                            }
                            // Attaches the handler; the instance made with a null continuation is
                            // the one that f gets called on.
                            ViewBinder.bindClickListener(buttonTwo, new ResetClick(null));

                            // Each getSupportActionBar result is null-checked, so a missing action
                            // bar only skips the title and the up arrow.
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle(getResources().getString(R.string.password_reset));
                            }
                            ActionBar actionBar2 = getSupportActionBar();
                            if (actionBar2 != null) {
                                actionBar2.setDisplayHomeAsUpEnabled(true);
                            }
                            // Turning off clip-to-padding on the scroll container lets content
                            // scroll through the padding area instead of being cut at the padding
                            // edge.
                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding5 = this.binding;
                            if (sheetAdditionalInfoBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ScrollView) sheetAdditionalInfoBinding5.backButton).setClipToPadding(false);
                            // Clips the toolbar parent's drawing to its outline.
                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding6 = this.binding;
                            if (sheetAdditionalInfoBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) sheetAdditionalInfoBinding6.additionalInfo).setClipToOutline(true);
                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding7 = this.binding;
                            if (sheetAdditionalInfoBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Two listeners apply insets: ResetPasswordInsetsListener on the
                            // toolbar parent and ResetPasswordInsetsListener2 on the scroll
                            // container, each given this activity.
                            RelativeLayout blurLToolbarParent = (RelativeLayout) sheetAdditionalInfoBinding7.additionalInfo;
                            Intrinsics.checkNotNullExpressionValue(blurLToolbarParent, "binding.blurLToolbarParent");
                            LayoutConstants.applyInsets(blurLToolbarParent, new ResetPasswordInsetsListener(this));

                            SheetAdditionalInfoBinding sheetAdditionalInfoBinding8 = this.binding;
                            if (sheetAdditionalInfoBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ScrollView backButton = (ScrollView) sheetAdditionalInfoBinding8.backButton;
                            Intrinsics.checkNotNullExpressionValue(backButton, "binding.scrollLogin");
                            LayoutConstants.applyInsets(backButton, new ResetPasswordInsetsListener2(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still names the view that was missing.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true so the menu is displayed; nothing is inflated into it here.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        return true;
    }

    /**
     * Reads the item id without using it and defers to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * The up arrow behaves as back, and the event is reported as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
