/*
 * Suspending block that writes one entitlement into the repository's local billing database
 * through the SKU details DAO, then returns Unit without suspending. The repository and entity
 * captured at construction are copied by create into each fresh instance, so the same block can be
 * started again with a new continuation.
 */
package billing;

import billing.db.BaseEntitlement;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

@DebugMetadata(c = "su.valvitro.memorieskeeper.billing.BillingRepository$insert$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertBillingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingRepository repository;
    public final BaseEntitlement entity;

    public InsertBillingCoroutine(BillingRepository billingRepository, BaseEntitlement baseEntitlement, Continuation<? super InsertBillingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = billingRepository;
        this.entity = baseEntitlement;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertBillingCoroutine(this.repository, this.entity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        LocalBillingDb localBillingDb = this.repository.localBillingDb;
        // If the repository's database field was never set, this throws
        // UninitializedPropertyAccessException naming the Kotlin property. The throw after it is
        // never reached because that Intrinsics call always throws.
        if (localBillingDb != null) {
            localBillingDb.skuDetailsDao().insertEntitlements(this.entity);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
        throw null;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body with Unit as
        // the resume value. The scope argument is only cast.
        return ((InsertBillingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
