// Stand-in: RuStore billing client ru.rustore.sdk.billingclient.model.purchase.PaymentResult and the four
// outcomes the app tells apart.
package ru.rustore.sdk.billingclient.model.purchase;

/**
 * Outcomes keep only a purchase id and compare by identity. The SDK's outcomes are data classes,
 * with InvalidPaymentState a single object; they compare by value and carry more fields.
 */
public abstract class PaymentResult {
    private PaymentResult() {
    }

    public static final class Success extends PaymentResult {
        private final String purchaseId;

        public Success(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        @Override
        public String toString() {
            return "Success(purchaseId=" + purchaseId + ')';
        }
    }

    public static final class Cancelled extends PaymentResult {
        private final String purchaseId;

        public Cancelled(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        @Override
        public String toString() {
            return "Cancelled(purchaseId=" + purchaseId + ')';
        }
    }

    public static final class Failure extends PaymentResult {
        private final String purchaseId;

        public Failure(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getPurchaseId() {
            return purchaseId;
        }

        @Override
        public String toString() {
            return "Failure(purchaseId=" + purchaseId + ')';
        }
    }

    public static final class InvalidPaymentState extends PaymentResult {
        @Override
        public String toString() {
            return "InvalidPaymentState";
        }
    }
}
