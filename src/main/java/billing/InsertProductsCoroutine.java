/*
 * Suspending block that upserts each product of a list into the local billing database, one DAO
 * call per product in iteration order, then returns Unit. ProductsListener creates it with the
 * list it received. The list and repository are copied by create into each fresh instance.
 */
package billing;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import ru.rustore.sdk.billingclient.model.product.Product;

import kotlin.jvm.internal.Intrinsics;

import su.valvitro.memorieskeeper.billing.localdb.LocalBillingDb;

@DebugMetadata(c = "su.valvitro.memorieskeeper.billing.BillingRepository$queryProductDetailsAsync$1$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertProductsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Product> products;
    public final BillingRepository repository;

    public InsertProductsCoroutine(List<Product> list, BillingRepository billingRepository, Continuation<Object> continuation) {
        super(2, continuation);
        this.products = list;
        this.repository = billingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertProductsCoroutine(this.products, this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fd.h_2.y(obj);
        // An empty list writes nothing and returns Unit straight away.
        Iterator it = this.products.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            // The database field is re-read for each product. If it is unset, the loop stops with
            // UninitializedPropertyAccessException. With three products, for example, it fails on
            // the first and upserts none.
            LocalBillingDb localBillingDb = this.repository.localBillingDb;
            if (localBillingDb != null) {
                localBillingDb.premiumLifetimeDao().upsertProduct(product);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("localCacheBillingClient");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    @Override // rf.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance for the given continuation runs its body with Unit as the resume value.
        // The scope argument is only cast.
        return ((InsertProductsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
