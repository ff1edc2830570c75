/*
 * Immutable value holder for a loyalty service applied to an invoice: service code and name, a
 * change rate, optional payment and award bonuses, and an optional image. The constructor rejects
 * a null code or name. Then equals, hashCode and toString all read the six fields, so two
 * instances built from equal values compare equal and hash alike.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

public final class AppliedLoyalty {
    public final Integer awardBonus;

    public final double changeRate;

    public final String image;

    public final Integer paymentBonus;

    public final String serviceCode;

    public final String serviceName;

    public AppliedLoyalty(String serviceCode, String serviceName, double changeRate, Integer paymentBonus, Integer awardBonus, String image) {
        // Kotlin's checkNotNullParameter throws when the value is null. That is what lets hashCode
        // call serviceCode.hashCode() without a guard, while the other four reference fields may
        // still be null.
        Intrinsics.checkNotNullParameter(serviceCode, "serviceCode");
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.changeRate = changeRate;
        this.paymentBonus = paymentBonus;
        this.awardBonus = awardBonus;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedLoyalty)) {
            return false;
        }
        AppliedLoyalty appliedLoyalty = (AppliedLoyalty) obj;
        if (!Intrinsics.areEqual(this.serviceCode, appliedLoyalty.serviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, appliedLoyalty.serviceName)) {
            return false;
        }
        // The rate is boxed so the comparison goes through Double.equals. That treats two NaN
        // values as equal and 0.0 and -0.0 as different, which matches the bit pattern hashCode
        // uses, so equal objects keep equal hashes.
        if (!Intrinsics.areEqual(Double.valueOf(this.changeRate), Double.valueOf(appliedLoyalty.changeRate))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentBonus, appliedLoyalty.paymentBonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awardBonus, appliedLoyalty.awardBonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, appliedLoyalty.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The code hash times 31 and the service name go through ViewUtils.combineHash to seed the
        // running value. Each later field is added to it and the sum multiplied by 31.
        int combineHash = ViewUtils.combineHash(this.serviceCode.hashCode() * 31, this.serviceName);
        long changeRateBits = Double.doubleToLongBits(this.changeRate);
        Integer paymentBonus = this.paymentBonus;
        int imageHash = 0;
        // The double is folded into an int by XOR of its high and low 32 bits. For a rate of 1.0
        // the bits are 0x3FF0000000000000, giving 0x3FF00000. A null bonus contributes 0.
        int withPaymentBonus = ((((int) (changeRateBits ^ (changeRateBits >>> 32))) + combineHash) * 31 + (paymentBonus == null ? 0 : paymentBonus.hashCode())) * 31;
        Integer awardBonus = this.awardBonus;
        int withAwardBonus = (withPaymentBonus + (awardBonus == null ? 0 : awardBonus.hashCode())) * 31;
        String image = this.image;
        if (image != null) {
            imageHash = image.hashCode();
        }
        return withAwardBonus + imageHash;
    }

    @Override
    public final String toString() {
        // The printed label is InvoiceAppliedLoyalty rather than the class name.
        StringBuilder builder = new StringBuilder("InvoiceAppliedLoyalty(serviceCode=");
        builder.append(this.serviceCode);
        builder.append(", serviceName=");
        builder.append(this.serviceName);
        builder.append(", changeRate=");
        builder.append(this.changeRate);
        builder.append(", paymentBonus=");
        builder.append(this.paymentBonus);
        builder.append(", awardBonus=");
        builder.append(this.awardBonus);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(')');
        return builder.toString();
    }
}
