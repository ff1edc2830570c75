/*
 * Collects a flow of UI results about a purchase and routes each to callbacks on the owning
 * BillingRepository.Callbacks. Loading triggers onLoading, content is dispatched by purchase
 * state, failures go to onError or, when that is null, to the owner's handleError, and Initial
 * results are ignored. Each emission returns Unit without suspending.
 */
package app.actions;

import app.payment.result.PaymentState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import purchases.PurchaseDetails;

import payment.status.UiResult;

import purchase.PurchaseState2;

public final class StateCollector<T> implements FlowCollector {
  public final BillingRepository.Callbacks owner;

  public StateCollector(BillingRepository.Callbacks billingCallbacks) {
    super();
    this.owner = billingCallbacks;
  }

  @Override public final Object emit(Object uiResult, Continuation continuation) {
    UiResult<? extends PurchaseDetails> uiResult2 = (UiResult) uiResult;
    BillingRepository.Callbacks callbacks = this.owner;
    PaymentState.WithPurchaseStatePayload withPayload;
    if(uiResult2 instanceof UiResult.Loading) {
      Object obj = callbacks.onLoading.invoke();
    }else if(uiResult2 instanceof UiResult.Content) {
      PurchaseDetails purchaseDetails = (PurchaseDetails) ((UiResult.Content) uiResult2).content;
      PurchaseState2 purchaseState2 = purchaseDetails.state;
      // Confirmed, consumed and paid count as success: onSuccess runs first and the owner is reset
      // afterwards.
      switch(purchaseState2) {
        case CONFIRMED:
        case CONSUMED:
        case PAID:
          Function0 function0 = callbacks.onSuccess;
          function0.invoke();
          callbacks.reset();
          break;
        // The remaining listed states are wrapped with their purchase details and reported through
        // onPurchaseState; any state outside both groups throws.
        case CANCELLED:
        case CLOSED:
        case CREATED:
        case TERMINATED:
        case INVOICE_CREATED:
          Function1 function1 = callbacks.onPurchaseState;
          withPayload = new PaymentState.WithPurchaseStatePayload(purchaseDetails);
          function1.invoke(withPayload);
          break;
        default:
          throw new h1.c_2();
      }
    }else if(uiResult2 instanceof UiResult.Failure) {
      Function1 function12 = callbacks.onError;
      if(function12 == null) {
        callbacks.handleError(((UiResult.Failure) uiResult2).error);
      }else {
        // The throwable is wrapped together with a true flag before reaching onError.
        function12.invoke(new PaymentState.WithThrowable(((UiResult.Failure) uiResult2).error, true));
      }
    }else {
      boolean uiResult3 = uiResult2 instanceof UiResult.Initial;
    }
    return Unit.INSTANCE;
  }
}
