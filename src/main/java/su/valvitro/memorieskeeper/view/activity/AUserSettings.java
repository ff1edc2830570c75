package su.valvitro.memorieskeeper.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.Set;

import app.api.ApiClient;
import app.ui2.ActionConsumer;
import app.ui2.ConsumerDispatch;
import app.ui2.NicknameChangeHandler;
import app.ui2.NicknameErrorHandler;
import app.ui2.SettingsErrorHandler;
import app.ui2.ShowEmailDialogAction;
import app.ui2.ShowUserDetails;
import app.ui2.TokenRefreshErrorHandler;
import app.ui2.UserSettingsEmailResult;
import app.ui2.UserSettingsErrorHandler;
import app.ui2.UserSettingsInsetsCallback;
import app.ui2.UserSettingsInsetsListener;
import app.ui2.UserSettingsResponseHandler;
import auth.SessionStore;
import base.BaseActivity;
import billing.AuthHeaders;
import bindings.SettingsBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import privacy.PrivacyLevel;
import reminders.DialogUtils;
import reminders.LayoutConstants;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.net.dto.UserNicknameRequest;
import su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest;
import ui3.ViewUtils;

/**
 * The account settings screen (opened from ALogin's account button): shows the account's e-mail and
 * nickname (user/principal), changes the nickname (user/changeNickname), the e-mail and the password
 * (each confirmed by the change code the server mails, user/requestChangeCode; the dialogs and the
 * final requests are in app.ui2.UserChangeHandler and EmailChangeHandler), switches whether other
 * users find this one by e-mail (user/getPrivacy, user/changePrivacy), and leads to the sessions list
 * (AUserSessions) and to data protection (AGDPR). The request callbacks are the app.ui2 handlers,
 * which read the public fields below.
 */
public final class AUserSettings extends BaseActivity {
    /** Read by ActionConsumer and ConsumerDispatch in the cases that carry this screen's callbacks. */
    public static final int INITIAL_FLAG = 0;

    public SettingsBinding binding;
    /** Shown while a request runs; every handler dismisses it. */
    public AlertDialog progressDialog;
    /** The account as last loaded (ShowUserDetails sets it). */
    public UserDetails userDetails;
    /** Left attempts to refresh the token and reload after a 401 (TokenRefreshErrorHandler). */
    public int maxAttempts = 3;
    /** The app server's calls (user/...), with the session's Authorization header. */
    public final ApiClient userRepository = new ApiClient();
    /** The auth server's calls (sendEmail: the activation code again, EmailChangeHandler). */
    public final Lazy accountService$delegate;

