/*
 * Immutable triple of a PaymentMethod constant, an action string and a disclaimer string, all
 * nullable, with equals, hashCode and toString defined over those three fields.
 */
package payment.invoice;

import kotlin.jvm.internal.Intrinsics;

public final class AvailablePaymentMethod {
    public final PaymentMethod method;

    public final String action;

    public final String disclaimer;

    public AvailablePaymentMethod(PaymentMethod paymentMethod, String action, String disclaimer) {
        this.method = paymentMethod;
        this.action = action;
        this.disclaimer = disclaimer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailablePaymentMethod)) {
            return false;
        }
        AvailablePaymentMethod availablePaymentMethod = (AvailablePaymentMethod) obj;
        // Enum constants are singletons, so an identity comparison is exact and also handles null
        // on either side.
        if (this.method != availablePaymentMethod.method) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, availablePaymentMethod.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disclaimer, availablePaymentMethod.disclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, so an instance with all three fields null hashes to 0:
        // 0*31 = 0, (0+0)*31 = 0, 0+0 = 0.
        int methodHash;
        int actionHash;
        PaymentMethod paymentMethod = this.method;
        int disclaimerHash = 0;
        if (paymentMethod == null) {
            methodHash = 0;
        } else {
            // An enum's hashCode is its identity hash, so this value can differ between process
            // runs and should not be persisted or compared across runs.
            methodHash = paymentMethod.hashCode();
        }
        int withMethod = methodHash * 31;
        String action = this.action;
        if (action == null) {
            actionHash = 0;
        } else {
            actionHash = action.hashCode();
        }
        int withAction = (withMethod + actionHash) * 31;
        String disclaimer = this.disclaimer;
        if (disclaimer != null) {
            disclaimerHash = disclaimer.hashCode();
        }
        return withAction + disclaimerHash;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order.
        StringBuilder builder = new StringBuilder("AvailablePaymentMethod(method=");
        builder.append(this.method);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", disclaimer=");
        builder.append(this.disclaimer);
        builder.append(')');
        return builder.toString();
    }
}
