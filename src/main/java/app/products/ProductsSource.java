/*
 * Suspending source that yields a Result wrapping a list of SbpBankInfo.
 */
package app.products;

import kotlin.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import payment.status.SbpBankInfo;

public interface ProductsSource {

    Object fetchProducts(Continuation<? super Result<? extends List<SbpBankInfo>>> continuation);
}
