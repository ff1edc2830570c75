/*
 * Suspending block that writes one purchase through the purchase DAO's single-item save, where
 * InsertPurchaseCoroutine uses saveAll on a one-element array. The repository and purchase are
 * captured at construction and copied into each new instance by create, and the body returns Unit
 * without suspending.
 */
package billing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import ru.rustore.sdk.billingclient.model.purchase.Purchase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

@DebugMetadata(c = "su.valvitro.memorieskeeper.billing.BillingRepository$queryPurchasesRuStore$1$1$1$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class RemovePurchaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository repository;
    public final Purchase purchase;

    public RemovePurchaseCoroutine(BillingRepository billingRepository, Purchase purchase, Continuation<? super RemovePurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = billingRepository;
        this.purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemovePurchaseCoroutine(this.repository, this.purchase, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        // An unset database field makes the next branch throw UninitializedPropertyAccessException
        // naming the Kotlin property. The throw after that call is never reached.
        LocalBillingDb localBillingDb = this.repository.localBillingDb;
        if (localBillingDb != null) {
            localBillingDb.purchaseDao().save(this.purchase);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
        throw null;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body with Unit as the
        // resume value. The scope argument is only cast.
        return ((RemovePurchaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
