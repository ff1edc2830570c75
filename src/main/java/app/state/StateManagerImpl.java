/*
 * Keeps the current payment flow state in one volatile field that starts as Idle. The order id,
 * product purchase and error updates read that field once and choose a replacement by its subtype;
 * the purchase-details and reason updates choose only by their argument and overwrite whatever is
 * stored. createState turns a completion reason and its source into a state. States that cannot
 * take an update are logged through the small message classes and kept, and where a branch list
 * runs out the code throws before storing anything.
 */
package app.state;

import app.error.HttpError;
import app.logging.Logger;
import app.logging.LoggerFactory;
import deeplink.SourceState;
import model.PurchasePayload;
import model.PurchasePayloadHolder;
import payment.status.PayCompletionState;

import kotlin.jvm.internal.Intrinsics;

public final class StateManagerImpl implements NetworkClient {
    public final Logger logger;
    /**
     * volatile makes each write visible to later getState calls on other threads; the read inside
     * an update and its following write are separate steps.
     */
    public volatile WelritecState state;

    public StateManagerImpl(LoggerFactory loggerFactory) {
        super();
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        // The logger is used only for the rejected-transition messages.
        this.logger = loggerFactory.create("WelritecStateManagerImpl");
        // A new manager starts in the Idle singleton, the same value reset restores.
        this.state = WelritecState.Idle.INSTANCE;
    }

    @Override
    public WelritecState getState() {
        return this.state;
    }

    @Override
    public void reset() {
        this.setState(WelritecState.Idle.INSTANCE);
    }

    @Override
    public void updateWithPurchaseDetails(WelritecState.OrderState.Details purchaseDetails) {
        WelritecState newState;
        // The casts to Object let the check name types unrelated to the declared parameter type;
        // an InvoiceState.Id argument, for example, becomes InvoiceState.IdReason wrapping it.
        if ((Object) purchaseDetails instanceof WelritecState.InvoiceState.Id) {
            newState = new WelritecState.InvoiceState.IdReason((WelritecState.InvoiceState.Id) (Object) purchaseDetails);
        } else if ((Object) purchaseDetails instanceof WelritecState.PurchaseState.Data) {
            newState = new WelritecState.PurchaseState.Error((WelritecState.PurchaseState.Data) (Object) purchaseDetails);
        } else {
            // Anything else, including a null argument since instanceof is false for null, is
            // wrapped as OrderState.Error.
            newState = new WelritecState.OrderState.Error(purchaseDetails);
        }
        this.setState(newState);
    }

    @Override
    public void updateWithReason(PayCompletionState reason) {
        // A null reason throws here, before any state is built.
        Intrinsics.checkNotNullParameter(reason, "reason");
        WelritecState newState;
        // The three source-carrying reasons each defer to createState with their own sourceState.
        if (reason instanceof PayCompletionState.CompletedWithDetails) {
            newState = createState(reason, ((PayCompletionState.CompletedWithDetails) reason).sourceState);
        } else if (reason instanceof PayCompletionState.Completed) {
            // A plain Completed reason maps to the Completed singleton and carries no source
            // details.
            newState = WelritecState.Completed.INSTANCE;
        } else if (reason instanceof PayCompletionState.CompletedWithState) {
            newState = createState(reason, ((PayCompletionState.CompletedWithState) reason).sourceState);
        } else if (reason instanceof PayCompletionState.CompletedWithSource) {
            newState = createState(reason, ((PayCompletionState.CompletedWithSource) reason).sourceState);
        } else {
            // Any other reason subtype throws, leaving the stored state unchanged.
            throw new h1.c_2();
        }
        this.setState(newState);
    }

