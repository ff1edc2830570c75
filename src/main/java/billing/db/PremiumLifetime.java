/*
 * Immutable value holding one entitlement flag. Equality, hashing and text form all come from that
 * flag alone, so the entityId row id inherited from BaseEntitlement plays no part: rows with ids 3
 * and 7 that are both entitled compare equal.
 */
package billing.db;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.u_2;

public final class PremiumLifetime extends BaseEntitlement {
   public final boolean entitled;

   @NonNull
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PremiumLifetime(entitled=");
      return u_2.a(builder, this.entitled, ')');
   }

   public PremiumLifetime(boolean entitled) {
      this.entitled = entitled;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PremiumLifetime)) {
         return false;
      } else {
         PremiumLifetime that = (PremiumLifetime) other;
         return this.entitled == that.entitled;
      }
   }

   @Override
   public final int hashCode() {
      // Gives 1 for true and 0 for false, so equal objects always hash alike.
      byte hash;
      if (this.entitled) {
         hash = 1;
      } else {
         hash = 0;
      }

      return hash;
   }
}
