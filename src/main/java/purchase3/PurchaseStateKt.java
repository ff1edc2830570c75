/*
 * Maps each domain purchase state to a lowercase snake_case name.
 */
package purchase3;

import kotlin.NoWhenBranchMatchedException;

import purchase.PurchaseState2;

public final class PurchaseStateKt {
	/**
	 * A null argument throws NullPointerException from the switch; an unlisted constant throws
	 * NoWhenBranchMatchedException.
	 */
	public static final String toWireName(PurchaseState2 purchaseState) {
		switch (purchaseState) {
			case CREATED:
				return "created";
			case INVOICE_CREATED:
				return "invoice_created";
			case CONFIRMED:
				return "confirmed";
			case PAID:
				return "paid";
			case CANCELLED:
				return "cancelled";
			case CONSUMED:
				return "consumed";
			case CLOSED:
				return "closed";
			case TERMINATED:
				return "terminated";
			default:
				throw new NoWhenBranchMatchedException();
		}
	}
}
