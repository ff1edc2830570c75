/*
 * Shows a screen with two buttons, one of which starts ExIService with task 0. onCreate inflates
 * the layout, checks each required view in order, builds the binding, opens an instance from the
 * RealmManager, and wires insets and click handlers. onDestroy closes that instance, so the open
 * in onCreate and the close in onDestroy pair up over the activity's life. The service is started
 * as a foreground service on API 26 and later.
 */
package su.valvitro.memorieskeeper.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import base.BaseActivity;
import bindings.FabListBinding;
import ui.checkbox.ViewBinder;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.files.FileManager;
import app.files.FileRepository;
import app.files.RealmManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import reminders.LayoutConstants;

import io.realm.g0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.n;

import payment.network.request.ScopeLauncher;
import ji.b_2;
import hi.g_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.ui2.ExportInsetsApplier;
import app.ui2.ExportInsetsListener;
import ui3.ViewUtils;

import su.valvitro.memorieskeeper.R;
import su.valvitro.memorieskeeper.services.ExIService;

public final class AExport extends BaseActivity {
    /**
     * Assigned in onCreate once all views are found. Its fields are read through casts:
     * progressView and recyclerView as Buttons, titleView as the ScrollView, and
     * constraintContainer as a RelativeLayout.
     */
    public FabListBinding binding;
    /**
     * Opened in onCreate and closed and cleared in onDestroy, so it is null before creation and
     * after destruction.
     */
    public g0_2 realmInstance;

