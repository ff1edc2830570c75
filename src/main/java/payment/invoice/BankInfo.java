/*
 * Immutable bank description holding a name, a country code and name, and an image, compared and
 * hashed field by field in constructor order.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class BankInfo {
    public final String countryCode;

    public final String countryName;

    public final String image;

    public final String name;

    public BankInfo(String name, String countryCode, String countryName, String image) {
        this.name = name;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankInfo)) {
            return false;
        }
        BankInfo bankInfo = (BankInfo) obj;
        // Fields are compared in the same order hashCode mixes them. Intrinsics.areEqual treats
        // two nulls as equal and a null against a value as different, and it stops at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.name, bankInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, bankInfo.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryName, bankInfo.countryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bankInfo.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int countryCodeHash;
        int countryNameHash;
        // The hash is built as ((name*31 + countryCode)*31 + countryName)*31 + image, where each
        // nullable string contributes 0 when absent. With name "A" (hash 65) and the other three
        // null: 65*31 = 2015, then 2015*31 = 62465, then 62465*31 = 1936415, plus 0.
        int withName = this.name.hashCode() * 31;
        String countryCode = this.countryCode;
        int imageHash = 0;
        if (countryCode == null) {
            countryCodeHash = 0;
        } else {
            countryCodeHash = countryCode.hashCode();
        }
        int withCountryCode = (withName + countryCodeHash) * 31;
        String countryName = this.countryName;
        if (countryName == null) {
            countryNameHash = 0;
        } else {
            countryNameHash = countryName.hashCode();
        }
        int withCountryName = (withCountryCode + countryNameHash) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return withCountryName + imageHash;
    }

    @Override
    public final String toString() {
        // The printed label is InvoiceBankInfo, and all four fields follow in constructor order.
        StringBuilder builder = new StringBuilder("InvoiceBankInfo(name=");
        builder.append(this.name);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", countryName=");
        builder.append(this.countryName);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
