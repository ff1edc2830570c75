/*
 * Callable that runs a prepared Room query on the owning PremiumStoreDao's database. It maps only
 * the first row to a PremiumStatus carrying that row's id, and returns null when the cursor is
 * empty. observeActive hands it to the invalidation tracker, so call reruns on every change to the
 * tracked tables.
 */
package billing.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.concurrent.Callable;

public final class PremiumStatusQuery implements Callable {
   public final RoomSQLiteQuery query;
   public final PremiumStoreDao dao;

   public PremiumStatusQuery(PremiumStoreDao premiumStoreDao, RoomSQLiteQuery roomQuery) {
      this.dao = premiumStoreDao;
      this.query = roomQuery;
   }

   @Override
   public final void finalize() {
      this.query.release();
   }

   @Override
   public final Object call() {
      Cursor cursor = this.dao.__db.query(this.query);
      BaseEntitlement result;
      try {
         // Both lookups throw if the result lacks a column named entitled or id, so any query
         // given here must select both.
         int entitledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entitled");
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         if (cursor.moveToFirst()) {
            boolean entitled = cursor.getInt(entitledIndex) != 0;
            // The row always becomes a PremiumStatus, whichever table it was read from.
            result = new PremiumStatus(entitled);
            result.entityId = cursor.getInt(idIndex);
         } else {
            result = null;
         }
      } finally {
         // Closing in finally frees the cursor even when a column lookup throws.
         cursor.close();
      }
      return result;
   }
}
