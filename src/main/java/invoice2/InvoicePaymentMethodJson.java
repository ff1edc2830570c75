/*
 * Holds a payment method entry with three nullable fields, type, action and disclaimer, and
 * converts it through the nested serializer using the same index-and-bitmask scheme as the invoice
 * payment info. Decoding reads keys method, action and disclaimer as indexes 0 to 2 and sets bits
 * 1, 2 and 4 before calling the masked constructor, which nulls any field whose bit is clear.
 * Encoding writes each field under the same index when it is non-null or the output check returns
 * true. type is read and written with PaymentMethodSerializer.INSTANCE and the two strings with
 * l1_2.a.
 */
package invoice2;

import java.util.Objects;

import kg.l1_2;
import kg.z0_2;
import payment.invoice.PaymentMethod;
import payment.network.request.SerializationHelper;

/**
 * Every field is final and may be null; equals and hashCode cover all three.
 */
@hg.g_2
public final class InvoicePaymentMethodJson {

    public static final Companion Companion = new Companion();

    /**
     * Serial key is method, not type; index 0, bit 1.
     */
    public final PaymentMethod type;

    public final String action;

    public final String disclaimer;

    // Each bit of seenFields tells whether the matching field was present in the decoded input.
    public InvoicePaymentMethodJson(int seenFields, PaymentMethod type, String action, String disclaimer) {
        if ((seenFields & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 0, InvoicePaymentMethodJsonSerializer.DESCRIPTOR);
            throw null;
        }
        // For example seenFields 6 keeps action and disclaimer and leaves type null.
        if ((seenFields & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenFields & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((seenFields & 4) == 0) {
            this.disclaimer = null;
        } else {
            this.disclaimer = disclaimer;
        }
    }

    /**
     * All-null instance, equal to the result of decoding an input with no known keys.
     */
    public InvoicePaymentMethodJson() {
        this.type = null;
        this.action = null;
        this.disclaimer = null;
    }

    @Override
    public final String toString() {
        // Builds the text from type and action, then passes the builder, disclaimer and the
        // closing parenthesis to a helper.
        return kotlinx.coroutines.flow.n.a(new StringBuilder("InvoicePaymentMethodJson(type=").append(type)
                .append(", action=").append(action).append(", disclaimer="), disclaimer, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoicePaymentMethodJson)) {
            return false;
        }
        InvoicePaymentMethodJson that = (InvoicePaymentMethodJson) other;
        // type is compared with ==, so only the identical PaymentMethod object matches, while the
        // strings use Objects.equals.
        return type == that.type
                && Objects.equals(action, that.action)
                && Objects.equals(disclaimer, that.disclaimer);
    }

    @Override
    public final int hashCode() {
        // Worked case: type null, action "a" (hash 97), disclaimer null gives 0, then 97, then 97
        // * 31 = 3007.
        int result = type == null ? 0 : type.hashCode();
        result = result * 31 + (action == null ? 0 : action.hashCode());
        result = result * 31 + (disclaimer == null ? 0 : disclaimer.hashCode());
        return result;
    }

    public static final class InvoicePaymentMethodJsonSerializer implements kg.y_2 {

        public static final InvoicePaymentMethodJsonSerializer INSTANCE;

        public static final z0_2 DESCRIPTOR;

        static {
            InvoicePaymentMethodJsonSerializer instance = new InvoicePaymentMethodJsonSerializer();
            INSTANCE = instance;

            // Size 3 matches the three keys; registration order gives method 0, action 1,
            // disclaimer 2.
            z0_2 descriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentMethodJson", instance, 3);
            descriptor.l("method", true);
            descriptor.l("action", true);
            descriptor.l("disclaimer", true);

            DESCRIPTOR = descriptor;
        }

        @Override
        public final Object b(jg.c_2 value) {
            z0_2 descriptor = DESCRIPTOR;
            jg.a_2 input = value.c(descriptor);
            input.w();
            Object type = null;
            int reading = 1;
            int seenFields = 0;
            Object action = null;
            Object disclaimer = null;
            // Loops until index -1; any index above 2 throws hg.k_2.
            while (reading != 0) {
                int index = input.h(descriptor);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // type is decoded with PaymentMethodSerializer.INSTANCE rather than
                        // l1_2.a, and the previous value is passed back in.
                        type = input.s(descriptor, 0, PaymentMethodSerializer.INSTANCE, type);
                        seenFields |= 1;
                        break;
                    case 1:
                        action = input.s(descriptor, 1, l1_2.a, action);
                        seenFields |= 2;
                        break;
                    case 2:
                        disclaimer = input.s(descriptor, 2, l1_2.a, disclaimer);
                        seenFields |= 4;
                        break;
                    default:
                        throw new hg.k_2(index);
                }
            }
            input.b(descriptor);
            // Unseen keys leave both the local and its bit empty, so those fields stay null.
            return new InvoicePaymentMethodJson(seenFields, (PaymentMethod)type, (String)action, (String)disclaimer);
        }

        @Override
        public final void e(jg.d_2 value, Object obj) {
            InvoicePaymentMethodJson method = (InvoicePaymentMethodJson) obj;
            z0_2 descriptor = DESCRIPTOR;
            lg.q_2 output = value.c(descriptor);
            InvoicePaymentMethodJson.Companion companion = InvoicePaymentMethodJson.Companion;
            // Field 0 is gated by shouldEncodeDefault's result, fields 1 and 2 by
            // output.F(descriptor); null fields are skipped unless the check returns true.
            boolean encodeDefaults = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", descriptor, descriptor);
            if (encodeDefaults || method.type != null) {
                output.t(descriptor, 0, PaymentMethodSerializer.INSTANCE, method.type);
            }

            if (output.F(descriptor) || method.action != null) {
                output.t(descriptor, 1, l1_2.a, method.action);
            }

            if (output.F(descriptor) || method.disclaimer != null) {
                output.t(descriptor, 2, l1_2.a, method.disclaimer);
            }

            output.b(descriptor);
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Index order 0 to 2: PaymentMethodSerializer first, then two l1_2.a entries.
            return new hg.b_2[]{fg.o_2.k(PaymentMethodSerializer.INSTANCE),fg.o_2.k(l1_2.a),fg.o_2.k(l1_2.a)};
        }

        @Override
        public final ig.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    /**
     * serializer() returns the singleton codec.
     */
    public static final class Companion {
        public final hg.b_2<InvoicePaymentMethodJson> serializer() {
            return InvoicePaymentMethodJsonSerializer.INSTANCE;
        }
    }
}
