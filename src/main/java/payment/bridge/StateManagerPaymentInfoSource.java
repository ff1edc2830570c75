/*
 * Turns the state currently held by a NetworkClient into a PaymentInfo. Each getPaymentInfo call
 * reads the client's WelritecState once. A Ready, Pending or Failed state from the product,
 * application or change-payment-method group becomes the matching PaymentTarget plus that state's
 * id and value. States that carry no payment data give null. Nothing is cached, so successive
 * calls can return different results as the client's state moves on.
 */
package payment.bridge;

import kotlin.Unit;

import app.startup.InitializationException;

import app.state.NetworkClient;
import app.state.WelritecState;

import paymentinfo.PaymentInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [PaymentInfoSource] that retrieve [PaymentInfo] from
 * [NetworkClient]
 *
 * @property stateManager [NetworkClient] instance
 */
public final class StateManagerPaymentInfoSource implements PaymentInfoSource {

    /**
     * Queried afresh on every getPaymentInfo call.
     */
    public final NetworkClient stateManager;

    /**
     * Ready, Pending and Failed are handled the same way within a group, so the target depends
     * only on the group. Example: ChangePaymentMethodState.Pending with id and value both set
     * yields PaymentInfo(CHANGE_PAYMENT_METHOD, value, id).
     */
    @Override
    public final PaymentInfo getPaymentInfo() {
        String id;
        PaymentInfo.PaymentTarget target;
        String value;
        // The state is read once into a local, so every instanceof test and field read below works
        // on the same snapshot.
        WelritecState state = this.stateManager.getState();
        if (state instanceof WelritecState.ProductState.Ready) {
            id = ((WelritecState.ProductState.Ready) state).id;
            value = ((WelritecState.ProductState.Ready) state).value;
            target = PaymentInfo.PaymentTarget.PRODUCT;
        } else if (state instanceof WelritecState.ProductState.Pending) {
            id = ((WelritecState.ProductState.Pending) state).id;
            value = ((WelritecState.ProductState.Pending) state).value;
            target = PaymentInfo.PaymentTarget.PRODUCT;
        } else if (state instanceof WelritecState.ProductState.Failed) {
            id = ((WelritecState.ProductState.Failed) state).id;
            value = ((WelritecState.ProductState.Failed) state).value;
            target = PaymentInfo.PaymentTarget.PRODUCT;
        } else if (state instanceof WelritecState.ApplicationState.Ready) {
            id = ((WelritecState.ApplicationState.Ready) state).id;
            value = ((WelritecState.ApplicationState.Ready) state).value;
            target = PaymentInfo.PaymentTarget.APPLICATION;
        } else if (state instanceof WelritecState.ApplicationState.Pending) {
            id = ((WelritecState.ApplicationState.Pending) state).id;
            value = ((WelritecState.ApplicationState.Pending) state).value;
            target = PaymentInfo.PaymentTarget.APPLICATION;
        } else if (state instanceof WelritecState.ApplicationState.Failed) {
            id = ((WelritecState.ApplicationState.Failed) state).id;
            value = ((WelritecState.ApplicationState.Failed) state).value;
            target = PaymentInfo.PaymentTarget.APPLICATION;
        } else if (state instanceof WelritecState.ChangePaymentMethodState.Ready) {
            id = ((WelritecState.ChangePaymentMethodState.Ready) state).id;
            value = ((WelritecState.ChangePaymentMethodState.Ready) state).value;
            target = PaymentInfo.PaymentTarget.CHANGE_PAYMENT_METHOD;
        } else if (state instanceof WelritecState.ChangePaymentMethodState.Pending) {
            id = ((WelritecState.ChangePaymentMethodState.Pending) state).id;
            value = ((WelritecState.ChangePaymentMethodState.Pending) state).value;
            target = PaymentInfo.PaymentTarget.CHANGE_PAYMENT_METHOD;
        } else if (state instanceof WelritecState.ChangePaymentMethodState.Failed) {
            id = ((WelritecState.ChangePaymentMethodState.Failed) state).id;
            value = ((WelritecState.ChangePaymentMethodState.Failed) state).value;
            target = PaymentInfo.PaymentTarget.CHANGE_PAYMENT_METHOD;
        } else {
            // States without payment data yield no info; any other state is unexpected
            if (!((state instanceof WelritecState.ApplicationState.Empty || state instanceof WelritecState.ProductState.Empty || state instanceof WelritecState.ChangePaymentMethodState.Empty || state instanceof WelritecState.Idle || state instanceof WelritecState.Loading) || (state instanceof WelritecState.Initial))) {
                // Reached for Initial, because the trailing instanceof Initial test makes the
                // whole condition true, and for any subtype not handled above; Empty, Idle and
                // Loading skip this and end with a null result.
                throw new InitializationException();
            }

            // These nulls make the final check return null instead of building a PaymentInfo.
            value = null;
            id = null;
            target = null;
        }
        Unit unit = Unit.INSTANCE;

        // Also returns null when a Ready, Pending or Failed state has a null id or value;
        // PaymentInfo receives target, value and id in that order.
        return ((value == null) || id == null || (target == null)) ? null : new PaymentInfo(target, value, id);
    }

    /**
     * Rejects a null client immediately, reporting it under the name welritecStateManager.
     */
    public StateManagerPaymentInfoSource(NetworkClient networkClient) {
        Intrinsics.checkNotNullParameter(networkClient, "welritecStateManager");
        this.stateManager = networkClient;
    }
}
