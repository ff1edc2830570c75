/*
 * Immutable value object describing one purchase request: a required product id plus an optional
 * order id, quantity and developer payload. equals, hashCode and toString all cover the same four
 * fields, so two instances with equal fields compare equal and hash alike, which makes them usable
 * as map keys or for de-duplicating requests.
 */
package app.payment.api;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

/**
 * 구매 요청 파라미터.
 */
public final class PurchaseParams {
    public final String developerPayload;

    public final String orderId;

    public final String productId;
    public final Integer quantity;

    /**
     * Only productId is null-checked and throws on null; orderId, quantity and developerPayload
     * may each be null.
     */
    public PurchaseParams(Integer quantity, String productId, String orderId, String developerPayload) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.orderId = orderId;
        this.quantity = quantity;
        this.developerPayload = developerPayload;
    }

    @Override
    public final String toString() {
        // The output is labelled WelritecPurchaseParams, not with this class's name, e.g.
        // "WelritecPurchaseParams(productId=p1, orderId=null, quantity=2, developerPayload=null)".
        StringBuilder sb = new StringBuilder("WelritecPurchaseParams(productId=");
        sb.append(productId);
        sb.append(", orderId=");
        sb.append(orderId);
        sb.append(", quantity=");
        sb.append(quantity);
        sb.append(", developerPayload=");
        return n.a(sb, developerPayload, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseParams)) {
            return false;
        }
        PurchaseParams obj2 = (PurchaseParams) obj;
        // areEqual is null-safe here and in the checks below, so two null fields count as equal.
        if (!Intrinsics.areEqual(productId, obj2.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, obj2.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(quantity, obj2.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(developerPayload, obj2.developerPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination where a null field adds 0; with only productId set,
        // to hash h, the result is h * 29791 (h*31*31*31), wrapping on int overflow.
        int hashCode = this.productId.hashCode() * 31;
        String str = this.orderId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.quantity;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.developerPayload;
        int i;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        return hashCode3 + i;
    }
}
