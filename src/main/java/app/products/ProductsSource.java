package app.products;

import hf.Result;

import java.util.List;

import kf.Continuation;

import payment.status.SbpBankInfo;

/**
 * Source of the SBP bank list, delivered through a continuation.
 */
public interface ProductsSource {

    /**
     * The outcome arrives wrapped in a Result holding a list of SbpBankInfo.
     */
    Object fetchProducts(Continuation<? super Result<? extends List<SbpBankInfo>>> continuation);
}