    @Override
    public void updateWithOrderId(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Branches that rebuild the state replace newState; the others let setState store the same
        // object back.
        WelritecState newState = this.state;
        if (newState instanceof WelritecState.PurchaseState || newState instanceof WelritecState.ProductState) {
            // These states are left unchanged.
        } else if (newState instanceof WelritecState.OrderState.Error) {
            // Each OrderState branch copies its other fields and swaps details for
            // Details.withOrderId(details, orderId); IdState("i1", "p1", d) with orderId "o7"
            // becomes IdState("i1", "p1", withOrderId(d, "o7")).
            newState = new WelritecState.OrderState.Error(WelritecState.OrderState.Details.withOrderId(((WelritecState.OrderState.Error) newState).details, orderId));
        } else if (newState instanceof WelritecState.OrderState.IdState) {
            String invoiceId = ((WelritecState.OrderState.IdState) newState).invoiceId;
            String purchaseId = ((WelritecState.OrderState.IdState) newState).purchaseId;
            newState = new WelritecState.OrderState.IdState(invoiceId, purchaseId, WelritecState.OrderState.Details.withOrderId(((WelritecState.OrderState.IdState) newState).details, orderId));
        } else if (newState instanceof WelritecState.OrderState.ErrorState) {
            String invoiceId2 = ((WelritecState.OrderState.ErrorState) newState).invoiceId;
            String purchaseId2 = ((WelritecState.OrderState.ErrorState) newState).purchaseId;
            // code holds whatever was passed as the third ErrorState argument, which
            // updateWithError fills from retryAfter.
            Integer code = ((WelritecState.OrderState.ErrorState) newState).code;
            WelritecState.OrderState.Details details = WelritecState.OrderState.Details.withOrderId(((WelritecState.OrderState.ErrorState) newState).details, orderId);
            newState = new WelritecState.OrderState.ErrorState(invoiceId2, purchaseId2, code, details);
        } else if (newState instanceof WelritecState.OrderState.Reason) {
            String invoiceId3 = ((WelritecState.OrderState.Reason) newState).invoiceId;
            String purchaseId3 = ((WelritecState.OrderState.Reason) newState).purchaseId;
            WelritecState.OrderState.Details details2 = WelritecState.OrderState.Details.withOrderId(((WelritecState.OrderState.Reason) newState).details, orderId);
            newState = new WelritecState.OrderState.Reason(invoiceId3, purchaseId3, ((WelritecState.OrderState.Reason) newState).finishReason, details2);
        } else if (newState instanceof WelritecState.InvoiceState) {
            // Left unchanged without logging.
        } else if (newState instanceof WelritecState.Completed) {
            // Completed and Idle cannot take an order id, so the state is only logged and kept.
            Logger.DefaultImpls.log(this.logger, new OrderIdStateLogMessage(newState));
        } else if (newState instanceof WelritecState.Idle) {
            Logger.DefaultImpls.log(this.logger, new OrderIdStateLogMessage(newState));
        } else {
            // Any state not matched by the branches above ends here.
            throw new h1.c_2();
        }
        this.setState(newState);
    }

    @Override
    public void updateWithProductPurchase(String invoiceId, String purchaseId) {
        // Both ids are required; a null one throws before the state is read.
        Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
        Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
        WelritecState newState = this.state;
        if (newState instanceof WelritecState.PurchaseState) {
            // Each flow type keeps its details and gains both ids in its own id-bearing subtype;
            // any OrderState with details d, for example, becomes OrderState.IdState(invoiceId,
            // purchaseId, d).
            newState = new WelritecState.PurchaseState.IdsState(invoiceId, purchaseId, ((WelritecState.PurchaseState) newState).getDetails());
        } else if (newState instanceof WelritecState.OrderState) {
            newState = new WelritecState.OrderState.IdState(invoiceId, purchaseId, ((WelritecState.OrderState) newState).getDetails());
        } else if (newState instanceof WelritecState.ProductState) {
            newState = new WelritecState.ProductState.PurchaseState(invoiceId, purchaseId, ((WelritecState.ProductState) newState).getDetails());
        } else if (newState instanceof WelritecState.InvoiceState) {
            // Invoice, Completed and Idle states ignore the ids and are only logged.
            Logger.DefaultImpls.log(this.logger, new ProductPurchaseStateLogMessage(newState));
        } else if (newState instanceof WelritecState.Completed) {
            Logger.DefaultImpls.log(this.logger, new ProductPurchaseStateLogMessage(newState));
        } else if (newState instanceof WelritecState.Idle) {
            Logger.DefaultImpls.log(this.logger, new ProductPurchaseStateLogMessage(newState));
        } else {
            throw new h1.c_2();
        }
        this.setState(newState);
    }

