// Stand-in: R8-renamed androidx.sqlite.db.SupportSQLiteStatement: z = bindLong, O = bindNull,
// m = bindString, n = executeUpdateDelete. Holds the real statement.
package f1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class e_2 {
    public final SupportSQLiteStatement statement;

    public e_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void z(int index, long value) {
        statement.bindLong(index, value);
    }

    public void O(int index) {
        statement.bindNull(index);
    }

    public void m(int index, String value) {
        statement.bindString(index, value);
    }

    public int n() {
        return statement.executeUpdateDelete();
    }
}
