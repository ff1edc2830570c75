/*
 * Registers nine storage and settings entries on the mi.a_2 passed to invoke, all with
 * ni.c_2.Single and 140, starting with SharedPreferences. Every builder, the inline
 * SettingsRepository lambda included, is given or captures that mi.a_2. The RealmInstances,
 * PreferencesStore, SessionHolder2 and SettingsRepository builders each wrap the value that
 * scope.f.a.b returns for SharedPreferences.class, which is the key of the first entry.
 */
package app.di2;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import storage.PreferencesStore;
import storage.RealmInstances;
import storage.SessionHolder;
import storage.SessionHolder2;

public final class DataModule {
    public static final oi.a_2 dataModule = oi.b_2.a(DataModuleDefinition.INSTANCE);
    public static final class DataModuleDefinition extends sf.k_2 implements rf.l_2 {
        public static final DataModuleDefinition INSTANCE = new DataModuleDefinition();
        public DataModuleDefinition() {
            super(1);
        }
        @Override
        public final Object invoke(Object obj) {
            mi.a_2 definitionContext = (mi.a_2) obj;
            Intrinsics.checkNotNullParameter(definitionContext, "$this$module");
            SharedPreferencesFactory sharedPreferencesFactory = new SharedPreferencesFactory(definitionContext);
            ni.c_2 c = ni.c_2.Single;
            ni.b_2 definition = new ni.b_2<>(
                    sf.x_2.a(SharedPreferences.class), c, sharedPreferencesFactory, 140);
            ArrayList list = definitionContext.a;
            list.add(definition);
            list.add(new ni.b_2(sf.x_2.a(SessionHolder.class), c, new SessionHolderProviderFactory(definitionContext), 140));
            // The RealmInstances key is served by SharedPreferencesProviderFactory, whose invoke
            // builds a RealmInstancesImpl over the SharedPreferences lookup.
            list.add(new ni.b_2(sf.x_2.a(RealmInstances.class), c, new SharedPreferencesProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(PreferencesStore.class), c, new SharedPreferencesDataProviderFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(SessionHolder2.class), c, new SessionHolder2ProviderFactory(definitionContext), 140));
            // The main screen's settings (AContainerMainNew), over the same SharedPreferences.
            list.add(new ni.b_2(sf.x_2.a(settings.SettingsRepository.class), c, (kotlin.jvm.functions.Function1<ji.a_2, settings.SettingsRepository>) it -> new settings.SettingsRepository((SharedPreferences) definitionContext.f.a.b(new hi.g_2("", sf.x_2.a(SharedPreferences.class), null, ji.b_2.d))), 140));
            list.add(new ni.b_2(sf.x_2.a(prefs.Settings.class), c, new SettingsFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(prefs.SettingsStore.class), c, new SettingsStoreFactory(definitionContext), 140));
            list.add(new ni.b_2(sf.x_2.a(prefs.Premium.class), c, new PremiumFactory(definitionContext), 140));
            return kotlin.Unit.INSTANCE;
        }
    }
}
