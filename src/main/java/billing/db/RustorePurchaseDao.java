/*
 * Stores RuStore Purchase objects as Gson JSON text in purchase_rustore_table. saveAll wraps each
 * purchase in a PurchaseWrapper and inserts them one at a time inside one outer transaction, and
 * each insert nests its own transaction. SQLite assigns every id. save serializes the purchase the
 * same way, then runs the shared delete statement, removing every row whose data column equals
 * that exact JSON string.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.PurchaseJsonConverter;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

public final class RustorePurchaseDao implements PurchaseWriter {
   @NonNull
   public final RoomDatabase database;
   public final RustorePurchaseDeleter deleteAdapter;
   public final PurchaseJsonConverter converter = new PurchaseJsonConverter();
   public final EntityInsertionAdapter<PurchaseWrapper> insertAdapter;

   public RustorePurchaseDao(@NonNull RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter<PurchaseWrapper>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, PurchaseWrapper item) {
            Purchase purchase = item.purchase;
            // This text is what save later compares against, so both sides must serialize with a
            // default Gson to match.
            String json = new Gson().toJson(purchase);
            statement.bindString(1, json);
            // id 0 becomes NULL through nullif, so the row id is generated
            statement.bindLong(2, 0);
         }

         @NonNull
         @Override
         public final String createQuery() {
            // OR ABORT makes a constraint violation throw out of insertWrapper and saveAll, which
            // rolls back the whole batch.
            return "INSERT OR ABORT INTO `purchase_rustore_table` (`data`,`id`) VALUES (?,nullif(?, 0))";
         }
      };
      new AtomicBoolean(false);
      this.deleteAdapter = new RustorePurchaseDeleter(database);
      new AtomicBoolean(false);
   }

   @Override
   public void saveAll(@NonNull Purchase... purchases) {
      // A single outer transaction makes the batch all-or-nothing. Zero purchases commit nothing.
      this.database.beginTransaction();

      try {
         int length = purchases.length;

         for(int i = 0; i < length; ++i) {
            this.insertWrapper(new PurchaseWrapper(purchases[i]));
         }
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void save(@NonNull Purchase purchase) {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is acquired before the transaction and released in finally, so it
      // goes back to the deleter even when the delete throws.
      SupportSQLiteStatement statement = this.deleteAdapter.acquire();
      String purchaseJson = new Gson().toJson(purchase);
      statement.bindString(1, purchaseJson);
      database.beginTransaction();
      try {
         // Removes every matching row; matching none is not an error.
         statement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         deleteAdapter.release(statement);
      }
   }

   public final void insertWrapper(final PurchaseWrapper item) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertAdapter.insert(item);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
