package prefs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;

/**
 * Whether the premium subscription is active, read from the billing state the billing code keeps:
 * the premium_lifetime and premium_status tables of the local billing database (LocalBillingDb,
 * "rms_mk_purchase_db", written by the billing repository's entitlement DAO), with the same query
 * as its getEntitledPremium. No database or no entitled row means not premium.
 */
public final class Premium {

    private static final String DATABASE = "rms_mk_purchase_db";
    private static final String ENTITLED = "SELECT entitled FROM premium_lifetime WHERE entitled = 1"
            + " UNION ALL SELECT entitled FROM premium_status WHERE entitled = 1 LIMIT 1";

    private final Context context;

    public Premium(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public boolean isActive() {
        File path = context.getDatabasePath(DATABASE);
        if (!path.exists()) {
            return false;
        }
        SQLiteDatabase db = null;
        try {
            db = SQLiteDatabase.openDatabase(path.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = db.rawQuery(ENTITLED, null)) {
                return cursor.moveToFirst();
            }
        } catch (SQLiteException e) {
            return false;
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
