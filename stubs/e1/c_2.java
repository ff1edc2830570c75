// Stand-in: R8-renamed androidx.room.util.DBUtil: a = dropFtsSyncTriggers.
package e1;

import androidx.room.util.DBUtil;

public final class c_2 {
    private c_2() {
    }

    public static void a(g1.a_2 db) {
        DBUtil.dropFtsSyncTriggers(db.database);
    }
}
