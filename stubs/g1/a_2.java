// Stand-in: R8-renamed androidx.sqlite.db.SupportSQLiteDatabase as the generated Room code uses it:
// l = execSQL. Holds the real database.
package g1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class a_2 {
    public final SupportSQLiteDatabase database;

    public a_2(SupportSQLiteDatabase database) {
        this.database = database;
    }

    public void l(String sql) {
        database.execSQL(sql);
    }
}
