package billing.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Reusable Room statement that deletes rows from purchase_server_table whose data equals the one
 * bound string. ServerPurchaseDao.save acquires, binds and releases it.
 */
public final class ServerPurchaseDeleter extends SharedSQLiteStatement {
   public ServerPurchaseDeleter(RoomDatabase database) {
      super(database);
   }

   @NonNull
   @Override
   public final String createQuery() {
      return "DELETE FROM purchase_server_table WHERE data = ?";
   }
}
