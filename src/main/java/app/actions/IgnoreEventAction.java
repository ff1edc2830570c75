/*
 * A stateless one-argument callback that accepts a payment status payload and discards it,
 * returning Unit; one shared static instance is exposed.
 */
package app.actions;

import kotlin.Unit;

import payment.status.PaymentStatusPayload;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IgnoreEventAction extends Lambda implements Function1 {
  public static final IgnoreEventAction instance = new IgnoreEventAction();

  public IgnoreEventAction() {
    super(1);
  }

  @Override public final Object invoke(Object paymentEvent) {
    // The cast throws ClassCastException if any other type is passed.
    PaymentStatusPayload uiResult2 = (PaymentStatusPayload) paymentEvent;
    return Unit.INSTANCE;
  }
}
