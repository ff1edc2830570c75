/*
 * Suspending block that saves one purchase through the purchase DAO of the repository's local
 * billing database and returns Unit. The repository and purchase are captured at construction and
 * copied into each new instance by create.
 */
package billing;

import java.util.ArrayList;
import java.util.Arrays;

import billing.db.PurchaseWriter;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

@DebugMetadata(c = "su.valvitro.memorieskeeper.billing.BillingRepository$queryPurchasesRuStore$1$1$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertPurchaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository repository;
    public final Purchase purchase;

    public InsertPurchaseCoroutine(BillingRepository billingRepository, Purchase purchase, Continuation<? super InsertPurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = billingRepository;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertPurchaseCoroutine(this.repository, this.purchase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        LocalBillingDb localBillingDb = this.repository.localBillingDb;
        if (localBillingDb != null) {
            PurchaseWriter purchaseWriter = localBillingDb.purchaseDao();
            // The purchase is wrapped in a one-element array, copied into a list, turned back into
            // an array and copied once more. saveAll therefore gets a new one-element array
            // holding the same Purchase object.
            Purchase[] purchases = {this.purchase};
            Purchase[] purchaseArray = new ArrayList<>(Arrays.asList(purchases)).toArray(new Purchase[0]);
            purchaseWriter.saveAll(Arrays.copyOf(purchaseArray, purchaseArray.length));
            return Unit.INSTANCE;
        }
        // Reached only when the database field is unset. The Intrinsics call throws
        // UninitializedPropertyAccessException, so the throw after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
        throw null;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the given continuation and runs it with Unit as the resume
        // value. The scope argument is only cast.
        return ((InsertPurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
