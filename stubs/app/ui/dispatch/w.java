// Stand-in: R8-renamed androidx.room.RoomSQLiteQuery (final in 2.6.1, so held, not extended):
// c = acquire (argument count first), O = bindNull, m = bindString, f = release.
package app.ui.dispatch;

import androidx.room.RoomSQLiteQuery;

public final class w {
    public final RoomSQLiteQuery query;

    private w(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static w c(int argumentCount, String sql) {
        return new w(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void O(int index) {
        query.bindNull(index);
    }

    public void m(int index, String value) {
        query.bindString(index, value);
    }

    public void f() {
        query.release();
    }
}
