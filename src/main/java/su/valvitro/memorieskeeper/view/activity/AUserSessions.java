/*
 * Lists the active sessions returned by fetchSessions. onCreate inflates the layout, checks that
 * each required view exists, sets up the toolbar and insets handling, then calls loadSessions.
 * loadSessions shows the progress bar and sends the request, adding a bearer header when an access
 * token exists. Back on the main thread it either fills the list through a SessionLogoutAdapter
 * or, for errors that bg.n.Q matches against "401" or "403", schedules hourly token-refresh work
 * and listens on the event bus for its result. The binding field set in onCreate must exist before
 * loadSessions runs.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.material.appbar.MaterialToolbar;

import app.api.ApiClient;
import base.BaseActivity;
import app.binding.WebContentBinding;
import events.EventBus;
import app.auth.SessionResponse;
import storage.SessionHolder;
import app.ui.dispatch.ActionCallback;
import app.ui2.ConsumerDispatch;
import app.ui2.SessionLogoutAdapter;
import app.ui2.UserSessionsInsetsListener;
import app.ui2.UserSessionsInsetsListener2;
import app.ui4.ListenerCallbackDispatcher;
import billing.AuthHeaders;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reminders.LayoutConstants;

import java.util.List;
import java.util.concurrent.TimeUnit;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;

public final class AUserSessions extends BaseActivity {
    /**
     * Rebuilt on every successful load that finds a stored session response; otherwise it keeps
     * its previous value, which may be null.
     */
    public SessionLogoutAdapter sessionsAdapter;
    public final ApiClient apiHolder = new ApiClient();
    /**
     * Assigned in onCreate only after every required view is found; before that, each access
     * throws UninitializedPropertyAccessException.
     */
    public WebContentBinding binding;
    /**
     * The error handler in loadSessions subscribes on this bus for the refresh result, so the bus
     * is first created there.
     */
    public final Lazy resultBus = LazyKt.lazy(ApiHolderProvider.INSTANCE);
    private final Lazy fileManager = LazyKt.lazy(new FileManagerProvider(this, ji.b_2.d));
    /**
     * Supplies the current SessionResponse that SessionLogoutAdapter receives along with the
     * fetched list.
     */
    public final Lazy sessionHolder = LazyKt.lazy(new SessionHolderProvider(this, ji.b_2.d));
    public static final int INITIAL_VALUE = 0;

    /**
     * Throws if called before onCreate assigns binding. Each call starts a new request and
     * subscription, and hiding the no-items text while showing the progress bar is its loading
     * state.
     */
    public final void loadSessions() {
        WebContentBinding currentBinding = this.binding;
        // Stays empty when there is no access token, so the request then goes out with an empty
        // header instead of a bearer one.
        String authHeader = "";
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.additionalInfo).setVisibility(View.GONE);
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ProgressBar) currentBinding.progressBar).setVisibility(View.VISIBLE);
        if (this.apiHolder.getSession().getAccessToken() != null) {
            // The builder starts with "Bearer " and goes with the client to
            // AuthHeaders.buildAuthHeader, whose result becomes the header.
            StringBuilder bearer = new StringBuilder();
            bearer.append("Bearer ");
            authHeader = AuthHeaders.buildAuthHeader(this.apiHolder, bearer);
        }

        // subscribeOn runs the network call on the io scheduler, and observeOn delivers both
        // handlers on the main thread, where they are allowed to change views.
        io.reactivex.Single request = this.apiHolder.getApi().fetchSessions(authHeader).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        final class SuccessHandler extends Lambda implements Function1 {
            SuccessHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object result) {
                List sessions = (List) result;
                Intrinsics.checkNotNullExpressionValue(sessions, "result");
                AUserSessions activity = AUserSessions.this;
                SessionResponse currentSession = ((SessionHolder) activity.sessionHolder.getValue()).getSessionResponse();
                WebContentBinding currentBinding;
                // With no stored session response, the list and adapter are left unchanged, though
                // the progress bar is still hidden below.
                if (currentSession != null) {
                    activity.sessionsAdapter = new SessionLogoutAdapter(sessions, activity, currentSession);
                    currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    ((RecyclerView) currentBinding.recycleView).setLayoutManager(new LinearLayoutManager(activity));
                    currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ((RecyclerView) currentBinding.recycleView).setAdapter(activity.sessionsAdapter);
                    if (sessions.isEmpty()) {
                        currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        View noItemsView = (TextView) currentBinding.additionalInfo;
                        if (noItemsView != null) {
                            noItemsView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        currentBinding = activity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        View noItemsView = (TextView) currentBinding.additionalInfo;
                        if (noItemsView != null) {
                            noItemsView.setVisibility(View.GONE);
                        }
                    }
                }

                currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ProgressBar) currentBinding.progressBar).setVisibility(View.GONE);
                // This empty check repeats outside the session branch so that an empty result
                // shows the no-items text even when no session response is stored. For example, a
                // null session with [] hides the progress and shows the text, while a null session
                // with two sessions keeps the text hidden.
                if (sessions.isEmpty()) {
                    currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ((TextView) currentBinding.additionalInfo).setVisibility(View.VISIBLE);
                }

                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new SuccessHandler();
        ConsumerDispatch successConsumer = new ConsumerDispatch(0, successHandler);
        final class ErrorHandler extends Lambda implements Function1 {
            ErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Apart from the matched authorization codes, an error only hides the progress
                // bar; the no-items text stays hidden and nothing is reported.
                Throwable t = (Throwable) obj;
                AUserSessions activity = AUserSessions.this;
                WebContentBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ProgressBar) currentBinding.progressBar).setVisibility(View.GONE);
                if (bg.n.Q(t.toString(), "401", false) || bg.n.Q(t.toString(), "403", false)) {
                    // Authorization failed: schedule the periodic token refresh and wait for its result
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    Constraints constraints = constraintsBuilder.build();
                    // The work repeats every hour and needs a connected network. With REPLACE,
                    // each matching error cancels any existing work named mk-refresh-token-work
                    // and enqueues this request in its place.
                    WorkRequest workRequest = new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, TimeUnit.HOURS).setConstraints(constraints).build();
                    Intrinsics.checkNotNullExpressionValue(workRequest, "Builder(RefreshTokenWork\u2026                 .build()");
                    PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) workRequest;
                    WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, periodicRequest);
                    ((EventBus) activity.resultBus.getValue()).subscribe("refresh_token", "result", new ActionCallback(10, activity));
                }

                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ErrorHandler();
        ListenerCallbackDispatcher errorConsumer = new ListenerCallbackDispatcher(29, errorHandler);
        // The two consumers go in as onSuccess and then onError for the single response.
        request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(successConsumer, errorConsumer));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup parent = null;
        View view = inflater.inflate(R.layout.activity_sessions, parent, false);
        // Each lookup records its ID in id before running, so if a view is missing the code falls
        // through to the exception, which names that view. For example, a layout without
        // recycleView stops at the second check with id set to R.id.recycleView.
        int id = R.id.blurSessToolbarParent;
        RelativeLayout toolbarParent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.blurSessToolbarParent);
        if (toolbarParent != null) {
            id = R.id.recycleView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleView);
            if (recyclerView != null) {
                id = R.id.recycleViewSessionsNoItemsTV;
                TextView noItemsView = (TextView) ViewBindings.findChildViewById(view, R.id.recycleViewSessionsNoItemsTV);
                if (noItemsView != null) {
                    id = R.id.sessionsProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.sessionsProgressBar);
                    if (progressBar != null) {
                        id = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            // The inflated root itself must be a RelativeLayout for this cast to
                            // succeed.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            this.binding = new WebContentBinding(progressBar, rootLayout, toolbarParent, noItemsView, recyclerView, toolbar);
                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                            this.setContentView(rootLayout);
                            WebContentBinding currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            this.setSupportActionBar((MaterialToolbar) currentBinding.toolbar);
                            ActionBar actionBar = this.getSupportActionBar();
                            String title;
                            if (actionBar != null) {
                                title = this.getResources().getString(R.string.active_sessions);
                                actionBar.setTitle(title);
                            }

                            actionBar = this.getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setDisplayHomeAsUpEnabled(true);
                            }

                            // Called only after binding exists, because loadSessions reads it
                            // right away.
                            this.loadSessions();
                            // clipToOutline makes the toolbar parent clip its children to its
                            // outline.
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            ((RelativeLayout) currentBinding.blurSessToolbarParent).setClipToOutline(true);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            RelativeLayout blurParent = (RelativeLayout) currentBinding.blurSessToolbarParent;
                            Intrinsics.checkNotNullExpressionValue(blurParent, "binding.blurSessToolbarParent");
                            // Both insets listeners receive this activity; what they apply is
                            // decided inside UserSessionsInsetsListener and
                            // UserSessionsInsetsListener2.
                            LayoutConstants.setInsetsListener(blurParent, new UserSessionsInsetsListener(this));
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            RecyclerView sessionsList = (RecyclerView) currentBinding.recycleView;
                            Intrinsics.checkNotNullExpressionValue(sessionsList, "binding.recycleView");
                            LayoutConstants.setInsetsListener(sessionsList, new UserSessionsInsetsListener2(this));
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null; getResourceName turns the recorded ID into a
        // readable resource name for the message.
        StringBuilder message = new StringBuilder();
        String prefix = "Missing required view with ID: ";
        message.append(prefix);
        message.append(view.getResources().getResourceName(id));
        throw new NullPointerException(message.toString());
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes up navigation behave exactly like the back button.
        this.onBackPressed();
        return true;
    }
}
