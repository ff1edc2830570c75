/*
 * Immutable value holder for one bank entry: display name, logo Uri, URL schema and app package
 * name. Equality, hashing and toString all cover the same four fields, so two entries built from
 * equal values match as map keys or list items. Schema and package name must be non-null.
 */
package bank.info;

import android.net.Uri;

import fg.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class BankInfo {

    /**
     * Display name; may be null, and then it prints as "null" in toString.
     */
    public final String bankName;

    /**
     * Logo location as an Android Uri; may be null, and it is compared with Uri's own equals.
     */
    public final Uri bankLogoUrl;

    public final String bankSchema;

    public final String bankPackageName;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) obj;
        if (!Intrinsics.areEqual(this.bankName, bankInfo.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankLogoUrl, bankInfo.bankLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankSchema, bankInfo.bankSchema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankPackageName, bankInfo.bankPackageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bankName and bankLogoUrl may be null; the other two fields are checked non-null at construction.
        // Field order matches equals.
        return this.bankPackageName.hashCode() + o_2.f(((this.bankLogoUrl == null ? 0 : this.bankLogoUrl.hashCode()) + ((this.bankName == null ? 0 : this.bankName.hashCode()) * 31)) * 31, this.bankSchema);
    }

    @Override
    public final String toString() {
        return "BankInfo(bankName=" + this.bankName + ", bankLogoUrl=" + this.bankLogoUrl + ", bankSchema=" + this.bankSchema + ", bankPackageName=" + this.bankPackageName + ")";
    }

    /**
     * bankName and bankLogoUrl are stored as given and may be null.
     */
    public BankInfo(String bankName, Uri bankLogoUrl, String bankSchema, String bankPackageName) {
        Intrinsics.checkNotNullParameter(bankSchema, "bankSchema");
        Intrinsics.checkNotNullParameter(bankPackageName, "bankPackageName");
        this.bankName = bankName;
        this.bankLogoUrl = bankLogoUrl;
        this.bankSchema = bankSchema;
        this.bankPackageName = bankPackageName;
    }
}
