// Stand-in: R8-renamed androidx.room.RoomOpenHelper with its Delegate (a_2) and ValidationResult (b_2).
// Extends the real classes; the obfuscated delegate methods are called from the real ones.
package app.ui.dispatch;

import androidx.annotation.NonNull;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class v_2 extends RoomOpenHelper {
    public v_2(f_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** RoomOpenHelper.Delegate. */
    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        /** createAllTables */
        public abstract void a(g1.a_2 db);

        /** dropAllTables */
        public abstract void b(g1.a_2 db);

        /** onCreate */
        public abstract void c();

        /** onOpen */
        public abstract void d(g1.a_2 db);

        /** onPostMigrate */
        public abstract void e();

        /** onPreMigrate */
        public abstract void f(g1.a_2 db);

        /** onValidateSchema */
        public abstract b_2 g(g1.a_2 db);

        @Override
        public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
            a(new g1.a_2(db));
        }

        @Override
        public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            b(new g1.a_2(db));
        }

        /**
         * Unlike the real Delegate, whose onCreate receives the database, this stub drops db and
         * calls c() with no argument.
         */
        @Override
        public final void onCreate(@NonNull SupportSQLiteDatabase db) {
            c();
        }

        @Override
        public final void onOpen(@NonNull SupportSQLiteDatabase db) {
            d(new g1.a_2(db));
        }

        /**
         * Unlike the real Delegate, whose onPostMigrate receives the database, this stub drops db
         * and calls e() with no argument.
         */
        @Override
        public final void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public final void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            f(new g1.a_2(db));
        }

        @NonNull
        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            return g(new g1.a_2(db));
        }
    }

    /** RoomOpenHelper.ValidationResult; the generated code passes (message, isValid). */
    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}