    public AUserSettings() {
        final ji.b_2 parameters = ji.b_2.d;
        accountService$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return kotlinx.coroutines.flow.n.g(AUserSettings.this).a.b(
                        new hi.g_2("", Reflection.getOrCreateKotlinClass(SessionStore.class), null, parameters));
            }
        });
    }

    public final SessionStore getAccountService() {
        return (SessionStore) accountService$delegate.getValue();
    }

    /** The Authorization header value: "Bearer " and the token, or "" without a session. */
    private String authorization() {
        return userRepository.getSession().getCurrentSession() != null
                ? AuthHeaders.buildAuthHeader(userRepository, new StringBuilder("Bearer ")) : "";
    }

    /** Loads the account (user/principal) into the e-mail and nickname fields. */
    public final void loadUserDetails() {
        userRepository.getUserDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(new ActionConsumer(3, new ShowUserDetails(this)),
                        new ConsumerDispatch(2, new TokenRefreshErrorHandler(this))));
    }

    /** Loads the privacy levels (user/getPrivacy): the switch is on when VISIBLE is among them. */
    public final void loadPrivacySettings() {
        binding.switchView.setEnabled(false);
        userRepository.getPrivacy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(new ActionConsumer(4, new Function1<Set<PrivacyLevel>, Unit>() {
                    @Override
                    public Unit invoke(Set<PrivacyLevel> levels) {
                        binding.switchView.setEnabled(true);
                        binding.switchView.setChecked(levels != null && levels.contains(PrivacyLevel.VISIBLE));
                        return Unit.INSTANCE;
                    }
                }), new ConsumerDispatch(3, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable error) {
                        // The switch stays disabled, showing its last state.
                        error.printStackTrace();
                        return Unit.INSTANCE;
                    }
                })));
    }

    /** Sends the privacy change (user/changePrivacy, VISIBLE) and then reloads the switch's state. */
    private void changePrivacy() {
        binding.switchView.setEnabled(false);
        UserPrivacyRequest request = new UserPrivacyRequest();
        request.setPrivacy(PrivacyLevel.VISIBLE.name());
        userRepository.changePrivacy(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(new ActionConsumer(5, new UserSettingsResponseHandler(this)),
                        new ConsumerDispatch(4, new Function1<Throwable, Unit>() {
                            @Override
                            public Unit invoke(Throwable error) {
                                error.printStackTrace();
                                loadPrivacySettings();
                                return Unit.INSTANCE;
                            }
                        })));
    }

    /** Sends the nickname typed in the nickname field (user/changeNickname). */
    private void changeNickname() {
        progressDialog.show();
        UserNicknameRequest request = new UserNicknameRequest();
        request.setNickname(binding.editFour.getText().toString());
        userRepository.getApi().changeNickname(authorization(), request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(new ActionConsumer(6, new NicknameChangeHandler(this)),
                        new ConsumerDispatch(5, new NicknameErrorHandler(this))));
    }

    /**
     * Asks the server to mail the change code (user/requestChangeCode); on success the code dialog opens
     * for the e-mail change (the new address is the one typed in the e-mail field) or for the password
     * change (the three password fields).
     */
    private void requestChangeCode(boolean email) {
        progressDialog.show();
        userRepository.requestChangeCode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(email
                        ? new ConsumerSingleObserver<>(new ActionConsumer(3, new ShowEmailDialogAction(this)),
                                new ConsumerDispatch(2, new SettingsErrorHandler(this)))
                        : new ConsumerSingleObserver<>(new ActionConsumer(4, new UserSettingsEmailResult(this)),
                                new ConsumerDispatch(3, new UserSettingsErrorHandler(this))));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_user_settings, null, false);
        binding = new SettingsBinding((RelativeLayout) view,
                (CardView) required(view, R.id.activeSessionsButton),
                (RelativeLayout) required(view, R.id.blurToolbarSettings),
                (CardView) required(view, R.id.changeEmailButton),
                (CardView) required(view, R.id.changeNicknameButton),
                (CardView) required(view, R.id.changePasswordButton),
                (LinearLayout) required(view, R.id.contentLinearLayout),
                (EditText) required(view, R.id.editTextEmail),
                (EditText) required(view, R.id.editTextNewPassword),
                (EditText) required(view, R.id.editTextNewPasswordRepeat),
                (EditText) required(view, R.id.editTextNickname),
                (EditText) required(view, R.id.editTextOldPassword),
                (CardView) required(view, R.id.gdprButton),
                (SwitchCompat) required(view, R.id.searchVisibilitySwitch),
                (ScrollView) required(view, R.id.settingsScrollView),
                (MaterialToolbar) required(view, R.id.settingsToolbar));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The handlers call show and dismiss on it without a null check.
        progressDialog = DialogUtils.createProgressDialog(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.account));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.scrollView.setClipToPadding(false);
        LayoutConstants.applyInsets(binding.contentLayout, new UserSettingsInsetsListener(this));
        LayoutConstants.applyInsets(binding.scrollView, new UserSettingsInsetsCallback(this));

        binding.cardTwo.setOnClickListener(v -> requestChangeCode(true));
        binding.cardThree.setOnClickListener(v -> changeNickname());
        binding.cardFour.setOnClickListener(v -> requestChangeCode(false));
        binding.switchView.setOnClickListener(v -> changePrivacy());
        binding.cardOne.setOnClickListener(v -> startActivity(new Intent(this, AUserSessions.class)));
        binding.cardFive.setOnClickListener(v -> startActivity(new Intent(this, AGDPR.class)));

        loadUserDetails();
        loadPrivacySettings();
    }

    /** The view with this id under root; a missing one is reported by its resource name. */
    private static View required(View root, int id) {
        View child = ViewUtils.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
