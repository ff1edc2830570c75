/*
 * Contract for turning a loyalty state, payment info and checked flag into a LoyaltyState.
 */
package app.loyalty;

import model.LoyaltyInfo;
import model.PaymentInfo;

import viewstate.LoyaltyState;

public interface LoyaltyInfoMapper {
    LoyaltyState map(LoyaltyInfo.State loyaltyConfigState, PaymentInfo paymentInfo, boolean loyaltyChecked);
}
