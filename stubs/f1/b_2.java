// Stand-in: R8-renamed androidx.sqlite.db.SupportSQLiteOpenHelper as the generated createOpenHelper uses it:
// holds the real helper; b_3 = Configuration (final, so held), c_2 = Factory (a = create).
package f1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class b_2 {
    public final SupportSQLiteOpenHelper helper;

    public b_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** SupportSQLiteOpenHelper.Configuration (sqlite 2.4 adds allowDataLossOnRecovery, false here). */
    public static final class b_3 {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b_3(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
        }
    }

    /** SupportSQLiteOpenHelper.Factory. */
    public static final class c_2 {
        public final SupportSQLiteOpenHelper.Factory factory;

        public c_2(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public b_2 a(b_3 configuration) {
            return new b_2(factory.create(configuration.configuration));
        }
    }
}