    /**
     * Resolved in onCreate to the RealmManager whose openLocalInstance supplies realmInstance.
     */
    public final Lazy realmManagerLazy = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return n.g(AExport.this).a.b(new g_2("", Reflection.getOrCreateKotlinClass(RealmManager.class), null, b_2.d));
        }
    });

    public AExport() {
        // These lazies are created but their values are never kept.
        LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return n.g(AExport.this).a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileRepository.class), null, b_2.d));
            }
        });
        LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                return n.g(AExport.this).a.b(new g_2("", Reflection.getOrCreateKotlinClass(FileManager.class), null, b_2.d));
            }
        });
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Calls the superclass back handling directly; this class's own onBackPressed only
        // delegates to it as well.
        super.onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check makes this a no-op when onCreate threw before the instance was opened.
        // Clearing the field keeps a later pass from closing the same instance again.
        if (realmInstance != null) {
            realmInstance.close();
            realmInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the inflated view itself becomes the content view; it is
        // cast to RelativeLayout below.
        View view = getLayoutInflater().inflate(R.layout.activity_export, null, false);
        // Holds the ID of the view being looked up, for the error message if it is missing.
        int missingId = R.id.blurToolbarExport;
        // The views are looked up one after another, and missingId is advanced just before each
        // lookup, so a null result falls through to the error at the end with that view's ID. For
        // example, a missing import button leaves missingId at R.id.buttonImport.
        RelativeLayout toolbarParent = (RelativeLayout) ViewUtils.findChildViewById(view, R.id.blurToolbarExport);
        if (toolbarParent != null) {
            missingId = R.id.buttonExport;
            Button exportButton = (Button) ViewUtils.findChildViewById(view, R.id.buttonExport);
            if (exportButton != null) {
                missingId = R.id.buttonImport;
                Button importButton = (Button) ViewUtils.findChildViewById(view, R.id.buttonImport);
                if (importButton != null) {
                    missingId = R.id.exportScrollView;
                    ScrollView scrollView = (ScrollView) ViewUtils.findChildViewById(view, R.id.exportScrollView);
                    if (scrollView != null) {
                        missingId = R.id.exportToolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewUtils.findChildViewById(view,
                                R.id.exportToolbar);
                        if (toolbar != null) {
                            RelativeLayout root = (RelativeLayout) view;
                            // Built only when all five children were found; the root is passed
                            // twice, as the first and the last argument.
                            binding = new FabListBinding(root, toolbarParent, exportButton, importButton, scrollView, toolbar, root);
                            setContentView(root);
                            FabListBinding binding0 = binding;
                            if (binding0 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The toolbar has to be installed as the support action bar before
                            // getSupportActionBar can return it for the title and up arrow set
                            // below.
                            setSupportActionBar(binding0.toolbar);

                            RealmManager realmManager = (RealmManager) realmManagerLazy.getValue();
                            // Opened on every onCreate, so a recreated activity opens a new
                            // instance; it is closed in onDestroy.
                            realmInstance = realmManager.openLocalInstance();
                            ActionBar actionBar
                                    = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.setTitle(
                                        getString(R.string.about));
                            }
                            ActionBar actionBar1
                                    = getSupportActionBar();
                            if (actionBar1 != null) {
                                actionBar1.setDisplayHomeAsUpEnabled(true);
                            }
                            // With clipToPadding turned off, the scroll view's content is drawn
                            // into its padding area instead of being cut off at the padding edge.
                            FabListBinding binding1
                                    = binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ScrollView) binding1.titleView).setClipToPadding(false);
                            FabListBinding binding3
                                    = binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) binding3.constraintContainer).setClipToOutline(true);

                            // Insets go to the root and to the scroll view separately, each
                            // through its own listener bound to this activity.
                            LayoutConstants.applyInsets((RelativeLayout) binding.constraintContainer, new ExportInsetsApplier(this));

                            LayoutConstants.applyInsets((ScrollView) binding.titleView, new ExportInsetsListener(this));

                            FabListBinding binding10 = binding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Button button = (Button) binding10.progressView;
                            // Runs on each click of the button taken from progressView. invoke
                            // ignores its first two arguments, creates a fresh instance with the
                            // third as its continuation, and runs it at once with Unit.
                            final class StartServiceAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                                public StartServiceAction(Continuation<? super StartServiceAction> continuation) {
                                    super(3, (Continuation) continuation);
                                }

                                @Override
                                public final Object invoke(Object obj, Object obj2, Object obj3) {
                                    return new StartServiceAction((Continuation) obj3).invokeSuspend(Unit.INSTANCE);
                                }

                                @Override
                                public final Object invokeSuspend(Object obj) {
                                    ScopeLauncher.throwOnFailure(obj);
                                    int serviceState = ExIService.DEFAULT_RESULT;
                                    Context context = AExport.this;
                                    // Task 0: the service's local export.
                                    Intent intent = new Intent(context, (Class<?>) ExIService.class).putExtra("task", 0);
                                    // On API 26 and later the service is started through
                                    // ContextCompat.startForegroundService, which expects the
                                    // service to call startForeground soon afterwards; earlier
                                    // versions use a plain startService.
                                    if (Build.VERSION.SDK_INT >= 26) {
                                        ContextCompat.startForegroundService(context, intent);
                                    } else {
                                        context.startService(intent);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            // Created with a null continuation, because invoke supplies the real
                            // continuation on each click.
                            ViewBinder.bindClickListener(button, new StartServiceAction(null));

                            FabListBinding binding11 = binding;
                            if (binding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Button binding66 = (Button) binding11.recyclerView;
                            // Built the same way as StartServiceAction and bound to the button
                            // taken from recyclerView.
                            final class ImportAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
                                public ImportAction(Continuation<? super ImportAction> continuation) {
                                    super(3, (Continuation) continuation);
                                }

                                @Override
                                public final Object invoke(Object obj, Object obj2, Object obj3) {
                                    return new ImportAction((Continuation) obj3).invokeSuspend(Unit.INSTANCE);
                                }

                                @Override
                                public final Object invokeSuspend(Object obj) {
                                    ScopeLauncher.throwOnFailure(obj);

                                    return Unit.INSTANCE;
                                }
                            }
                            ViewBinder.bindClickListener(binding66, new ImportAction(null));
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
}
