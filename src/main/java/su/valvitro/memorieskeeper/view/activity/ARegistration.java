/*
 * Runs a sign-up screen. onCreate inflates the registration layout, looks up each required view
 * and fails fast naming the first one that is missing, then wires three field validators, a
 * done-key handler on the retype field and a click handler on the register button. The validators
 * write their results into emailValid, passwordValid and passwordsMatch on this activity as a side
 * effect. The done key and the button both end in register, which shows progressDialog and sends a
 * ServerRequest with a RegistrationSubmitCallback. register and the validators read binding and
 * progressDialog, so onCreate must assign these first; otherwise they throw
 * UninitializedPropertyAccessException.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

import app.api.ApiClient;
import base.BaseActivity;
import bindings.InputScrollBinding;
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
import app.binding.LoginFormBinding;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import mf.SuspendLambda;
import kotlin.jvm.functions.Function1;
import rf.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.R;
import ui.UiRunnable;
import app.ui2.RegistrationInsetsListener;
import app.ui2.RegistrationInsetsPadding;
import app.ui2.RegistrationSubmitCallback;
import reminders.DialogUtils;
import reminders.LayoutConstants;
import util.ServerRequest;

public final class ARegistration extends BaseActivity {
    public static final int stable;
    /**
     * Assigned once in onCreate from the looked-up views. Every later reader null-checks it and
     * throws UninitializedPropertyAccessException named "binding" if onCreate has not run. Its
     * slots carry other names: textView is the retype field, buttonOne the register button,
     * containerView the scroll container and contentLayout the toolbar parent, as the casts and
     * check labels below show.
     */
    public InputScrollBinding binding;
    /**
     * Created in onCreate by DialogUtils.createProgressDialog and shown by register before the
     * request is sent; calling register before onCreate throws instead.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * Holds the latest result from EmailValidator and stays false until that lambda first runs.
     */
    public boolean emailValid;
    /**
     * Holds the latest result from PasswordValidator and stays false until that lambda first runs.
     */
    public boolean passwordValid;
    /**
     * Holds the latest result from PasswordRetypeValidator and stays false until that lambda first
     * runs.
     */
    public boolean passwordsMatch;
    public final ApiClient subscriptions = new ApiClient();
    /**
     * Kotlin's lazy defers RegistrationAuthServiceInjector until the value is first read, so
     * constructing the activity resolves nothing.
     */
    public final Lazy authService;

    static {
        stable = 0;
    }

    public ARegistration() {
        b_2 parameters;
        // The assignment inside the argument captures b_2.d once, so all six injectors share the
        // same owner (this activity) and the same parameters object.
        this.authService = LazyKt.lazy(new RegistrationAuthServiceInjector(this, parameters = b_2.d));
        // Each LazyKt.lazy call here only wraps its injector; none of the injectors is invoked
        // during construction.
        LazyKt.lazy(new RegistrationSecondServiceInjector(this, parameters));
        LazyKt.lazy(new RegistrationThirdServiceInjector(this, parameters));
        LazyKt.lazy(new RegistrationFourthServiceInjector(this, parameters));
        LazyKt.lazy(new RegistrationFifthServiceInjector(this, parameters));
        LazyKt.lazy(new RegistrationSixthServiceInjector(this, parameters));
    }

    /**
     * Shared entry point for both the done key on the retype field and RegisterClick. It shows the
     * dialog before anything else so that it is visible when the request starts. It then builds a
     * URL from the text of AppConfig.refreshToken and hands this activity and a new
     * RegistrationSubmitCallback to a fresh ServerRequest, which also means a new URL and request
     * object on every call.
     */
    public static final void register(ARegistration aRegistration) {
        Dialog dialog = aRegistration.progressDialog;
        // Guards against a call before onCreate; the throw null that follows is unreachable
        // because the Intrinsics call always throws.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        dialog.show();
        try {
            new ServerRequest().send(new URL(AppConfig.refreshToken.toString()), aRegistration,
                    new RegistrationSubmitCallback(aRegistration));
        } catch (MalformedURLException exception) {
            // new URL throws MalformedURLException when the string has no known protocol. The
            // exception is passed to a UiRunnable posted with runOnUiThread, so whatever reacts to
            // it runs on the main thread.
            aRegistration.runOnUiThread(new UiRunnable(5, aRegistration, exception));
        }
    }

    /**
     * Builds the screen in a fixed order: inflate, resolve the views into binding, setContentView,
     * install the toolbar as the action bar, create the progress dialog, attach the validators and
     * handlers, set the title and up arrow, then configure clipping and insets. The action bar has
     * to be installed before the title and up-arrow calls further down.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and attachToRoot false, so the tree is attached to the
        // window only by the setContentView call below.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_registration, null, false);
        // id always names the view about to be looked up. If any lookup returns null, control
        // drops out of the nested ifs with id unchanged, and the exception at the end names that
        // view. For example, a layout without passwordRetype leaves id at R.id.passwordRetype, so
        // the message ends with that resource's name.
        int id = R.id.blurLToolbarParent;
        RelativeLayout blurToolbarParent = (RelativeLayout) ViewUtils.findChildViewById(viewInflate, R.id.blurLToolbarParent);
        if (blurToolbarParent != null) {
            id = R.id.loginFields;
            View loginFieldsView = ViewUtils.findChildViewById(viewInflate, R.id.loginFields);
            if (loginFieldsView != null) {
                // The loginFields include gets its own LoginFormBinding, which later supplies
                // emailET and passwordET.
                LoginFormBinding loginForm = LoginFormBinding.bind(loginFieldsView);
                id = R.id.moreLayout;
                ScrollView moreLayoutView = (ScrollView) ViewUtils.findChildViewById(viewInflate, R.id.moreLayout);
                if (moreLayoutView != null) {
                    id = R.id.passwordRetype;
                    EditText passwordRetype = (EditText) ViewUtils.findChildViewById(viewInflate, R.id.passwordRetype);
                    if (passwordRetype != null) {
                        id = R.id.registerButton;
                        Button registerButton = (Button) ViewUtils.findChildViewById(viewInflate, R.id.registerButton);
                        if (registerButton != null) {
                            id = R.id.scrollLogin;
                            ScrollView scrollLoginView = (ScrollView) ViewUtils.findChildViewById(viewInflate, R.id.scrollLogin);
                            if (scrollLoginView != null) {
                                id = R.id.textViewLog;
                                // textViewLog must exist for onCreate to succeed, but it is not
                                // passed into the binding.
                                if (ViewUtils.findChildViewById(viewInflate, R.id.textViewLog) != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(viewInflate,
                                            R.id.toolbar);
                                    if (toolbar != null) {
                                        RelativeLayout relativeLayout;
                                        // The root view is cast to RelativeLayout, so a layout
                                        // with a different root type throws ClassCastException
                                        // here.
                                        this.binding = new InputScrollBinding(relativeLayout = (RelativeLayout) viewInflate,
                                                blurToolbarParent, loginForm, moreLayoutView, passwordRetype,
                                                registerButton, scrollLoginView, toolbar);
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.root");
                                        setContentView(relativeLayout);
                                        InputScrollBinding inputScrollBinding = this.binding;
                                        if (inputScrollBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Installs the toolbar as the action bar that the title
                                        // and up-arrow calls below configure.
                                        setSupportActionBar(inputScrollBinding.toolbar);
                                        // Created before any listener that calls register is
                                        // attached, because register shows it.
                                        progressDialog = DialogUtils.createProgressDialog(this);

                                        InputScrollBinding inputScrollBinding2 = this.binding;
                                        if (inputScrollBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The email field comes from the included login form, not
                                        // from the root binding.
                                        EditText emailET = (EditText) ((LoginFormBinding) inputScrollBinding2.loginFields).emailET;
                                        Intrinsics.checkNotNullExpressionValue(emailET, "binding.loginFields.emailET");
                                        String string2 = getString(R.string.valid_email);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.valid_email)");
                                        // Stores each check result in emailValid and returns it,
                                        // boxed, to whatever LayoutConstants.setValidator invokes
                                        // it from. The flag changes only when this lambda runs.
                                        final class EmailValidator extends Lambda implements Function1 {
                                            @Override
                                            public final Object invoke(Object o) {
                                                String s = (String) o;
                                                Intrinsics.checkNotNullParameter(s, "s");
                                                boolean valid = LayoutConstants.isValidEmail(s);
                                                ARegistration.this.emailValid = valid;
                                                return valid;
                                            }

                                            public EmailValidator() {
                                                super(1);
                                            }
                                        }
                                        // Pairs the email field with the valid_email message and
                                        // the lambda through LayoutConstants.setValidator.
                                        LayoutConstants.setValidator(emailET, string2, new EmailValidator());

                                        InputScrollBinding inputScrollBinding3 = this.binding;
                                        if (inputScrollBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        EditText passwordET = (EditText) ((LoginFormBinding) inputScrollBinding3.loginFields).passwordET;
                                        Intrinsics.checkNotNullExpressionValue(passwordET, "binding.loginFields.passwordET");
                                        String string3 = getString(R.string.requires_password);
                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.requires_password)");
                                        // Same pattern as the email check, but it records
                                        // LayoutConstants.isValidPassword in passwordValid.
                                        final class PasswordValidator extends Lambda implements Function1 {
                                            @Override
                                            public final Object invoke(Object o) {
                                                String s = (String) o;
                                                Intrinsics.checkNotNullParameter(s, "s");
                                                boolean valid = LayoutConstants.isValidPassword(s);
                                                ARegistration.this.passwordValid = valid;
                                                return valid;
                                            }

                                            public PasswordValidator() {
                                                super(1);
                                            }
                                        }
                                        // Attaches the password check together with the
                                        // requires_password message.
                                        LayoutConstants.setValidator(passwordET, string3, new PasswordValidator());

                                        InputScrollBinding inputScrollBinding4 = this.binding;
                                        if (inputScrollBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // textView is cast to EditText and used as the retype
                                        // field, as the check label says.
                                        EditText passwordRetype2 = (EditText) inputScrollBinding4.textView;
                                        Intrinsics.checkNotNullExpressionValue(passwordRetype2, "binding.passwordRetype");
                                        String string4 = getString(R.string.passwords_are_not_equal);
                                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.passwords_are_not_equal)");
                                        // Compares the retype text s with the text of the password
                                        // field as it reads at call time, using
                                        // LayoutConstants.passwordsMatch. It then stores the
                                        // outcome in passwordsMatch and returns it.
                                        final class PasswordRetypeValidator extends Lambda implements Function1 {
                                            @Override
                                            public final Object invoke(Object o) {
                                                String s = (String) o;
                                                Intrinsics.checkNotNullParameter(s, "s");
                                                ARegistration aRegistration = ARegistration.this;
                                                InputScrollBinding currentBinding = aRegistration.binding;
                                                // binding is read again on each call rather than
                                                // captured when the lambda is built, so the password
                                                // field is always taken from the current binding.
                                                if (currentBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                return aRegistration.passwordsMatch = LayoutConstants.passwordsMatch(s,
                                                        ((EditText) ((LoginFormBinding) currentBinding.loginFields).passwordET).getText().toString());
                                            }

                                            public PasswordRetypeValidator() {
                                                super(1);
                                            }
                                        }
                                        // Attaches the retype check, shown with the
                                        // passwords_are_not_equal message.
                                        LayoutConstants.setValidator(passwordRetype2, string4, new PasswordRetypeValidator());

                                        InputScrollBinding inputScrollBinding5 = this.binding;
                                        if (inputScrollBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((EditText) inputScrollBinding5.textView)
                                                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                            // Only actionId 6 starts registration, and it consumes
                                            // the event by returning true. Any other action
                                            // returns false, so the framework's default handling
                                            // for it still applies.
                                            @Override
                                            public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                                                // 6 is the "done" IME action
                                                if (actionId == 6) {
                                                    ARegistration.register(ARegistration.this);
                                                    return true;
                                                }
                                                return false;
                                            }
                                        });

                                        InputScrollBinding inputScrollBinding6 = this.binding;
                                        if (inputScrollBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // buttonOne is the register button, as the check label
                                        // notes.
                                        Button buttonOne = inputScrollBinding6.buttonOne;
                                        Intrinsics.checkNotNullExpressionValue(buttonOne, "binding.registerButton");
                                        // Suspend-style click handler given to
                                        // ViewBinder.bindClickListener. Each f call ignores its
                                        // first two arguments, builds a fresh RegisterClick bound
                                        // to the continuation passed third, and runs n with Unit
                                        // straight away.
                                        @DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.ARegistration$onCreate$5", f = "ARegistration.kt", l = {}, m = "invokeSuspend")
                                        final class RegisterClick extends SuspendLambda implements Function3 {
                                            @Override
                                            public final Object f(Object o, Object o1, Object o2) {
                                                Continuation continuation = (Continuation) o2;
                                                return new RegisterClick(continuation).n(Unit.INSTANCE);
                                            }

                                            @Override
                                            public final Object n(Object o) {
                                                ResultKt.y(o);
                                                // n has no suspension point, so register runs to
                                                // completion inside the f call.
                                                ARegistration.register(ARegistration.this);
                                                return Unit.INSTANCE;
                                            }

                                            public RegisterClick(Continuation<? super RegisterClick> continuation) {
                                                super(3, (Continuation) continuation);
                                            }
                                        }
                                        // Attaches the handler; the instance made with a null
                                        // continuation is the one that f gets called on.
                                        ViewBinder.bindClickListener(buttonOne, new RegisterClick(null));

                                        // getSupportActionBar may return null, so the title and
                                        // the up arrow are each set only when an action bar is
                                        // present.
                                        ActionBar actionBar = getSupportActionBar();
                                        if (actionBar != null) {
                                            actionBar.setTitle(getResources().getString(R.string.new_user));
                                        }
                                        ActionBar actionBar2 = getSupportActionBar();
                                        if (actionBar2 != null) {
                                            // Shows the up arrow; tapping it reaches
                                            // onSupportNavigateUp.
                                            actionBar2.setDisplayHomeAsUpEnabled(true);
                                        }
                                        // Turning off clip-to-padding on the scroll container lets
                                        // content scroll through the padding area instead of being
                                        // cut at the padding edge.
                                        InputScrollBinding inputScrollBinding7 = this.binding;
                                        if (inputScrollBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((ScrollView) inputScrollBinding7.containerView).setClipToPadding(false);
                                        // Clips the toolbar parent's drawing to its outline.
                                        InputScrollBinding inputScrollBinding8 = this.binding;
                                        if (inputScrollBinding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        inputScrollBinding8.contentLayout.setClipToOutline(true);
                                        InputScrollBinding inputScrollBinding9 = this.binding;
                                        if (inputScrollBinding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Insets handling is attached last:
                                        // RegistrationInsetsListener on the toolbar parent and
                                        // RegistrationInsetsPadding on the scroll container, each
                                        // given this activity.
                                        RelativeLayout blurLToolbarParent = inputScrollBinding9.contentLayout;
                                        Intrinsics.checkNotNullExpressionValue(blurLToolbarParent, "binding.blurLToolbarParent");
                                        LayoutConstants.applyInsets(blurLToolbarParent, new RegistrationInsetsListener(this));
                                        InputScrollBinding inputScrollBinding10 = this.binding;
                                        if (inputScrollBinding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ScrollView containerView = (ScrollView) inputScrollBinding10.containerView;
                                        Intrinsics.checkNotNullExpressionValue(containerView, "binding.scrollLogin");
                                        LayoutConstants.applyInsets(containerView, new RegistrationInsetsPadding(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into its full
        // resource name for the message.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns true so the options menu is displayed; no items are added to it here.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        return true;
    }

    /**
     * Reads the item id without acting on it and leaves all handling to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the up arrow enabled in onCreate into back navigation and reports the event as
     * handled.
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
