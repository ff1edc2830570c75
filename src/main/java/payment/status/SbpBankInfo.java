/*
 * Immutable description of a bank entry: its display title, optional icon URL, application
 * package, deeplink and a known-package flag. The constructor requires non-null title, package and
 * deeplink. Equality and hashing cover all five fields.
 */
package payment.status;

import util.ViewUtils;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sbp bank info.
 *
 * @property title Name of the bank.
 * @property iconUrl Url of the bank icon.
 * @property packageName Package name of the bank application.
 * @property schemaDeeplink Deeplink URI.
 * @property isKnownPackage Whether the bank application package is known.
 */
public final class SbpBankInfo {

    public final String title;

    /**
     * The only optional text field; it is not checked at construction.
     */
    public final String iconUrl;

    public final String packageName;

    public final String schemaDeeplink;

    public final boolean isKnownPackage;

    public SbpBankInfo(String str, String str2, String str3, String str4, boolean z) {
        // Each check fails fast and reports the given field name; iconUrl is left unchecked, so it
        // may be null.
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str3, "packageName");
        Intrinsics.checkNotNullParameter(str4, "schemaDeeplink");
        this.title = str;
        this.iconUrl = str2;
        this.packageName = str3;
        this.schemaDeeplink = str4;
        this.isKnownPackage = z;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, folds in iconUrl, packageName and schemaDeeplink
        // through ViewUtils.combineHash in that order, then adds 1 when isKnownPackage is true and
        // 0 otherwise.
        return (this.isKnownPackage ? 1 : 0) + ViewUtils.combineHash(ViewUtils.combineHash(ViewUtils.combineHash(this.title.hashCode() * 31, this.iconUrl), this.packageName), this.schemaDeeplink);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpBankInfo)) {
            return false;
        }
        SbpBankInfo sbpBankInfo = (SbpBankInfo) obj;
        // Banks with identical texts but different isKnownPackage flags are not equal.
        return Intrinsics.areEqual(this.title, sbpBankInfo.title) && Intrinsics.areEqual(this.iconUrl, sbpBankInfo.iconUrl) && Intrinsics.areEqual(this.packageName, sbpBankInfo.packageName) && Intrinsics.areEqual(this.schemaDeeplink, sbpBankInfo.schemaDeeplink) && this.isKnownPackage == sbpBankInfo.isKnownPackage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SbpBankInfo(title=");
        sb.append(this.title);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", schemaDeeplink=");
        sb.append(this.schemaDeeplink);
        sb.append(", isKnownPackage=");
        return h_2.c(sb, this.isKnownPackage);
    }

    /**
     * Returns the same value as the public schemaDeeplink field, which is non-null after
     * construction.
     */
    public final String getSchemaDeeplink() {
        return this.schemaDeeplink;
    }
}
