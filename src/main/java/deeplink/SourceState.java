/*
 * Describes where a payment flow started, as one of four immutable variants: an application
 * purchase, a bare invoice, a payment method change and a product purchase. Each variant
 * null-checks its required identifiers in the constructor, so a null there fails at construction.
 * Optional fields such as developerPayload, orderId and quantity may stay null. Equality compares
 * every field, nulls included, and each hashCode mixes the same fields, so equal values hash
 * alike. toString prints each field by name, in constructor order.
 */
package deeplink;

import fg.o_2;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public abstract class SourceState {

    public static final class Application extends SourceState {
        /**
         * applicationId, invoiceId and purchaseId are required; developerPayload is the only field
         * allowed to be null.
         */
        public final String applicationId;
        public final String developerPayload;
        public final String invoiceId;
        public final String purchaseId;

        /**
         * Throws at once if any required id is null, before any field is set.
         */
        public Application(String applicationId, String invoiceId, String purchaseId, String developerPayload) {
            Intrinsics.checkNotNullParameter(applicationId, "applicationId");
            Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
            Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
            this.applicationId = applicationId;
            this.invoiceId = invoiceId;
            this.purchaseId = purchaseId;
            this.developerPayload = developerPayload;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Application)) {
                return false;
            }
            Application application = (Application) obj;
            return Intrinsics.areEqual(this.applicationId, application.applicationId) && Intrinsics.areEqual(this.invoiceId, application.invoiceId) && Intrinsics.areEqual(this.purchaseId, application.purchaseId) && Intrinsics.areEqual(this.developerPayload, application.developerPayload);
        }

        public int hashCode() {
            // Starts from applicationId's hash times 31 and passes the running value to o_2.f with
            // invoiceId, then with purchaseId; developerPayload is added last with no further
            // multiply and counts 0 when null.
            int result = o_2.f(o_2.f(this.applicationId.hashCode() * 31, this.invoiceId), this.purchaseId);
            String developerPayload = this.developerPayload;
            return result + (developerPayload == null ? 0 : developerPayload.hashCode());
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Application(applicationId=");
            sb.append(this.applicationId);
            sb.append(", invoiceId=");
            sb.append(this.invoiceId);
            sb.append(", purchaseId=");
            sb.append(this.purchaseId);
            sb.append(", developerPayload=");
            return n.a(sb, this.developerPayload, ')');
        }
    }

    public static final class Invoice extends SourceState {
        /**
         * The invoice identifier is the whole identity: two Invoice values with the same id are
         * equal and hash alike.
         */
        public final String invoiceId;

        public Invoice(String invoiceId) {
            Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
            this.invoiceId = invoiceId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof Invoice) && Intrinsics.areEqual(this.invoiceId, ((Invoice) obj).invoiceId);
        }

        public int hashCode() {
            // Equals the id string's own hash; for example, an id of "a" hashes to 97.
            return this.invoiceId.hashCode();
        }

        public String toString() {
            return n.a(new StringBuilder("Invoice(invoiceId="), this.invoiceId, ')');
        }
    }

    public static final class PaymentMethodChangeState extends SourceState {
        /**
         * All three identifiers are required and none may be null.
         */
        public final String invoiceId;
        public final String oldPurchaseId;
        public final String purchaseId;

        public PaymentMethodChangeState(String invoiceId, String oldPurchaseId, String purchaseId) {
            Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
            Intrinsics.checkNotNullParameter(oldPurchaseId, "oldPurchaseId");
            Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
            this.invoiceId = invoiceId;
            this.oldPurchaseId = oldPurchaseId;
            this.purchaseId = purchaseId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethodChangeState)) {
                return false;
            }
            PaymentMethodChangeState paymentMethodChangeState = (PaymentMethodChangeState) obj;
            return Intrinsics.areEqual(this.invoiceId, paymentMethodChangeState.invoiceId) && Intrinsics.areEqual(this.oldPurchaseId, paymentMethodChangeState.oldPurchaseId) && Intrinsics.areEqual(this.purchaseId, paymentMethodChangeState.purchaseId);
        }

        public int hashCode() {
            // invoiceId's hash times 31 goes to o_2.f with oldPurchaseId, and purchaseId's hash is
            // added to that result.
            return this.purchaseId.hashCode() + o_2.f(this.invoiceId.hashCode() * 31, this.oldPurchaseId);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("PaymentMethodChangeState(invoiceId=");
            sb.append(this.invoiceId);
            sb.append(", oldPurchaseId=");
            sb.append(this.oldPurchaseId);
            sb.append(", purchaseId=");
            return n.a(sb, this.purchaseId, ')');
        }
    }

    public static final class Product extends SourceState {
        /**
         * Only invoiceId, purchaseId and productId are required; orderId, quantity and
         * developerPayload may be null.
         */
        public final String developerPayload;
        public final String invoiceId;
        public final String orderId;
        public final String productId;
        /**
         * Boxed so that an absent quantity can be null; equals tells null apart from 0.
         */
        public final Integer quantity;
        public final String purchaseId;

        public Product(String invoiceId, String purchaseId, String productId, String orderId, Integer quantity, String developerPayload) {
            Intrinsics.checkNotNullParameter(invoiceId, "invoiceId");
            Intrinsics.checkNotNullParameter(purchaseId, "purchaseId");
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.invoiceId = invoiceId;
            this.purchaseId = purchaseId;
            this.productId = productId;
            this.orderId = orderId;
            this.quantity = quantity;
            this.developerPayload = developerPayload;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Product)) {
                return false;
            }
            Product product = (Product) obj;
            return Intrinsics.areEqual(this.invoiceId, product.invoiceId) && Intrinsics.areEqual(this.purchaseId, product.purchaseId) && Intrinsics.areEqual(this.productId, product.productId) && Intrinsics.areEqual(this.orderId, product.orderId) && Intrinsics.areEqual(this.quantity, product.quantity) && Intrinsics.areEqual(this.developerPayload, product.developerPayload);
        }

        public int hashCode() {
            int result = o_2.f(o_2.f(this.invoiceId.hashCode() * 31, this.purchaseId), this.productId);
            String orderId = this.orderId;
            // Each optional field adds its hash, or 0 when null, before the running value is
            // multiplied by 31.
            int orderHash = (result + (orderId == null ? 0 : orderId.hashCode())) * 31;
            Integer quantity = this.quantity;
            // Integer 0 also hashes to 0, so a null quantity and a quantity of 0 give the same
            // hash while equals still tells them apart, which the hash contract allows.
            int quantityHash = (orderHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
            String developerPayload = this.developerPayload;
            // The last field is added with no trailing multiply by 31.
            return quantityHash + (developerPayload != null ? developerPayload.hashCode() : 0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Product(invoiceId=");
            sb.append(this.invoiceId);
            sb.append(", purchaseId=");
            sb.append(this.purchaseId);
            sb.append(", productId=");
            sb.append(this.productId);
            sb.append(", orderId=");
            sb.append(this.orderId);
            sb.append(", quantity=");
            // StringBuilder prints a null orderId or quantity as the text null.
            sb.append(this.quantity);
            sb.append(", developerPayload=");
            return n.a(sb, this.developerPayload, ')');
        }
    }
}
