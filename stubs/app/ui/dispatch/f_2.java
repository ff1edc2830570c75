// Stand-in: R8-renamed androidx.room.DatabaseConfiguration as the generated createOpenHelper reads it
// (a = sqliteOpenHelperFactory, b = context, c = name). Holds the real configuration.
package app.ui.dispatch;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class f_2 {
    public final f1.b_2.c_2 a;
    public final Context b;
    public final String c;
    public final DatabaseConfiguration configuration;

    public f_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = new f1.b_2.c_2(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }
}
