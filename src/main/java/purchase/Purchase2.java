/*
 * Carries the fifteen details of one purchase as an immutable value object: ids, product type,
 * invoice, description, language, time, order, price, quantity, state and payload. No field is
 * checked for null. equals, hashCode and toString all walk the fields in constructor order, which
 * differs from the declaration order. A new field must therefore go into the constructor and all
 * three methods at the same position to keep them consistent.
 */
package purchase;

import java.util.Date;

import products.ProductType;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class Purchase2
{
    public final String amountLabel;
    public final String currency;
    public final PurchaseState2 purchaseState;
    public final String applicationCode;
    public final String productId;
    public final String purchaseId;
    public final Integer amount;
    public final String developerPayload;
    public final String description;
    public final String invoiceId;
    public final String orderId;
    public final ProductType productType;
    public final Date purchaseTime;
    public final Integer quantity;
    public final String language;

    /**
     * Each field is assigned from the argument of the same name. Callers must pass the fifteen
     * values in this order, because several neighbouring parameters share the String or Integer
     * type and would be swapped silently.
     */
    public Purchase2(String applicationCode, String purchaseId, String productId, ProductType productType, String invoiceId, String description, String language, Date purchaseTime, String orderId, String amountLabel, Integer amount, String currency, Integer quantity, PurchaseState2 purchaseState, String developerPayload)
    {
        this.applicationCode = applicationCode;
        this.purchaseId = purchaseId;
        this.productId = productId;
        this.productType = productType;
        this.invoiceId = invoiceId;
        this.description = description;
        this.language = language;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.amountLabel = amountLabel;
        this.amount = amount;
        this.currency = currency;
        this.quantity = quantity;
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The same instance short-circuits before the fifteen field checks.
        if (this == obj)
        {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof Purchase2))
        {
            return false;
        }
        Purchase2 purchase2 = (Purchase2) obj;
        // productType and purchaseState are compared by identity; all other fields go through
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(applicationCode, purchase2.applicationCode) || !Intrinsics.areEqual(purchaseId, purchase2.purchaseId) || !Intrinsics.areEqual(productId, purchase2.productId) || productType != purchase2.productType || !Intrinsics.areEqual(invoiceId, purchase2.invoiceId) || !Intrinsics.areEqual(description, purchase2.description) || !Intrinsics.areEqual(language, purchase2.language) || !Intrinsics.areEqual(purchaseTime, purchase2.purchaseTime) || !Intrinsics.areEqual(orderId, purchase2.orderId) || !Intrinsics.areEqual(amountLabel, purchase2.amountLabel) || !Intrinsics.areEqual(amount, purchase2.amount) || !Intrinsics.areEqual(currency, purchase2.currency) || !Intrinsics.areEqual(quantity, purchase2.quantity) || purchaseState != purchase2.purchaseState || !Intrinsics.areEqual(developerPayload, purchase2.developerPayload))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // i holds the developerPayload hash and stays 0 when that field is null.
        int i = 0;
        // Builds a base-31 rolling hash. Each step adds one field's hash, or 0 for null, and
        // multiplies by 31, so field order matters. Two purchases that are equal under equals get
        // the same value.
        int hashCode = (applicationCode == null ? 0 : applicationCode.hashCode()) * 31;
        // productId is folded in through ViewUtils.combineHash instead of the inline null check
        // used for the other fields.
        int combineHash = ViewUtils.combineHash((hashCode + (purchaseId == null ? 0 : purchaseId.hashCode())) * 31, productId);
        int hashCode2 = (combineHash + (productType == null ? 0 : productType.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (invoiceId == null ? 0 : invoiceId.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (language == null ? 0 : language.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (purchaseTime == null ? 0 : purchaseTime.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (orderId == null ? 0 : orderId.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (amountLabel == null ? 0 : amountLabel.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (amount == null ? 0 : amount.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (currency == null ? 0 : currency.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        int hashCode12 = (hashCode11 + (purchaseState == null ? 0 : purchaseState.hashCode())) * 31;
        String payload = developerPayload;
        if (payload != null)
        {
            i = payload.hashCode();
        }
        // The last field is added without a further multiply. For example, with hashCode12 at 62
        // and a null payload, the result stays 62.
        return hashCode12 + i;
    }

    @Override
    public final String toString()
    {
        // The printed name is "Purchase(", not the class name, and the fields follow constructor
        // order.
        StringBuilder sb = new StringBuilder("Purchase(");
        sb.append("applicationCode=");
        sb.append(applicationCode);
        sb.append(", purchaseId=");
        sb.append(purchaseId);
        sb.append(", productId=");
        sb.append(productId);
        sb.append(", productType=");
        sb.append(productType);
        sb.append(", invoiceId=");
        sb.append(invoiceId);
        sb.append(", description=");
        sb.append(description);
        sb.append(", language=");
        sb.append(language);
        sb.append(", purchaseTime=");
        sb.append(purchaseTime);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(", amountLabel=");
        sb.append(amountLabel);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", purchaseState=");
        sb.append(purchaseState);
        sb.append(", developerPayload=");
        // The builder, the payload and the closing character are handed to the
        // androidx.renderscript.a_2.b helper, whose result is returned as the text.
        return androidx.renderscript.a_2.b(sb, developerPayload, ')');
    }

}
