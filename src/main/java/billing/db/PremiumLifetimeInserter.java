/*
 * Room insertion adapter that writes a PremiumLifetime into premium_lifetime, storing entitled as
 * 1 or 0 and the inherited entityId as the id column.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PremiumLifetimeInserter extends EntityInsertionAdapter<PremiumLifetime> {
   public PremiumLifetimeInserter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, PremiumLifetime entity) {
      // Parameter indexes are 1-based and follow the column order in createQuery: entitled first,
      // then id.
      statement.bindLong(1, (long) (entity.entitled ? 1 : 0));
      statement.bindLong(2, (long) entity.entityId);
   }

   @NonNull
   @Override
   public final String createQuery() {
      // OR REPLACE makes a second insert with an existing id overwrite that row instead of
      // failing.
      return "INSERT OR REPLACE INTO `premium_lifetime` (`entitled`,`id`) VALUES (?,?)";
   }
}
