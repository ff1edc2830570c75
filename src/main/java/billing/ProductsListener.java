/*
 * Success listener for a product query. It prints the received list and hands a new
 * InsertProductsCoroutine for that list, together with a scope built from helper calls, to a
 * launch helper.
 */
package billing;

import app.tasks.SuccessListener;

import dg.j0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsListener implements SuccessListener {
    public final BillingRepository repository;

    public ProductsListener(BillingRepository billingRepository) {
        this.repository = billingRepository;
    }

    @Override // app.tasks.SuccessListener
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        BillingRepository billingRepository = this.repository;
        // These checks throw for a null repository or list before anything is printed or handed
        // on.
        Intrinsics.checkNotNullParameter(billingRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "products");
        System.out.println((Object) ("Products: " + list));
        // The coroutine captures the list as given, so the products it writes are the ones printed
        // above.
        fd.h_2.s(fd.h_2.b(kf.f_2.a_2.a_3.c(fd.h_2.c(), j0_2.b)), null, new InsertProductsCoroutine(list, billingRepository, null), 3);
    }
}
