/*
 * Sets up persistence at startup: creates the PreferencesHolder singleton if it is still null,
 * initializes Realm, and installs a default configuration for mk_release.realm at schema version
 * 1, migrated by RealmInitializer.
 */
package app.files;

import android.content.Context;

import app.settings.PreferencesHolder;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import su.valvitro.memorieskeeper.R;

public final class RealmInitializer2 {

    public static void init(Context context) {
        context.getString(R.string.app_name);

        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(context);
        }

        Realm.init(context);

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder(io.realm.a_2.g);
        builder.name("mk_release.realm");
        builder.schemaVersion(1L);
        builder.migration(new RealmInitializer());
        // Lets executeTransaction run on the main thread, which Realm otherwise rejects.
        builder.allowWritesOnUiThread(true);
        RealmConfiguration config = builder.build();

        Realm.setDefaultConfiguration(config);
    }
}
