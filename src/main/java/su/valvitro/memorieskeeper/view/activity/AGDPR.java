/*
 * Builds a data-protection screen whose three cards start a user-data removal request, an
 * account-removal request and a data export, each against the same ApiClient. onCreate inflates
 * the layout, checks every required child view, wraps the views in a CardScrollBinding, sets up
 * the toolbar and insets, and then binds one suspend-lambda action to each card. Each action shows
 * the shared progress dialog, runs its request on the IO scheduler, observes the result on the
 * main thread, and dismisses the dialog in both the success and the error callback. Both removal
 * actions end in showResultDialog, which reads the signed-in user's email from the lazily resolved
 * session holder.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.MaterialToolbar;

import app.api.ApiClient;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.ui2.GdprInsetsListener;
import app.ui2.GdprInsetsPaddingCallback;
import app.ui2.UserChangeDialogListener;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import app.util.AppUtils;
import base.BaseActivity;
import billing.AuthHeaders;
import bindings.CardScrollBinding;
import hi.g_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.afollestad.materialdialogs.LayoutMode;
import ji.b_2;
import payment.network.request.ScopeLauncher;
import reminders.DialogUtils;
import reminders.LayoutConstants;
import reminders.SessionParser;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.auth.SessionResponse;
import auth.SessionStore;
import storage.SessionHolder;
import storage.SessionHolder2;
import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import text.StringUtils;
import ui.checkbox.ViewBinder;
import ui3.ViewUtils;

public final class AGDPR extends BaseActivity {
    public static final int DEFAULT_RESULT_CODE = 0;
    /**
     * Assigned only in onCreate, and only after every required view was found; the inset setup and
     * all three click bindings read their views from it.
     */
    public CardScrollBinding binding;
    /**
     * Created in onCreate before any click listener is bound, so every action can call show() and
     * dismiss() on it without a null check.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;
    /**
     * A single client shared by all three actions; the export action reads its token store and
     * service directly instead of calling a client method.
     */
    public final ApiClient apiClient = new ApiClient();
    /**
     * Resolves a SessionHolder on first getValue(); showResultDialog is the first and only reader
     * here, so the lookup is deferred until a removal request succeeds.
     */
    public final Lazy sessionStore;
    /**
     * Resolves a SessionHolder2 lazily with the same lookup parameters as the other lazies.
     */
    public final Lazy sessionHolder2;

    /**
     * Each Lazy defers a container lookup keyed by the Kotlin class until its value is first read,
     * so no dependency is resolved while the activity object is being constructed.
     */
    public AGDPR() {
        final b_2 parameters = b_2.d;
        LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return kotlinx.coroutines.flow.n.g(AGDPR.this).a.b(
                        new g_2("", Reflection.getOrCreateKotlinClass(SessionStore.class), null, parameters));
            }
        });
        sessionStore = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return kotlinx.coroutines.flow.n.g(AGDPR.this).a.b(
                        new g_2("", Reflection.getOrCreateKotlinClass(SessionHolder.class), null, parameters));
            }
        });
        sessionHolder2 = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                return kotlinx.coroutines.flow.n.g(AGDPR.this).a.b(
                        new g_2("", Reflection.getOrCreateKotlinClass(SessionHolder2.class), null, parameters));
            }
        });
    }

    /**
     * Looks up the current session and, when one exists, takes the subject of its parsed access
     * token, trimmed, as the email shown in the account dialog. The request code is passed on to
     * UserChangeDialogListener: the data-removal action passes 0 and the account-removal action
     * passes 1.
     */
    public final void showResultDialog(final BottomSheet messageConfig, final int requestCode) {
        final SessionResponse sessionResponse = ((SessionHolder) sessionStore.getValue()).getSession();
        // Stays empty when there is no session, so the dialog is still shown, just without an
        // address.
        String userEmail = "";

        if (sessionResponse != null) {
            final String sessionToken = sessionResponse.getAccessToken();
            // A session with a null access token stops here with an exception instead of reaching
            // the parser.
            Intrinsics.checkNotNull(sessionToken);
            // String.valueOf turns a null subject into the text "null" rather than throwing, so
            // the trim below always gets a string.
            final String rawEmail = String.valueOf(SessionParser.parse(sessionToken).subject);
            userEmail = StringUtils.trim(rawEmail).toString();
        }
        AppUtils.showAccountDialog(messageConfig, userEmail, this, new UserChangeDialogListener(this, requestCode));
    }
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root is later cast to RelativeLayout and passed to
        // setContentView, so the layout's root must be that type.
        final View view = getLayoutInflater().inflate(R.layout.activity_gdpr, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.blurToolbarGDPR;
        final RelativeLayout blurToolbar = (RelativeLayout) ViewUtils.findChildViewById(view, R.id.blurToolbarGDPR);
        if (blurToolbar != null) {
            missingId = R.id.exportUserDataButton;
            final CardView exportButton = (CardView) ViewUtils.findChildViewById(view, R.id.exportUserDataButton);
            if (exportButton != null) {
                missingId = R.id.gdprScrollView;
                final ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(view, R.id.gdprScrollView);
                if (scrollView != null) {
                    missingId = R.id.gdprToolbar;
                    final MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view, R.id.gdprToolbar);
                    if (toolbar != null) {
                        missingId = R.id.removeAccountButton;
                        final CardView removeAccountButton = (CardView) ViewUtils.findChildViewById(view, R.id.removeAccountButton);
                        if (removeAccountButton != null) {
                            missingId = R.id.removeUserDataButton;
                            final CardView removeUserDataButton = (CardView) ViewUtils.findChildViewById(view, R.id.removeUserDataButton);
                            if (removeUserDataButton != null) {
                                // The same root is passed twice to the binding: once as its root
                                // and once as one of its layout fields.
                                final RelativeLayout root = (RelativeLayout) view;
                                final TextView textClearData = (TextView) ViewUtils.findChildViewById(view, R.id.textClearData);
                                if (textClearData != null) {
                                    // textDeleteAccount and textExportData are only checked for
                                    // presence; neither is kept in the binding.
                                    if (ViewUtils.findChildViewById(view, R.id.textDeleteAccount) != null) {
                                        if (ViewUtils.findChildViewById(view, R.id.textExportData) != null) {
                                            this.binding = new CardScrollBinding(root, blurToolbar, exportButton, scrollView,
                                                    toolbar, removeAccountButton, removeUserDataButton, root, textClearData);
                                            // The content view must be set before
                                            // setSupportActionBar so that the toolbar is already
                                            // attached to the window.
                                            setContentView(root);
                                            setSupportActionBar(this.binding.toolbar);
                                            // The progress dialog must exist before the click
                                            // listeners below are bound, because each action shows
                                            // it as its first step.
                                            this.progressDialog = DialogUtils.createProgressDialog(this);
                                            final ActionBar actionBar = getSupportActionBar();

                                            // getSupportActionBar() can return null, so each use
                                            // is guarded separately.
                                            if (actionBar != null) {

                                                actionBar.setTitle(getResources().getString(R.string.data_protection));
                                            }
                                            final ActionBar actionBar1 = getSupportActionBar();

                                            if (actionBar1 != null) {
                                                actionBar1.setDisplayHomeAsUpEnabled(true);
                                            }

                                            ((ScrollView) this.binding.scrollView).setClipToPadding(false);
                                            // Clipping to the outline keeps children inside the
                                            // layout's outline shape.
                                            this.binding.secondLayout.setClipToOutline(true);


                                            // Both inset callbacks receive this activity so they
                                            // can adjust its views as window insets arrive.
                                            LayoutConstants.applyInsets(this.binding.secondLayout, new GdprInsetsListener(this));
                                            LayoutConstants.applyInsets((ScrollView) this.binding.scrollView, new GdprInsetsPaddingCallback(this));

                                            @DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AGDPR$onCreate$1", f = "AGDPR.kt", l = {}, m = "invokeSuspend")
                                            final class RemoveUserDataAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                                                @Override
                                                public final Object invoke(final Object o, final Object o1, final Object o2) {
                                                    final Continuation continuation = (Continuation) o2;
                                                    return new RemoveUserDataAction(continuation).invokeSuspend(Unit.INSTANCE);
                                                }

                                                public RemoveUserDataAction(final Continuation<? super RemoveUserDataAction> continuation) {
                                                    // Arity 3 matches the three arguments that invoke
                                                    // accepts.
                                                    super(3, (Continuation) continuation);
                                                }

                                                @Override
                                                public final Object invokeSuspend(final Object o) {
                                                    // Checks the value passed in, which invoke always
                                                    // sets to Unit, before any UI work starts.
                                                    ScopeLauncher.throwOnFailure(o);
                                                    AGDPR.this.progressDialog.show();
                                                    // The request is subscribed on the IO scheduler and
                                                    // observed on the Android main thread, so both
                                                    // callbacks can touch the dialog and show new
                                                    // dialogs directly.
                                                    AGDPR.this.apiClient.removeUserData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver<MessageResponse>(new ListenerCallbackDispatcher(12, new Function1<MessageResponse, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final MessageResponse messageResponse) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            // Request code 0 tells the account dialog listener
                                                            // that the result came from data removal.
                                                            AGDPR.this.showResultDialog(new BottomSheet(LayoutMode.WRAP_CONTENT), 0);
                                                            return Unit.INSTANCE;
                                                        }
                                                    }), new FilterCallbackDispatcher(16, new Function1<Throwable, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final Throwable t) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            // String.valueOf shows the text "null" when the
                                                            // error carries no message, so the error dialog
                                                            // always gets a non-null string.
                                                            AppUtils.showErrorDialog(AGDPR.this, new BottomSheet(LayoutMode.WRAP_CONTENT), String.valueOf(t.getMessage()));
                                                            return Unit.INSTANCE;
                                                        }
                                                    })));
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            // The instance bound here has a null continuation;
                                            // each click goes through invoke, which creates a new
                                            // instance for that run.
                                            ViewBinder.bindClickListener((CardView) this.binding.removeUserDataButton, new RemoveUserDataAction(null));

                                            @DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AGDPR$onCreate$2", f = "AGDPR.kt", l = {}, m = "invokeSuspend")
                                            final class RemoveAccountAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                                                @Override
                                                public final Object invoke(final Object o, final Object o1, final Object o2) {
                                                    final Continuation continuation = (Continuation) o2;
                                                    return new RemoveAccountAction(continuation).invokeSuspend(Unit.INSTANCE);
                                                }

                                                public RemoveAccountAction(final Continuation<? super RemoveAccountAction> continuation) {
                                                    super(3, (Continuation) continuation);
                                                }

                                                @Override
                                                public final Object invokeSuspend(final Object o) {
                                                    ScopeLauncher.throwOnFailure(o);
                                                    AGDPR.this.progressDialog.show();
                                                    AGDPR.this.apiClient.removeUserData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver<MessageResponse>(new ActivityCallbackDispatcher(14, new Function1<MessageResponse, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final MessageResponse messageResponse) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            // Request code 1 marks this result as coming from
                                                            // the account-removal card.
                                                            AGDPR.this.showResultDialog(new BottomSheet(LayoutMode.WRAP_CONTENT), 1);
                                                            return Unit.INSTANCE;
                                                        }
                                                    }), new ListenerCallbackDispatcher(13, new Function1<Throwable, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final Throwable t) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            AppUtils.showErrorDialog(AGDPR.this, new BottomSheet(LayoutMode.WRAP_CONTENT), String.valueOf(t.getMessage()));
                                                            return Unit.INSTANCE;
                                                        }
                                                    })));
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            // Bound to the binding's cardOne view.
                                            ViewBinder.bindClickListener((CardView) this.binding.cardOne, new RemoveAccountAction(null));

                                            @DebugMetadata(c = "su.valvitro.memorieskeeper.view.activity.AGDPR$onCreate$3", f = "AGDPR.kt", l = {}, m = "invokeSuspend")
                                            final class ExportUserDataAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                                                @Override
                                                public final Object invoke(final Object o, final Object o1, final Object o2) {
                                                    final Continuation continuation = (Continuation) o2;
                                                    return new ExportUserDataAction(continuation).invokeSuspend(Unit.INSTANCE);
                                                }

                                                public ExportUserDataAction(final Continuation<? super ExportUserDataAction> continuation) {
                                                    super(3, (Continuation) continuation);
                                                }

                                                @Override
                                                public final Object invokeSuspend(final Object o) {
                                                    ScopeLauncher.throwOnFailure(o);
                                                    AGDPR.this.progressDialog.show();
                                                    final ApiClient apiClient = AGDPR.this.apiClient;
                                                    String authHeader;

                                                    // A header is built only when the token store holds
                                                    // a token; otherwise an empty header string is sent
                                                    // and the server's reply or error is shown as usual.
                                                    if (apiClient.getTokenStore().getToken() != null) {
                                                        // The builder already holds the "Bearer " prefix,
                                                        // and AuthHeaders appends the rest from the client.
                                                        authHeader = AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer "));
                                                    } else {
                                                        authHeader = "";
                                                    }
                                                    apiClient.getService().exportUserData(authHeader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerSingleObserver<MessageResponse>(new FilterCallbackDispatcher(17, new Function1<MessageResponse, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final MessageResponse messageResponse) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            // A case-sensitive substring test: a reply such as
                                                            // "User data exported successfully! Check your
                                                            // inbox" still matches and shows the localized
                                                            // success text, while "user data exported
                                                            // successfully!" does not match and is shown as
                                                            // sent.
                                                            if (StringUtils.contains(messageResponse.getMessage(), "User data exported successfully!", false)) {
                                                                AppUtils.showMessageDialog(AGDPR.this, new BottomSheet(LayoutMode.WRAP_CONTENT), AGDPR.this.getString(R.string.user_data_successfully_exported), new DialogDismissListener());
                                                            } else {
                                                                // Any other server message is shown verbatim, with a
                                                                // different dismiss handler from the success case.
                                                                AppUtils.showMessageDialog(AGDPR.this, new BottomSheet(LayoutMode.WRAP_CONTENT), messageResponse.getMessage(), new DialogDismissAction());
                                                            }
                                                            return Unit.INSTANCE;
                                                        }
                                                    }), new ActivityCallbackDispatcher(15, new Function1<Throwable, Unit>() {
                                                        @Override
                                                        public final Unit invoke(final Throwable t) {
                                                            AGDPR.this.progressDialog.dismiss();
                                                            AppUtils.showErrorDialog(AGDPR.this, new BottomSheet(LayoutMode.WRAP_CONTENT), String.valueOf(t.getMessage()));
                                                            return Unit.INSTANCE;
                                                        }
                                                    })));
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            // Bound to the binding's containerView.
                                            ViewBinder.bindClickListener((CardView) this.binding.containerView, new ExportUserDataAction(null));
                                            // Returning here skips the missing-view exception
                                            // below, which is reached only when a lookup failed.
                                            return;
                                        }
                                        missingId = R.id.textExportData;
                                    } else {
                                        missingId = R.id.textDeleteAccount;
                                    }
                                } else {
                                    missingId = R.id.textClearData;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/entry" name of whichever lookup failed
        // last, so the message points at the exact view.
        final String resourceName = view.getResources().getResourceName(missingId);
        // Throwing stops onCreate, so the activity never runs with a partially found set of views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public final boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
