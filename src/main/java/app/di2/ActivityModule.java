/*
 * Registers activity-level builders: invoke casts its argument to mi.a_2, null-checks it, appends
 * thirteen ni.b_2 entries to that object's list a, and returns Unit.INSTANCE. Every entry pairs a
 * class key from sf.x_2.a with ni.c_2.Single, a builder and 140. All builders but two are shared
 * INSTANCE objects; DrawerPresenter uses an inline lambda, and Activity uses a factory given the
 * mi.a_2.
 */
package app.di2;

import android.app.Activity;

import java.util.ArrayList;

import contracts.FolderSearchContract;
import contract.HomeContract;
import contract.PrimaryContract;
import contracts.SearchContract;
import contract.SecondaryContract;
import contracts.SheetManager;
import contract.SmartNoteDateContract;
import sync.SyncService;
import contracts.SimpleContract;
import contracts.TextSearchContract;
import contracts.ViewPresenterContract;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityModule {
    /**
     * Assigned once during class initialisation, so every read of activityModule returns the same
     * reference.
     */
    public static final oi.a_2 activityModule = oi.b_2.a(ActivityModuleDefinition.INSTANCE);
    public static final class ActivityModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final ActivityModuleDefinition INSTANCE = new ActivityModuleDefinition();
        public ActivityModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            // A non-mi.a_2 argument throws ClassCastException here; null passes the cast and is
            // rejected by the next line before anything is appended.
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            ni.c_2 c2 = ni.c_2.Single;
            // Keys are contract types and need not share a name with what is built: SheetManager
            // maps to FilesSearchPresenterFactory, SimpleContract to SimplePresenterFactory,
            // SyncService to DisposablePresenterFactory.
            ni.b_2 definition = new ni.b_2<>(sf.x_2.a(ViewPresenterContract.class), c2,
                    ViewPresenterFactory.INSTANCE, 140);
            // The list belongs to the caller's object, so a second invoke with the same mi.a_2
            // would append all thirteen entries again.
            ArrayList list = definitionContext.a;
            list.add(definition);
            list.add(new ni.b_2(sf.x_2.a(SheetManager.class), c2, FilesSearchPresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SimpleContract.class), c2, SimplePresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SecondaryContract.class), c2, PlaceholderContractBFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(PrimaryContract.class), c2, PlaceholderContractAFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SmartNoteDateContract.class), c2, SmartNoteDatePresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SearchContract.class), c2, SearchPresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(TextSearchContract.class), c2, TextSearchPresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(SyncService.class), c2, DisposablePresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(FolderSearchContract.class), c2, FolderSearchPresenterFactory.INSTANCE, 140));
            list.add(new ni.b_2(sf.x_2.a(HomeContract.class), c2, HomePresenterFactory.INSTANCE, 140));
            // The drawer's presenter (FDrawer).
            list.add(new ni.b_2(sf.x_2.a(presentation.DrawerPresenter.class), c2, (kotlin.jvm.functions.Function1<ji.a_2, presentation.DrawerPresenter>) it -> new presentation.DrawerPresenter(), 140));
            // The only builder here handed definitionContext itself, which it keeps for lookups
            // made when it runs.
            list.add(new ni.b_2(sf.x_2.a(Activity.class), c2, new ActivityProviderFactory(definitionContext), 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
