/*
 * Turns the loyalty configuration state, the payment info and the loyaltyChecked flag into a
 * LoyaltyState. NONE and READY_TO_LOAD map to fixed states. LOADED asks
 * CheckLoyaltyAvailabilityUseCase about the payment and chooses a state from its answer. Any value
 * that no case handles throws InitializationException.
 */
package app.loyalty;

import app.startup.InitializationException;

import model.LoyaltyInfo;
import model.OrderDetails;
import model.PaymentInfo;

import runtime.Intrinsics;

import su.valvitro.memorieskeeper.R;

import usecase.CheckLoyaltyAvailabilityUseCase;
import usecase.LoyaltyAvailability;

import viewstate.LoyaltyState;

public final class DefaultLoyaltyInfoMapper implements LoyaltyInfoMapper {
    public final CheckLoyaltyAvailabilityUseCase checkLoyaltyAvailabilityUseCase;

    public DefaultLoyaltyInfoMapper(CheckLoyaltyAvailabilityUseCase checkLoyaltyAvailabilityUseCase) {
        Intrinsics.checkParameter("checkLoyaltyAvailabilityUseCase", checkLoyaltyAvailabilityUseCase);

        this.checkLoyaltyAvailabilityUseCase = checkLoyaltyAvailabilityUseCase;
    }

    @Override
    public LoyaltyState map(LoyaltyInfo.State loyaltyConfigState, PaymentInfo paymentInfo, boolean loyaltyChecked) {
        // loyaltyConfigState must be non-null, because switching on a null enum throws.
        Intrinsics.checkParameter("loyaltyInfoState", loyaltyConfigState);

        switch (loyaltyConfigState) {
            case NONE:
                return new LoyaltyState(false, true, null, false,
                        null, null, 57);

            case READY_TO_LOAD:
                // READY_TO_LOAD is the only case that sets the first constructor flag to true.
                return new LoyaltyState(true, false, null, false,
                        null, null, 62);

            case LOADED:
                // A null paymentInfo skips the use case entirely and leaves loyaltyResult null.
                LoyaltyAvailability loyaltyResult = paymentInfo != null
                        ? checkLoyaltyAvailabilityUseCase.check(paymentInfo)
                        : null;
                // Reached when paymentInfo is null or the use case returned null. The state
                // matches NONE, except that an SBOLPAY payment adds its resource message; for
                // example, LOADED with a null paymentInfo gives a null message.
                if (loyaltyResult == null) {
                    Integer messageId = paymentInfo != null
                            ? spasiboUnavailableMessageId(paymentInfo)
                            : null;
                    return new LoyaltyState(false, true, messageId, false,
                            null, null, 57);
                }
                switch (loyaltyResult) {
                    case BONUSES_AVAILABLE:
                        String text = "";
                        // paymentInfo is non-null here, because loyaltyResult can only be non-null
                        // when paymentInfo was. A missing orderDetails or bonusText leaves the
                        // text empty rather than null.
                        OrderDetails orderDetails = paymentInfo.orderDetails;
                        if (orderDetails != null && orderDetails.bonusText != null) {
                            text = orderDetails.bonusText;
                        }
                        // Only this branch sets the fourth flag and passes loyaltyChecked through.
                        return new LoyaltyState(false, false, null, true,
                                text, loyaltyChecked, 7);

                    case NO_BONUSES:
                    case LOYALTY_NOT_AVAILABLE:
                        Integer messageId = spasiboUnavailableMessageId(paymentInfo);
                        return new LoyaltyState(false, true, messageId, false,
                                null, null, 57);

                    default:
                        throw new InitializationException();
                }

            default:
                throw new InitializationException();
        }
    }

    /**
     * Returns the string resource id only when the payment method is SBOLPAY, and null for every
     * other method. paymentInfo must be non-null.
     */
    public static Integer spasiboUnavailableMessageId(PaymentInfo paymentInfo) {
        PaymentInfo.PaymentMethod paymentMethod = paymentInfo.paymentMethod;
        return paymentMethod == PaymentInfo.PaymentMethod.SBOLPAY
                ? Integer.valueOf(R.string.welritec_native_payment_bonuses_spasibo_not_available_sbolpay)
                : null;
    }
}
