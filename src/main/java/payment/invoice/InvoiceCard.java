/*
 * Immutable description of a payment card offered on an invoice: a numeric id, masked number,
 * payment system, a PaymentWay, an image, a nested BankInfo, a loyalty-availability flag and a
 * nested Loyalty. equals and hashCode cover all eight fields and delegate to BankInfo and Loyalty
 * for the nested objects. Two cards are therefore equal only when their bank and loyalty data are
 * equal too.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceCard {
    public final int cardId;

    public final BankInfo bankInfo;

    public final String image;

    public final Loyalty loyalty;

    public final boolean loyaltyAvailable;

    public final String maskedNumber;

    public final String paymentSystem;

    public final PaymentWay paymentWay;

    /**
     * Only cardId and loyaltyAvailable are primitives; the six reference arguments are stored
     * unchecked and may be null.
     */
    public InvoiceCard(int cardId, String maskedNumber, String paymentSystem, PaymentWay paymentWay, String image, BankInfo bankInfo, boolean loyaltyAvailable, Loyalty loyalty) {
        this.cardId = cardId;
        this.maskedNumber = maskedNumber;
        this.paymentSystem = paymentSystem;
        this.paymentWay = paymentWay;
        this.image = image;
        this.bankInfo = bankInfo;
        this.loyaltyAvailable = loyaltyAvailable;
        this.loyalty = loyalty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceCard)) {
            return false;
        }
        InvoiceCard invoiceCard = (InvoiceCard) obj;
        // The id, the enum and the flag are compared with !=. Strings and nested objects go
        // through Intrinsics.areEqual, which is null-safe and calls their own equals.
        if (this.cardId != invoiceCard.cardId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskedNumber, invoiceCard.maskedNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentSystem, invoiceCard.paymentSystem)) {
            return false;
        }
        if (this.paymentWay != invoiceCard.paymentWay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, invoiceCard.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankInfo, invoiceCard.bankInfo)) {
            return false;
        }
        if (this.loyaltyAvailable != invoiceCard.loyaltyAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyalty, invoiceCard.loyalty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int maskedNumberHash;
        int paymentSystemHash;
        int paymentWayHash;
        int imageHash;
        int bankInfoHash;
        int loyaltyAvailableHash;
        // The hash starts from the id times 31; for example, cardId 7 gives 217 before the masked
        // number is added.
        int withCardId = this.cardId * 31;
        int loyaltyHash = 0;
        String maskedNumber = this.maskedNumber;
        if (maskedNumber == null) {
            maskedNumberHash = 0;
        } else {
            maskedNumberHash = maskedNumber.hashCode();
        }
        int withMaskedNumber = (withCardId + maskedNumberHash) * 31;
        String paymentSystem = this.paymentSystem;
        if (paymentSystem == null) {
            paymentSystemHash = 0;
        } else {
            paymentSystemHash = paymentSystem.hashCode();
        }
        int withPaymentSystem = (withMaskedNumber + paymentSystemHash) * 31;
        PaymentWay paymentWay = this.paymentWay;
        if (paymentWay == null) {
            paymentWayHash = 0;
        } else {
            // This is the enum's identity hash, so the card hash is not stable across process
            // runs.
            paymentWayHash = paymentWay.hashCode();
        }
        int withPaymentWay = (withPaymentSystem + paymentWayHash) * 31;
        String image = this.image;
        if (image == null) {
            imageHash = 0;
        } else {
            imageHash = image.hashCode();
        }
        int withImage = (withPaymentWay + imageHash) * 31;
        BankInfo bankInfo = this.bankInfo;
        if (bankInfo == null) {
            bankInfoHash = 0;
        } else {
            // This delegates to BankInfo.hashCode, so the card hash changes whenever any bank
            // field does.
            bankInfoHash = bankInfo.hashCode();
        }
        int withBankInfo = (withImage + bankInfoHash) * 31;
        boolean loyaltyAvailable = this.loyaltyAvailable;
        // The flag adds 1 when true and 0 when false, not Boolean.hashCode's 1231 or 1237. equals
        // compares the same flag, so the two stay consistent.
        if (loyaltyAvailable) {
            loyaltyAvailableHash = 1;
        } else {
            loyaltyAvailableHash = loyaltyAvailable ? 1 : 0;
        }
        int withLoyaltyAvailable = (withBankInfo + loyaltyAvailableHash) * 31;
        Loyalty loyalty = this.loyalty;
        if (loyalty != null) {
            loyaltyHash = loyalty.hashCode();
        }
        return withLoyaltyAvailable + loyaltyHash;
    }

    @Override
    public final String toString() {
        // toString prints cardId under the key id and loyaltyAvailable under loyaltyAvailability.
        StringBuilder builder = new StringBuilder("InvoiceCard(id=");
        builder.append(this.cardId);
        builder.append(", maskedNumber=");
        builder.append(this.maskedNumber);
        builder.append(", paymentSystem=");
        builder.append(this.paymentSystem);
        builder.append(", paymentWay=");
        builder.append(this.paymentWay);
        builder.append(", image=");
        builder.append(this.image);
        builder.append(", bankInfo=");
        // This appends BankInfo.toString, so the nested value appears as InvoiceBankInfo(...).
        builder.append(this.bankInfo);
        builder.append(", loyaltyAvailability=");
        builder.append(this.loyaltyAvailable);
        builder.append(", loyalty=");
        // This appends Loyalty.toString, so the nested value appears as InvoiceLoyalty(...).
        builder.append(this.loyalty);
        builder.append(')');
        return builder.toString();
    }
}
