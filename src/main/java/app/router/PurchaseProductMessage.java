/*
 * Deferred log text for NativeRouter.purchase, built only when invoke runs. It lists the request's
 * four fields and the launcher's class lookup. Example: productId "p", orderId "o", quantity "2",
 * payload "x" gives purchaseProduct: productId("p"), orderId("o"), quantity("2")
 * developerPayload("x"), via followed by the lookup result.
 */
package app.router;

import app.payment.api.PurchaseParams;

import rf.Function0;

import sf.Lambda;
import sf.Reflection;

public final class PurchaseProductMessage extends Lambda implements Function0 {

    public final NativeRouter router;
    public final PurchaseParams request;

    public PurchaseProductMessage(PurchaseParams purchaseParams, NativeRouter nativeRouter) {
        super(0);
        this.request = purchaseParams;
        this.router = nativeRouter;
    }

    @Override
    public final Object invoke() {
        PurchaseParams purchaseParams = this.request;
        String str = purchaseParams.quantity;
        String str2 = purchaseParams.developerPayload;
        Object obj = this.router.launcher;
        // Each value is wrapped in quotes. A null field prints as "null" inside them, so it cannot
        // be told apart from the literal text null.
        StringBuilder sb = new StringBuilder("purchaseProduct: productId(\"");
        sb.append(purchaseParams.productId);
        sb.append("\"), orderId(\"");
        sb.append(purchaseParams.orderId);
        sb.append("\"), quantity(\"");
        sb.append(str);
        // There is no comma before developerPayload, only a space.
        sb.append("\") developerPayload(\"");
        sb.append(str2);
        sb.append("\")");
        sb.append(", via ");
        // Same class-name lookup as FinishWelritecMessage.
        sb.append(Reflection.a(obj.getClass()).a());
        return sb.toString();
    }
}
