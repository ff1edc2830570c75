/*
 * Handles the outcome of one payment for a given product, acting as both the success and the error
 * listener of the payment call. A delivered result is split by PaymentResult subtype, and each
 * branch is logged under the same tag. Success may start a status job and then schedules a delayed
 * runnable carrying the repository. Failure and cancellation relaunch the purchase job through the
 * billing client's purchase manager. Invalid state is only printed.
 */
package billing;

import android.util.Log;

import app.editor.DispatchRunnable;

import app.purchase.PurchaseManager;

import app.tasks.ErrorListener;
import app.tasks.SuccessListener;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ru.rustore.sdk.billingclient.model.product.Product;
import ru.rustore.sdk.billingclient.model.product.ProductType;
import ru.rustore.sdk.billingclient.model.purchase.PaymentResult;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultHandler implements SuccessListener, ErrorListener {
    public final Product product;
    public final BillingRepository repository;

    public PaymentResultHandler(BillingRepository billingRepository, Product product) {
        this.repository = billingRepository;
        this.product = product;
    }

    @Override // app.tasks.SuccessListener
    public final void onSuccess(Object obj) {
        PaymentResult paymentResult = (PaymentResult) obj;
        Intrinsics.checkNotNullParameter(paymentResult, "result");
        BillingRepository billingRepository = this.repository;
        // getClass() throws NullPointerException if the repository is null, before any branch
        // runs.
        billingRepository.getClass();
        // A subtype outside these four matches no branch, so nothing happens for it.
        if (paymentResult instanceof PaymentResult.Success) {
            Log.d("RuStoreBillingRepository", "PaymentResult.Success");
            // Only consumable products get a status job for the new purchase id. Every success
            // result then reaches the schedule below.
            if (this.product.getProductType() == ProductType.CONSUMABLE) {
                PurchaseManager.launchPurchaseStatusJob(((aj.b_2) billingRepository.getRuStoreBillingClient()).clientFacade, ((PaymentResult.Success) paymentResult).getPurchaseId());
            }
            // Each success creates a new single-thread scheduler, which runs the DispatchRunnable
            // once after 5 seconds.
            Executors.newSingleThreadScheduledExecutor().schedule(new DispatchRunnable(3, billingRepository), 5L, TimeUnit.SECONDS);
        } else if (paymentResult instanceof PaymentResult.InvalidPaymentState) {
            Log.d("RuStoreBillingRepository", "PaymentResult.InvalidPaymentState");
            // Invalid state is logged and its text printed to standard output, with no follow-up
            // call.
            System.out.println((Object) paymentResult.toString());
        } else if (paymentResult instanceof PaymentResult.Failure) {
            Log.d("RuStoreBillingRepository", "PaymentResult.Failure");
            String purchaseId = ((PaymentResult.Failure) paymentResult).getPurchaseId();
            // A failure without a purchase id has nothing to relaunch.
            if (purchaseId != null) {
                ((aj.b_2) billingRepository.getRuStoreBillingClient()).clientFacade.launchPurchaseJob(purchaseId);
            }
        } else if (paymentResult instanceof PaymentResult.Cancelled) {
            Log.d("RuStoreBillingRepository", "PaymentResult.Cancelled");
            String purchaseId = ((PaymentResult.Cancelled) paymentResult).getPurchaseId();
            ((aj.b_2) billingRepository.getRuStoreBillingClient()).clientFacade.launchPurchaseJob(purchaseId);
        }
    }

    @Override // app.tasks.ErrorListener
    public final void onFailure(Throwable th) {
        // Only the not-null check runs, and no further handling follows.
        Intrinsics.checkNotNullParameter(th, "throwable");
    }
}
