/*
 * Lists the user's dictionaries fetched from the server and imports a dictionary by code. onCreate
 * checks that each required child view exists, builds the binding and then calls loadDictionaries,
 * which sends the request on the io scheduler and handles the outcome on the main thread. A
 * successful load installs a new adapter and switches the empty-list text and progress bar. A
 * failure whose text contains 401 or 403 schedules the periodic token refresh and subscribes for
 * its result. importDictionary uses the same request pattern and, on success, passes the returned
 * dictionary to a newly opened instance from the FileManager's realm manager.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import androidx.appcompat.app.ActionBar;
import billing.AuthHeaders;
import io.reactivex.schedulers.Schedulers;
import base.BaseActivity;
import bindings.ListProgressBinding;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.dispatch.ResultCallback;
import events.EventBus;
import app.files.FileManager;
import app.files.RealmErrorCallback;
import app.files.RealmTransactionCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import helpers.Debouncer;
import reminders.LayoutConstants;

import io.realm.g0_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.n;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import ji.b_2;
import io.reactivex.Single;
import hi.g_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import text.StringUtils;
import app.ui2.DictionariesInsetsListener;
import app.ui2.DictionariesInsetsListener2;
import app.ui4.DictionaryAdapter;
import ui3.ViewUtils;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.net.webauth.token.RefreshTokenWorker;

public final class ADictionaries extends BaseActivity {
    /**
     * Set in onCreate only after every required view is found. The handlers below read it through
     * this field and throw an uninitialized-property exception if it is still null when they run.
     */
    public ListProgressBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared by both requests: its token store decides whether an auth header is sent, and its
     * service creates the load and import calls.
     */
    public final ApiClient session = new ApiClient();
    /**
     * Resolved on first use, inside an error handler, to the EventBus singleton that is subscribed
     * to for the token-refresh result.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return EventBus.getInstance();
        }
    });
    /**
     * Resolved on the first successful import into the FileManager whose realm manager opens the
     * instance that receives the imported dictionary.
     */
    public final Lazy realmManagerLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return n.g(ADictionaries.this).a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileManager.class), null, b_2.d));
        }
    });
    /**
     * Stays null until a load succeeds, then is replaced by a new DictionarySelectAdapter on each
     * successful load.
     */
    public DictionaryAdapter adapter = null;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like the back button. Returning true marks the up event as
        // handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the inflated view itself becomes the content view; it is
        // cast to RelativeLayout below.
        View view = getLayoutInflater().inflate(R.layout.activity_dictionaries, null, false);
        // Holds the ID of the view being looked up, for the error message if it is missing.
        int missingId = R.id.blurDToolbarParent;
        // The views are looked up one after another, and missingId is advanced just before each
        // lookup. If any lookup returns null, the fall-through at the end reports that view. For
        // example, a missing progress bar leaves missingId at R.id.dictionaryProgressBar.
        RelativeLayout toolbarParent = (RelativeLayout) ViewUtils.findChildViewById(view, R.id.blurDToolbarParent);
        if (toolbarParent != null) {
            missingId = R.id.dictionaryProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.dictionaryProgressBar);
            if (progressBar != null) {
                missingId = R.id.recycleView;
                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(view, R.id.recycleView);
                if (recyclerView != null) {
                    missingId = R.id.recycleViewDictionariesNoItemsTV;
                    TextView emptyText = (TextView) ViewUtils.findChildViewById(view,
                            R.id.recycleViewDictionariesNoItemsTV);
                    if (emptyText != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view,
                                R.id.toolbar);
                        if (toolbar != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            // Built only when all five children were found, so every view in the
                            // binding is non-null from here on.
                            binding = new ListProgressBinding(progressBar, root, toolbarParent, emptyText, recyclerView, toolbar);
                            setContentView(root);
                            // The toolbar has to be installed as the support action bar first, or
                            // getSupportActionBar would not return it for the title and up arrow
                            // set below.
                            setSupportActionBar(binding.toolbar);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle(getResources()
                                        .getString(R.string.dictionary));
                            }
                            ActionBar actionBar1 = getSupportActionBar();
                            if (actionBar1 != null) {
                                actionBar1.setDisplayHomeAsUpEnabled(true);
                            }
                            // The request is asynchronous, so this returns at once and its
                            // handlers run later on the main thread, after the insets listeners
                            // below are attached.
                            loadDictionaries();

                            binding
                                    .listLayout.setClipToOutline(true);
                            // The outer layout and the list each get their own insets listener,
                            // both bound to this activity.
                            LayoutConstants.applyInsets(binding.listLayout, new DictionariesInsetsListener(this));

                            LayoutConstants.applyInsets(binding.recyclerView, new DictionariesInsetsListener2(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the ID of that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadDictionaries() {
        // Hides the empty-list text and shows the spinner while the request runs. The success
        // handler sets both again, and the error handler only hides the spinner.
        binding.emptyText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // An empty header is sent when no access token is stored; otherwise AuthHeaders builds the
        // header from the session, starting from the "Bearer " prefix.
        String authHeader = "";
        if (session.getTokenStore().getAccessToken() != null) {
            authHeader = AuthHeaders.buildAuthHeader(session, new StringBuilder( "Bearer "));
        }

        // subscribeOn moves the network call to the io scheduler wherever it sits in the chain,
        // while observeOn delivers the result or error on the main thread, where the views may be
        // changed.
        Single observable = session.getService()
                .getDictionaries(authHeader)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Rebuilds the list from the received dictionaries on each success: a new adapter and
        // layout manager, then the empty text shown for an empty list and hidden otherwise, and
        // finally the spinner hidden. With three dictionaries, for example, the list shows three
        // rows and the empty text stays gone.
        final class ListLoadedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                List<Dictionary> list = (List) obj;

                ADictionaries dictionariesActivity = ADictionaries.this;
                dictionariesActivity.getClass();
                dictionariesActivity.adapter = new app.ui2.DictionarySelectAdapter((List) list, dictionariesActivity);

                ListProgressBinding binding1 = dictionariesActivity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(dictionariesActivity);
                binding1.recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
                ListProgressBinding binding2 = dictionariesActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                DictionaryAdapter adapter = dictionariesActivity.adapter;
                binding2.recyclerView.setAdapter((RecyclerView.Adapter) adapter);
                if (list.isEmpty()) {
                    ListProgressBinding binding3 = dictionariesActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view = binding3.emptyText;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    ListProgressBinding binding4 = dictionariesActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View view2 = binding4.emptyText;
                    if (view2 != null) {
                        view2.setVisibility(View.GONE);
                    }
                }
                ListProgressBinding binding5 = dictionariesActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.progressBar.setVisibility(View.GONE);

                if (list.isEmpty()) {
                    ListProgressBinding binding6 = dictionariesActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.emptyText.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }

            public ListLoadedHandler() {
                super(1);
            }
        }
        // Wraps ListLoadedHandler so it can serve as the success consumer of the observer built
        // below.
        FilterCallbackDispatcher successCallback = new FilterCallbackDispatcher(11, new ListLoadedHandler());
        // Hides the spinner on any failure. It treats the error as an authorization failure only
        // when the error's text contains 401 or 403; any other error leaves the list as it was and
        // shows no message.
        final class LoadErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                ADictionaries dictionariesActivity = ADictionaries.this;

                ListProgressBinding binding1
                        = dictionariesActivity.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.progressBar.setVisibility(View.GONE);
                // On an authorization failure, schedule the periodic token refresh and listen for its result.
                if (StringUtils.contains(th.toString(), (CharSequence) "401", false) || StringUtils.contains(th.toString(), (CharSequence) "403", false)) {
                    // The refresh worker is set to repeat every hour and to run only while a
                    // network connection is available.
                    TimeUnit timeUnit = TimeUnit.HOURS;
                    Constraints.Builder constraintsBuilder = new Constraints.Builder();
                    constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                    Constraints constraints2 = constraintsBuilder.build();
                    WorkRequest build1 = ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, timeUnit).setConstraints(constraints2)).build();
                    // With REPLACE under the fixed name, only one refresh schedule exists: each
                    // new 401 or 403 replaces the pending request instead of adding a second one.
                    WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest) build1);
                    EventBus preferences = (EventBus) dictionariesActivity.preferencesLazy.getValue();
                    String KEY_TOKEN = "result";
                    String refresh_token = "refresh_token";
                    // Subscribes under the keys refresh_token and result, with a Debouncer built
                    // from this activity handling the value that arrives.
                    preferences.subscribe(refresh_token, KEY_TOKEN, new Debouncer(4, dictionariesActivity));
                }
                return Unit.INSTANCE;
            }

            public LoadErrorHandler() {
                super(1);
            }
        }
        ActivityCallbackDispatcher errorCallback = new ActivityCallbackDispatcher(11, new LoadErrorHandler());
        // Nothing is sent until this subscribe call. The two dispatchers route the list or the
        // error to the handlers above.
        observable.subscribe(new ConsumerSingleObserver<>(successCallback, errorCallback));
    }

    /**
     * Sends the import request for the given code with the same header rule and threading as
     * loadDictionaries, but changes no views while it runs.
     */
    public final void importDictionary(final String code) {
        ApiClient session = ADictionaries.this.session;

        String authHeader = "";
        if (session.getTokenStore().getAccessToken() != null) {
            authHeader = AuthHeaders.buildAuthHeader(session, new StringBuilder( "Bearer "));
        }

        Single observable = session.getService()
                .importDictionary(authHeader, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // Receives the imported Dictionary and passes it, wrapped in a Debouncer, to the opened
        // instance. Success and error callbacks go with it, and both share one
        // DictionaryUpdateListener for this activity.
        final class ImportSuccessHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Dictionary dictionary = (Dictionary) obj;
                FileManager fileManager = (FileManager) ADictionaries.this.realmManagerLazy.getValue();
                DictionaryUpdateListener listener = new DictionaryUpdateListener(ADictionaries.this);

                // A new instance is opened from the FileManager's realm manager for each
                // successful import.
                g0_2 realm = fileManager.getRealmManager().openLocalInstance();
                realm.T(new Debouncer(3, dictionary), new RealmTransactionCallback(fileManager, listener, 8), new RealmErrorCallback(fileManager, listener, 7));
                return Unit.INSTANCE;
            }

            public ImportSuccessHandler() {
                super(1);
            }
        }
        ListenerCallbackDispatcher importCallback = new ListenerCallbackDispatcher(10, new ImportSuccessHandler());
        // Returns at once for any failure whose text contains neither 401 nor 403. For those two
        // it schedules the same hourly refresh as LoadErrorHandler and subscribes a ResultCallback
        // that carries the import code, so the code is still at hand when the refresh result
        // arrives.
        final class ImportErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                ADictionaries dictionariesActivity = ADictionaries.this;
                if (!StringUtils.contains(th.toString()
                        , (CharSequence) "401", false) && !StringUtils.contains(th.toString(), (CharSequence) "403", false)) {
                    return Unit.INSTANCE;
                }
                TimeUnit timeUnit = TimeUnit.HOURS;
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = constraintsBuilder.build();
                WorkRequest build = ((PeriodicWorkRequest.Builder) new PeriodicWorkRequest.Builder(RefreshTokenWorker.class, 1L, timeUnit).setConstraints(constraints)).build();

                WorkManager.getInstance().enqueueUniquePeriodicWork("mk-refresh-token-work", ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest) build);
                String KEY_TOKEN = "result";
                ((EventBus) dictionariesActivity.preferencesLazy.getValue()).subscribe("refresh_token", KEY_TOKEN, new ResultCallback(5, dictionariesActivity, code));
                return Unit.INSTANCE;
            }

            public ImportErrorHandler() {
                super(1);
            }
        }
        FilterCallbackDispatcher functionType = new FilterCallbackDispatcher(12, new ImportErrorHandler());
        // Subscribing starts the import. The result goes to ImportSuccessHandler and any error to
        // ImportErrorHandler.
        observable.subscribe(new ConsumerSingleObserver<>(importCallback, functionType));
    }

}
