/*
 * Maps an invoice order container to and from a serial form with two optional elements: an order
 * handled by InvoiceOrderJson.Serializer, and an is_subscription flag. ContainerSerializer reads
 * the elements in any order, records in a bit mask which ones it saw, and passes that mask to the
 * mask-taking constructor, which nulls each absent field. Encoding writes each element only when
 * it is non-null or the output check for it returns true.
 */
package invoice2;

import kg.z0_2;
import payment.network.request.SerializationHelper;

@hg.g_2
public final class InvoiceOrderContainerJson {
    public static final Companion Companion = new Companion();
    public final InvoiceOrderJson order;
    public final Boolean isSubscription;

    public static final class Companion {
        public final hg.b_2<InvoiceOrderContainerJson> serializer() {
            return ContainerSerializer.INSTANCE;
        }
    }

    /**
     * Builds a container with both fields null, the same result as decoding a structure that has
     * neither element.
     */
    public InvoiceOrderContainerJson() {
        this.order = null;
        this.isSubscription = null;
    }

    // seenFields has one bit per serial element that was present in the input
    public InvoiceOrderContainerJson(int seenFields, InvoiceOrderJson order, Boolean isSubscription) {
        // No element is required, so the mask is 0.
        if ((seenFields & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 0, ContainerSerializer.descriptor);
            throw null;
        }
        // Bit 1 stands for order (index 0) and bit 2 for is_subscription (index 1); a clear bit
        // yields null even if an argument was passed.
        if ((seenFields & 1) == 0) {
            this.order = null;
        } else {
            this.order = order;
        }
        if ((seenFields & 2) == 0) {
            this.isSubscription = null;
        } else {
            this.isSubscription = isSubscription;
        }
    }

    public static final class ContainerSerializer implements kg.y_2 {
        public static final ContainerSerializer INSTANCE = new ContainerSerializer();
        public static final z0_2 descriptor;

        static {
            // Declares two elements, both with the second argument true, which matches a required
            // mask of 0.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoiceOrderContainerJson", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("order", true);
            pluginGeneratedSerialDescriptor.l("is_subscription", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 input = decoder.c(desc);
            input.w();
            Object isSubscription = null;
            Object order = null;
            boolean reading = true;
            int seenFields = 0;
            // The nested ifs map index -1 to stopping, 0 to order and 1 to is_subscription; order
            // and flag may arrive in either order.
            while (reading) {
                int index = input.h(desc);
                // -1 marks the end of the structure
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any other index aborts decoding with hg.k_2 carrying that index.
                            throw new hg.k_2(index);
                        }
                        isSubscription = input.s(desc, 1, kg.h_2.a, isSubscription);
                        seenFields |= 2;
                    } else {
                        order = input.s(desc, 0, InvoiceOrderJson.Serializer.INSTANCE, order);
                        seenFields |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            input.b(desc);
            return new InvoiceOrderContainerJson(seenFields, (InvoiceOrderJson) order, (Boolean) isSubscription);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            InvoiceOrderContainerJson invoiceOrderContainerJson = (InvoiceOrderContainerJson) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invoiceOrderContainerJson, "value");
            z0_2 desc = descriptor;
            jg.b_2 output = encoder.c(desc);
            Companion companion = InvoiceOrderContainerJson.Companion;
            // For the order element, the helper's boolean plays the part that output.F(desc) plays
            // for the flag below; together with the non-null test, it decides whether order is
            // written.
            boolean encodeOrder = SerializationHelper.checkArgsAndShouldEncode("output", output, "serialDesc", desc, desc);
            if (encodeOrder || invoiceOrderContainerJson.order != null) {
                output.t(desc, 0, InvoiceOrderJson.Serializer.INSTANCE, invoiceOrderContainerJson.order);
            }
            if (output.F(desc) || invoiceOrderContainerJson.isSubscription != null) {
                output.t(desc, 1, kg.h_2.a, invoiceOrderContainerJson.isSubscription);
            }
            output.b(desc);
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Both entries go through fg.o_2.k, in element order: order first, then the flag.
            return new hg.b_2[]{fg.o_2.k(InvoiceOrderJson.Serializer.INSTANCE), fg.o_2.k(kg.h_2.a)};
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvoiceOrderContainerJson)) {
            return false;
        }
        InvoiceOrderContainerJson invoiceOrderContainerJson = (InvoiceOrderContainerJson) obj;
        // Two containers are equal when both order and isSubscription match, with two nulls
        // counting as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.order, invoiceOrderContainerJson.order) || !kotlin.jvm.internal.Intrinsics.areEqual(this.isSubscription, invoiceOrderContainerJson.isSubscription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the order's hash times 31, plus the flag's hash, with null counting as 0. For
        // example, a null order with isSubscription true gives 0 * 31 + 1231 = 1231.
        InvoiceOrderJson invoiceOrderJson = this.order;
        int subscriptionHash = 0;
        int hashCode = (invoiceOrderJson == null ? 0 : invoiceOrderJson.hashCode()) * 31;
        Boolean bool = this.isSubscription;
        if (bool != null) {
            subscriptionHash = bool.hashCode();
        }
        return hashCode + subscriptionHash;
    }

    @Override
    public final String toString() {
        // Prints both fields, with null values printed as null.
        return "InvoiceOrderContainerJson(order=" + this.order + ", isSubscription=" + this.isSubscription + ")";
    }
}
