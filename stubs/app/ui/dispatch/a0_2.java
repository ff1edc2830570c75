// Stand-in: R8-renamed androidx.room.SharedSQLiteStatement: b = createQuery, a = acquire, c = release.
package app.ui.dispatch;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

public abstract class a0_2 extends SharedSQLiteStatement {
    public a0_2(u_2 database) {
        super(database);
    }

    public abstract String b();

    @NonNull
    @Override
    protected final String createQuery() {
        return b();
    }

    /**
     * New f1.e_2 wrapper on each call, where Room's acquire() returns the shared statement itself.
     */
    public final f1.e_2 a() {
        return new f1.e_2(acquire());
    }

    public final void c(f1.e_2 statement) {
        release(statement.statement);
    }
}
