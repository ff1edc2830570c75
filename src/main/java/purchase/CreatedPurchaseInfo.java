/*
 * Holds the id of a created purchase and its invoice id as a value object; equality, hash and text
 * form all use both fields.
 */
package purchase;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class CreatedPurchaseInfo
{
    public final String invoiceId;
    public final String purchaseId;

    public CreatedPurchaseInfo(String purchaseId, String invoiceId)
    {
        // Only purchaseId is checked for null here; invoiceId is stored as given.
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        this.purchaseId = purchaseId;
        this.invoiceId = invoiceId;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof CreatedPurchaseInfo))
        {
            return false;
        }
        CreatedPurchaseInfo createdPurchaseInfo = (CreatedPurchaseInfo) obj;
        return Intrinsics.areEqual(purchaseId, createdPurchaseInfo.purchaseId) && Intrinsics.areEqual(invoiceId, createdPurchaseInfo.invoiceId);
    }

    @Override
    public final int hashCode()
    {
        // Example: a purchaseId hash of 2 and an invoiceId hash of 5 give 5 + 2 * 31 = 67. Objects
        // that are equal match on both fields, so they get the same hash.
        return invoiceId.hashCode() + (purchaseId.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("CreatedPurchaseInfo(purchaseId=");
        sb.append(purchaseId);
        sb.append(", invoiceId=");
        return n.a(sb, invoiceId, ')');
    }

}
