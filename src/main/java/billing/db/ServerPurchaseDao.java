/*
 * Implements ServerPurchaseStore. save builds a pipe-separated string from six Purchase2 fields
 * and runs the shared ServerPurchaseDeleter with it in one transaction, removing each
 * purchase_server_table row whose data equals that string.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.PurchaseJsonConverter;

import java.util.concurrent.atomic.AtomicBoolean;

import purchase.Purchase2;

public final class ServerPurchaseDao implements ServerPurchaseStore {
   @NonNull
   public final RoomDatabase database;
   /**
    * Holds the shared DELETE statement that save runs.
    */
   public final ServerPurchaseDeleter insertAdapter;
   public final PurchaseJsonConverter converter = new PurchaseJsonConverter();

   public ServerPurchaseDao(@NonNull RoomDatabase database) {
      this.database = database;
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.insertAdapter = new ServerPurchaseDeleter(database);
      new AtomicBoolean(false);
   }

   @Override
   public void save(@NonNull Purchase2 purchase) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement sharedSQLiteStatement = this.insertAdapter.acquire();
      // Field order is purchaseId|productId|invoiceId|orderId|purchaseTime|purchaseState and must
      // match the stored data text exactly. A null field is appended as the text null.
      String purchaseData = purchase.purchaseId + "|" + purchase.productId + "|" + purchase.invoiceId + "|"
              + purchase.orderId + "|" + purchase.purchaseTime + "|" + purchase.purchaseState;
      if (purchaseData == null) {
         sharedSQLiteStatement.bindNull(1);
      } else {
         sharedSQLiteStatement.bindString(1, purchaseData);
      }
      database.beginTransaction();
      try {
         sharedSQLiteStatement.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         // Released after endTransaction, so the shared statement returns for reuse even when the
         // delete throws.
         insertAdapter.release(sharedSQLiteStatement);
      }
   }
}
