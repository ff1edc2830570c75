/*
 * Reusable Room statement that deletes rows from purchase_rustore_table whose data equals the one
 * bound string. RustorePurchaseDao.save acquires, binds and releases it.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RustorePurchaseDeleter extends SharedSQLiteStatement {
   public RustorePurchaseDeleter(RoomDatabase database) {
      super(database);
   }

   @NonNull
   @Override
   public final String createQuery() {
      return "DELETE FROM purchase_rustore_table WHERE data = ?";
   }
}
