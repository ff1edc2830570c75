/*
 * Models the payment type a deeplink carries as three nested variants: an empty one, an unknown
 * one, and a Tinkoff one that records whether the payment succeeded.
 */
package deeplink;

import kotlinx.coroutines.internal.h_2;

public abstract class DeeplinkPaymentType {

    public static final class EmptyPaymentType extends DeeplinkPaymentType {
        /**
         * The empty and unknown variants declare no equals, so they compare by identity and code
         * should use their single INSTANCE.
         */
        public static final EmptyPaymentType INSTANCE = new EmptyPaymentType();
    }

    public static final class TinkoffPaymentType extends DeeplinkPaymentType {
        public final boolean isSuccessful;

        public TinkoffPaymentType(boolean isSuccessful) {
            this.isSuccessful = isSuccessful;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TinkoffPaymentType) && this.isSuccessful == ((TinkoffPaymentType) obj).isSuccessful;
        }

        /**
         * Hashes true to 1 and false to 0, which matches equals, since equals compares only the
         * flag.
         */
        public int hashCode() {
            boolean isSuccessful = this.isSuccessful;
            if (isSuccessful) {
                return 1;
            }
            return isSuccessful ? 1 : 0;
        }

        public String toString() {
            return h_2.c(new StringBuilder("Tinkoff(isSuccessful="), this.isSuccessful);
        }
    }

    public static final class UnknownPaymentType extends DeeplinkPaymentType {
        public static final UnknownPaymentType INSTANCE = new UnknownPaymentType();
    }
}
