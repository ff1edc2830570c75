/*
 * Immutable value holding one entitlement flag for the premium_status table. Equality, hashing and
 * text form use only that flag, never the inherited entityId, so two rows with different ids but
 * the same flag compare equal.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.u_2;

public final class PremiumStatus extends BaseEntitlement {
   public final boolean entitled;

   @NonNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PremiumStatus(entitled=");
      return u_2.a(builder, this.entitled, ')');
   }

   public PremiumStatus(boolean entitled) {
      this.entitled = entitled;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PremiumStatus)) {
         return false;
      } else {
         PremiumStatus that = (PremiumStatus) other;
         return this.entitled == that.entitled;
      }
   }

   @Override
   public final int hashCode() {
      // Gives 1 for true and 0 for false, keeping hashCode consistent with equals.
      byte hash;
      if (this.entitled) {
         hash = 1;
      } else {
         hash = 0;
      }

      return hash;
   }
}