    @Override
    public void updateWithError(Throwable error) {
        PurchasePayload purchasePayload;
        // The payload comes only from errors implementing PurchasePayloadHolder; otherwise, or
        // when getPayload yields null, both ids below are null.
        PurchasePayloadHolder holder = null;
        if (error instanceof PurchasePayloadHolder) {
            holder = (PurchasePayloadHolder) error;
        }
        if (holder != null) {
            purchasePayload = holder.getPayload();
        } else {
            purchasePayload = null;
        }
        // retryAfter is read from the two HTTP error types and stays null for all others,
        // including a null error.
        Integer retryAfter = null;
        if (error instanceof HttpError.HttpResponseError) {
            retryAfter = ((HttpError.HttpResponseError) error).retryAfter;
        } else if (error instanceof HttpError.HttpResponseTraceError) {
            retryAfter = ((HttpError.HttpResponseTraceError) error).retryAfter;
        }
        WelritecState state = this.state;
        WelritecState newState = state;
        if (state instanceof WelritecState.InvoiceState) {
            // Invoice errors keep their details and take retryAfter but never the payload ids.
            newState = new WelritecState.InvoiceState.ErrorState(retryAfter, ((WelritecState.InvoiceState) state).getDetails());
        } else if (state instanceof WelritecState.PurchaseState) {
            // Purchase, order and product errors share one shape of payload ids, retryAfter, then
            // old details; a PurchaseState with details d and no payload becomes
            // PurchaseState.ErrorState(null, null, retryAfter, d).
            String invoiceId2 = purchasePayload != null ? purchasePayload.invoiceId : null;
            String purchaseId = purchasePayload != null ? purchasePayload.purchaseId : null;
            newState = new WelritecState.PurchaseState.ErrorState(invoiceId2, purchaseId, retryAfter, ((WelritecState.PurchaseState) state).getDetails());
        } else if (state instanceof WelritecState.OrderState) {
            String invoiceId3 = purchasePayload != null ? purchasePayload.invoiceId : null;
            String purchaseId2 = purchasePayload != null ? purchasePayload.purchaseId : null;
            newState = new WelritecState.OrderState.ErrorState(invoiceId3, purchaseId2, retryAfter, ((WelritecState.OrderState) state).getDetails());
        } else if (state instanceof WelritecState.ProductState) {
            String invoiceId4 = purchasePayload != null ? purchasePayload.invoiceId : null;
            String purchaseId3 = purchasePayload != null ? purchasePayload.purchaseId : null;
            newState = new WelritecState.ProductState.ErrorState(invoiceId4, purchaseId3, retryAfter, ((WelritecState.ProductState) state).getDetails());
        } else if (state instanceof WelritecState.Completed) {
            Logger.DefaultImpls.log(this.logger, new ErrorStateLogMessage(state));
        } else if (state instanceof WelritecState.Idle) {
            Logger.DefaultImpls.log(this.logger, new ErrorStateLogMessage(state));
        } else {
            // Throwing here skips setState, so the state stays as it was.
            throw new h1.c_2();
        }
        this.setState(newState);
    }

    /** Builds the state that follows a finished payment for the given source. */
    public static WelritecState createState(PayCompletionState reason, SourceState sourceState) {
        // Each source subtype yields the reason-bearing state of its flow; a null or unknown
        // source throws.
        WelritecState newState = null;
        if (sourceState instanceof SourceState.Product) {
            String invoiceId = ((SourceState.Product) sourceState).invoiceId;
            String orderId = ((SourceState.Product) sourceState).orderId;
            String developerPayload = ((SourceState.Product) sourceState).developerPayload;
            // The product source supplies quantity, productId, orderId and developerPayload, in
            // that order, to the order details.
            WelritecState.OrderState.Details details = new WelritecState.OrderState.Details(((SourceState.Product) sourceState).quantity, ((SourceState.Product) sourceState).productId, orderId, developerPayload);
            newState = new WelritecState.OrderState.Reason(invoiceId, ((SourceState.Product) sourceState).purchaseId, reason, details);
        } else if (sourceState instanceof SourceState.Invoice) {
            String invoiceId = ((SourceState.Invoice) sourceState).invoiceId;
            // The invoice path keeps only the invoice id, wrapped as InvoiceState.Id.
            WelritecState.InvoiceState.Id invoiceState = new WelritecState.InvoiceState.Id(invoiceId);
            newState = new WelritecState.InvoiceState.Reason(reason, invoiceState);
        } else if (sourceState instanceof SourceState.PaymentMethodChangeState) {
            String invoiceId2 = ((SourceState.PaymentMethodChangeState) sourceState).invoiceId;
            String purchaseId2 = ((SourceState.PaymentMethodChangeState) sourceState).purchaseId;
            // The old purchase id becomes the ProductState.Id details, while the new invoice and
            // purchase ids lead the state.
            WelritecState.ProductState.Reason reason2 = new WelritecState.ProductState.Reason(invoiceId2, purchaseId2, reason, new WelritecState.ProductState.Id(((SourceState.PaymentMethodChangeState) sourceState).oldPurchaseId));
            newState = reason2;
        } else if (sourceState instanceof SourceState.Application) {
            String purchaseId3 = ((SourceState.Application) sourceState).purchaseId;
            String applicationId = ((SourceState.Application) sourceState).applicationId;
            String str = ((SourceState.Application) sourceState).developerPayload;
            // Arguments go purchaseId then invoiceId here, whereas the Product branch passes
            // invoiceId first; applicationId and developerPayload form PurchaseState.Data.
            WelritecState.PurchaseState.Reason reason3 = new WelritecState.PurchaseState.Reason(purchaseId3, ((SourceState.Application) sourceState).invoiceId, reason, new WelritecState.PurchaseState.Data(applicationId, str));
            newState = reason3;
        } else {
            throw new h1.c_2();
        }
        return newState;
    }

    /**
     * Stores without checking the transition; every update method and reset write through here.
     */
    public final void setState(WelritecState welritecState) {
        this.state = welritecState;
    }
}
