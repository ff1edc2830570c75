/*
 * Holds an optional list of InvoicePaymentMethodJson under the single serialized name "methods",
 * together with the serializer that reads and writes it. Decoding goes through
 * InvoicePaymentMethodsContainerJsonSerializer.b, which records in a bit mask which fields arrived
 * and hands that mask to the two-argument constructor; that constructor leaves methods null when
 * bit 1 is clear. Encoding writes methods only when it is non-null or shouldEncodeDefault returns
 * true. Equality and hashing depend only on methods, and a null list counts as a value of its own.
 */
package invoice2;

import java.util.List;

import kg.z0_2;
import payment.network.request.SerializationHelper;

@hg.g_2
public final class InvoicePaymentMethodsContainerJson {
    /**
     * Null both when built with the no-argument constructor and when decoded input has no
     * "methods" key.
     */
    public final List<InvoicePaymentMethodJson> methods;

    public InvoicePaymentMethodsContainerJson() {
        this.methods = null;
    }

    @Override
    public final String toString() {
        return kotlinx.coroutines.internal.h_2.b(new StringBuilder("InvoicePaymentMethodsContainerJson(methods="), methods);
    }

    @Override
    public final int hashCode() {
        List<InvoicePaymentMethodJson> methods = this.methods;
        // A null list hashes to 0, which agrees with equals, where two null lists compare equal.
        return methods == null ? 0 : methods.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvoicePaymentMethodsContainerJson)) return false;

        InvoicePaymentMethodsContainerJson container = (InvoicePaymentMethodsContainerJson) other;
        // areEqual gets both lists as they are, null included, so two containers that both hold
        // null are equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(methods, container.methods)) return false;

        return true;
    }

    /**
     * Stateless and shared through INSTANCE, which Companion.serializer returns.
     */
    public static final class InvoicePaymentMethodsContainerJsonSerializer implements kg.y_2 {
        public static final InvoicePaymentMethodsContainerJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            // INSTANCE is assigned inside the argument list, so it is set before descriptor; the
            // count 1 matches the single name added with l just below.
            z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentMethodsContainerJson",
                    INSTANCE = new InvoicePaymentMethodsContainerJsonSerializer(), 1);
            desc.l("methods", true);
            descriptor = desc;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final hg.b_2<?>[] d() {
            // The single entry here lines up with index 0, which b and e also use with the same
            // InvoicePaymentMethodJsonSerializer.INSTANCE.
            return new hg.b_2[]{fg.o_2.k(new kg.e_2(InvoicePaymentMethodJson.InvoicePaymentMethodJsonSerializer.INSTANCE, 0))};
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            z0_2 desc = descriptor;
            jg.a_2 composite = decoder.c(desc);
            composite.w();
            Object methods = null;
            boolean reading = true;
            int bitMask = 0;
            // The loop ends only at the break when h returns -1 or through the throw; a repeated
            // index 0 passes the earlier methods back into s and sets the same bit again.
            while (reading) {
                int index = composite.h(desc);
                if (index == -1) break;

                // Any index other than 0 is rejected with hg.k_2 carrying that index.
                if (index != 0) throw new hg.k_2(index);

                methods = composite.s(desc, 0, new kg.e_2(InvoicePaymentMethodJson.InvoicePaymentMethodJsonSerializer.INSTANCE, 0), methods);
                bitMask |= 1;
            }
            composite.b(desc);
            // Example: input with no "methods" key leaves bitMask at 0, so the constructor stores
            // null; with the key present bitMask is 1 and the list is kept.
            return new InvoicePaymentMethodsContainerJson(bitMask, (List) methods);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            InvoicePaymentMethodsContainerJson self = (InvoicePaymentMethodsContainerJson) value;
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            Companion companion = InvoicePaymentMethodsContainerJson.Companion;
            // methods is written when shouldEncodeDefault returns true or it is non-null;
            // otherwise the key is left out, and decoding turns that back into null.
            if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.methods != null) {
                output.t(desc, 0, new kg.e_2(InvoicePaymentMethodJson.InvoicePaymentMethodJsonSerializer.INSTANCE, 0), self.methods);
            }
            output.b(desc);
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    // Used by the serializer; bits in seen mark the fields that were read.
    public InvoicePaymentMethodsContainerJson(int seen, List methods) {
        if ((seen & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seen, 0, InvoicePaymentMethodsContainerJsonSerializer.descriptor);
            throw null;
        }
        // Bit 1 of seen stands for index 0; when it is clear the passed list is ignored and
        // methods stays null.
        if ((seen & 1) == 0) this.methods = null;
        else this.methods = methods;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the one shared serializer instance rather than a new object.
         */
        public final hg.b_2<InvoicePaymentMethodsContainerJson> serializer() {
            return InvoicePaymentMethodsContainerJsonSerializer.INSTANCE;
        }
    }
}
