/*
 * Immutable loyalty offer held by InvoiceCard: a service code and name, a change rate, an optional
 * balance with optional minimum and maximum amounts, and display strings for the amount and label.
 * All nine fields take part in equals, hashCode and toString, in constructor order.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

public final class Loyalty {
    public final Integer balance;

    public final double changeRate;

    public final String label;

    public final Integer maxAmount;

    public final Integer minAmount;

    public final String serviceCode;

    public final String serviceName;

    public final String visualAmount;

    public final String visualLabel;

    public Loyalty(String serviceCode, String serviceName, double changeRate, Integer balance, Integer minAmount, Integer maxAmount, String visualAmount, String label, String visualLabel) {
        this.serviceCode = serviceCode;
        this.serviceName = serviceName;
        this.changeRate = changeRate;
        this.balance = balance;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.visualAmount = visualAmount;
        this.label = label;
        this.visualLabel = visualLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loyalty)) {
            return false;
        }
        Loyalty loyalty = (Loyalty) obj;
        if (!Intrinsics.areEqual(this.serviceCode, loyalty.serviceCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceName, loyalty.serviceName)) {
            return false;
        }
        // The rate is boxed so Double.equals decides the match: NaN equals NaN and 0.0 differs
        // from -0.0. That agrees with the bit-based fold in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.changeRate), Double.valueOf(loyalty.changeRate))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, loyalty.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minAmount, loyalty.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, loyalty.maxAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visualAmount, loyalty.visualAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, loyalty.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visualLabel, loyalty.visualLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is serviceCode's hash times 31 combined with serviceName through
        // ViewUtils.combineHash, the same start AppliedLoyalty uses.
        int combineHash = ViewUtils.combineHash(this.serviceCode.hashCode() * 31, this.serviceName);
        long changeRateBits = Double.doubleToLongBits(this.changeRate);
        Integer balance = this.balance;
        int visualLabelHash = 0;
        // changeRate's bits are folded to an int by XORing the high and low halves, then added to
        // the seed before multiplying by 31. A rate of 0.0 folds to 0, while -0.0 has the sign bit
        // set and folds to 0x80000000, so the two hash differently, in line with equals.
        int withBalance = ((((int) (changeRateBits ^ (changeRateBits >>> 32))) + combineHash) * 31 + (balance == null ? 0 : balance.hashCode())) * 31;
        Integer minAmount = this.minAmount;
        // Each nullable Integer adds its value, since Integer.hashCode is the value itself, or 0
        // when null. A null minAmount and a minAmount of 0 therefore contribute the same, and only
        // equals tells them apart.
        int withMinAmount = (withBalance + (minAmount == null ? 0 : minAmount.hashCode())) * 31;
        Integer maxAmount = this.maxAmount;
        int withMaxAmount = (withMinAmount + (maxAmount == null ? 0 : maxAmount.hashCode())) * 31;
        String visualAmount = this.visualAmount;
        int withVisualAmount = (withMaxAmount + (visualAmount == null ? 0 : visualAmount.hashCode())) * 31;
        String label = this.label;
        int withLabel = (withVisualAmount + (label == null ? 0 : label.hashCode())) * 31;
        String visualLabel = this.visualLabel;
        if (visualLabel != null) {
            visualLabelHash = visualLabel.hashCode();
        }
        return withLabel + visualLabelHash;
    }

    @Override
    public final String toString() {
        // The printed label is InvoiceLoyalty.
        StringBuilder builder = new StringBuilder("InvoiceLoyalty(serviceCode=");
        builder.append(this.serviceCode);
        builder.append(", serviceName=");
        builder.append(this.serviceName);
        builder.append(", changeRate=");
        builder.append(this.changeRate);
        builder.append(", balance=");
        builder.append(this.balance);
        builder.append(", minAmount=");
        builder.append(this.minAmount);
        builder.append(", maxAmount=");
        builder.append(this.maxAmount);
        builder.append(", visualAmount=");
        builder.append(this.visualAmount);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", visualLabel=");
        builder.append(this.visualLabel);
        builder.append(')');
        return builder.toString();
    }
}
