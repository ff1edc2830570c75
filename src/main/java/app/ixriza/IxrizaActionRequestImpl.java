/*
 * Pairs a payment info action with a billing repository by handing both to the shared
 * model-with-action base class, which holds them.
 */
package app.ixriza;

import actions.PaymentInfoAction;

import core.action.BillingRepository;
import core.action.ModelWithAction;

import models.PaymentInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IxrizaActionRequestImpl extends ModelWithAction<PaymentInfo, PaymentInfoAction> implements IxrizaActionRequest {

    public IxrizaActionRequestImpl(final PaymentInfoAction action, final BillingRepository gmarktRequestWrapper) {
        super(action, gmarktRequestWrapper);
        // These checks run only after super has received both arguments, and a null argument makes
        // them throw.
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(gmarktRequestWrapper, "gmarktRequestWrapper");
    }
}
