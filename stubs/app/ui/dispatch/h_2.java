// Stand-in: R8-renamed androidx.room.EntityInsertionAdapter: d = bind, b = createQuery, e = insert.
package app.ui.dispatch;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class h_2 extends EntityInsertionAdapter<Object> {
    public h_2(u_2 database) {
        super(database);
    }

    public abstract void d(f1.e_2 statement, Object entity);

    public abstract String b();

    @Override
    protected final void bind(@NonNull SupportSQLiteStatement statement, Object entity) {
        // Wraps Room's statement in a new f1.e_2 on each bind.
        d(new f1.e_2(statement), entity);
    }

    @NonNull
    @Override
    protected final String createQuery() {
        return b();
    }

    public final void e(Object entity) {
        insert(entity);
    }
}
