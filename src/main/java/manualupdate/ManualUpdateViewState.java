/*
 * Immutable view state for the manual-update screen: the current invoice, which is null before one
 * arrives, and two flags taken from the payment config. Equality compares all three fields, so a
 * state rebuilt with the same values equals the old one.
 */
package manualupdate;

import deeplink.Invoice;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class ManualUpdateViewState {
    public final Invoice invoice;
    public final boolean isSandbox;
    public final boolean needToLoadBrandInfo;

    public ManualUpdateViewState(Invoice invoice, boolean needToLoadBrandInfo, boolean isSandbox) {
        this.invoice = invoice;
        this.needToLoadBrandInfo = needToLoadBrandInfo;
        this.isSandbox = isSandbox;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualUpdateViewState)) {
            return false;
        }
        ManualUpdateViewState manualUpdateViewState = (ManualUpdateViewState) obj;
        return Intrinsics.areEqual(this.invoice, manualUpdateViewState.invoice) && this.needToLoadBrandInfo == manualUpdateViewState.needToLoadBrandInfo && this.isSandbox == manualUpdateViewState.isSandbox;
    }

    public int hashCode() {
        Invoice invoice = this.invoice;
        // Example: a null invoice, needToLoadBrandInfo true and isSandbox false hash to (0 * 31 +
        // 1) * 31 + 0 = 31.
        int invoiceHash = (invoice == null ? 0 : invoice.hashCode()) * 31;
        boolean needToLoadBrandInfo = this.needToLoadBrandInfo;
        int needToLoadHash = needToLoadBrandInfo ? 1 : 0;
        // needToLoadHash is already 0 or 1, so this branch leaves it unchanged.
        if (needToLoadHash != 0) {
            needToLoadHash = 1;
        }
        int result = (invoiceHash + needToLoadHash) * 31;
        boolean isSandbox = this.isSandbox;
        return result + (isSandbox ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ManualUpdateViewState(invoice=");
        sb.append(this.invoice);
        sb.append(", needToLoadBrandInfo=");
        sb.append(this.needToLoadBrandInfo);
        sb.append(", isSandbox=");
        return h_2.c(sb, this.isSandbox);
    }
}
