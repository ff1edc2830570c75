/*
 * Models one payment parameter as one of four final variants: PaymentUrl, Deeplink and Unknown
 * hold an optional String, and PaymentType holds an optional PaymentTypeValue, each under the
 * serialized name "value". The abstract base is tied to ActionJsonSerializer through its
 * annotation and through Companion.serializer, while each variant carries its own nested
 * serializer with one INSTANCE and one descriptor. Every variant serializer follows the same path:
 * b reads indices until -1, accepts only index 0, records it as bit 1 and passes the mask to the
 * two-argument constructor, and e writes value unless it is null and shouldEncodeDefault returns
 * false. Equality and hashing of a variant depend only on its value.
 */
package invoice2;

import kg.l1_2;
import kg.z0_2;
import payment.network.request.SerializationHelper;

/**
 * The same ActionJsonSerializer class named here is what Companion.serializer at the end of the
 * class constructs.
 */
@hg.g_2(with = ActionJsonSerializer.class)
public abstract class InvoicePaymentParamJson {

    @hg.g_2
    public static final class PaymentUrl extends InvoicePaymentParamJson {

        /**
         * Stateless and shared through INSTANCE; it handles only index 0, named "value".
         */
        public static final class PaymentUrlSerializer implements kg.y_2 {

            public static final PaymentUrlSerializer INSTANCE;
            public static final z0_2 descriptor;

            static {
                // INSTANCE is assigned within the argument list, so it is set before descriptor;
                // the count 1 matches the single name added with l.
                z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentUrl",
                        INSTANCE = new PaymentUrlSerializer(), 1);
                desc.l("value", true);
                descriptor = desc;
            }

            @Override
            public final ig.e_2 a() {
                return descriptor;
            }

            @Override
            public final hg.b_2<?>[] d() {
                // The entry for index 0 uses l1_2.a, the same object passed to s in b and to t in
                // e, so all three must change together.
                return new hg.b_2[]{fg.o_2.k(l1_2.a)};
            }

            @Override
            public final Object b(jg.c_2 decoder) {
                z0_2 desc = descriptor;
                jg.a_2 composite = decoder.c(desc);
                composite.w();
                Object value = null;
                boolean reading = true;
                int bitMask = 0;
                // The loop leaves only at the break on -1 or through the throw; a repeated index 0
                // gets the earlier value passed back into s and sets bit 1 again.
                while (reading) {
                    int index = composite.h(desc);
                    if (index == -1) break;

                    // Any index other than 0 raises hg.k_2 with that index.
                    if (index != 0) throw new hg.k_2(index);

                    value = composite.s(desc, 0, l1_2.a, value);
                    bitMask |= 1;
                }
                composite.b(desc);
                // Example: an object with no "value" key leaves bitMask at 0, so the constructor
                // stores null; with the key present bitMask is 1 and the String from s is kept.
                return new PaymentUrl(bitMask, (String) value);
            }

            @Override
            public final void e(jg.d_2 encoder, Object value) {
                PaymentUrl self = (PaymentUrl) value;
                z0_2 desc = descriptor;
                lg.q_2 output = encoder.c(desc);
                Companion companion = PaymentUrl.Companion;
                // value is left out when null unless shouldEncodeDefault returns true, so a null
                // value comes back as a missing key and decodes to null again.
                if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.value != null) {
                    output.t(desc, 0, l1_2.a, self.value);
                }
                output.b(desc);
            }

            @Override
            public final void c() {
                kg.y_2.a_2.a(this);
            }
        }

        public PaymentUrl() {
            this.value = null;
        }

        // Used by the serializer; bits in seen mark the fields that were read.
        public PaymentUrl(int seen, String value) {
            if ((seen & 0) != 0) {
                kotlinx.coroutines.internal.h_2.p(seen, 0, PaymentUrlSerializer.descriptor);
                throw null;
            }
            // Bit 1 of seen marks index 0; when it is clear the String argument is ignored.
            if ((seen & 1) == 0) this.value = null;
            else this.value = value;
        }

        @Override
        public final String toString() {
            return androidx.renderscript.a_2.b(new StringBuilder("PaymentUrl(value="), value, ')');
        }

        @Override
        public final int hashCode() {
            String value = this.value;
            // Null hashes to 0, in line with areEqual treating two nulls as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PaymentUrl)) return false;

            String value = ((PaymentUrl) other).value;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, value)) return false;

            return true;
        }

        /**
         * Null when built with the no-argument constructor or when decoding saw no "value" key.
         */
        public final String value;

        /**
         * This Companion is empty and has no serializer method, unlike the base class Companion;
         * the serializer is reached through PaymentUrlSerializer.INSTANCE.
         */
        public static final PaymentUrl.Companion Companion = new PaymentUrl.Companion();

        public static final class Companion {
        }

    }

    @hg.g_2
    public static final class PaymentType extends InvoicePaymentParamJson {

        /**
         * Same shape as PaymentUrlSerializer, except that index 0 holds a PaymentTypeValue handled
         * by PaymentTypeValue.PaymentTypeValueSerializer.INSTANCE.
         */
        public static final class PaymentTypeSerializer implements kg.y_2 {

            public static final PaymentTypeSerializer INSTANCE;
            public static final z0_2 descriptor;

            static {
                // INSTANCE is set in the argument list before descriptor is assigned; the count 1
                // matches the single "value" name.
                z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.PaymentType",
                        INSTANCE = new PaymentTypeSerializer(), 1);
                desc.l("value", true);
                descriptor = desc;
            }

            @Override
            public final ig.e_2 a() {
                return descriptor;
            }

            @Override
            public final hg.b_2<?>[] d() {
                // The same PaymentTypeValueSerializer instance is passed to s in b and to t in e,
                // which keeps the entry for index 0 consistent across all three.
                return new hg.b_2[]{fg.o_2.k(PaymentTypeValue.PaymentTypeValueSerializer.INSTANCE)};
            }

            @Override
            public final Object b(jg.c_2 decoder) {
                z0_2 desc = descriptor;
                jg.a_2 composite = decoder.c(desc);
                composite.w();
                Object value = null;
                boolean reading = true;
                int bitMask = 0;
                while (reading) {
                    int index = composite.h(desc);
                    if (index == -1) break;

                    if (index != 0) throw new hg.k_2(index);

                    // Each index 0 replaces value with what s returns for the earlier value and
                    // sets bit 1; the result is cast to PaymentTypeValue only when the object is
                    // built.
                    value = composite.s(desc, 0, PaymentTypeValue.PaymentTypeValueSerializer.INSTANCE, value);
                    bitMask |= 1;
                }
                composite.b(desc);
                // Example: with no "value" key bitMask stays 0 and the field ends up null, even if
                // value held something.
                return new PaymentType(bitMask, (PaymentTypeValue) value);
            }

            @Override
            public final void e(jg.d_2 encoder, Object value) {
                PaymentType self = (PaymentType) value;
                z0_2 desc = descriptor;
                lg.q_2 output = encoder.c(desc);
                Companion companion = PaymentType.Companion;
                // Written when shouldEncodeDefault returns true or value is non-null; a null value
                // otherwise produces no key.
                if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.value != null) {
                    output.t(desc, 0, PaymentTypeValue.PaymentTypeValueSerializer.INSTANCE, self.value);
                }
                output.b(desc);
            }

            @Override
            public final void c() {
                kg.y_2.a_2.a(this);
            }
        }

        public PaymentType() {
            this.value = null;
        }

        // Used by the serializer; bits in seen mark the fields that were read.
        public PaymentType(int seen, PaymentTypeValue value) {
            if ((seen & 0) != 0) {
                kotlinx.coroutines.internal.h_2.p(seen, 0, PaymentTypeSerializer.descriptor);
                throw null;
            }
            // Bit 1 of seen marks index 0; a clear bit discards the argument.
            if ((seen & 1) == 0) this.value = null;
            else this.value = value;
        }

        @Override
        public final int hashCode() {
            PaymentTypeValue value = this.value;
            // Null hashes to 0; otherwise PaymentTypeValue.hashCode decides.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final String toString() {
            // String concatenation prints a null value as "null".
            return "PaymentType(value=" + value + ")";
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PaymentType)) return false;

            PaymentTypeValue value = ((PaymentType) other).value;
            // Compares with != rather than equals, so two PaymentType objects are equal only when
            // they hold the very same PaymentTypeValue instance or both hold null.
            if (value != this.value) return false;

            return true;
        }

        /**
         * Null after the no-argument constructor or when decoding found no "value" key.
         */
        public final PaymentTypeValue value;

        public static final PaymentType.Companion Companion = new PaymentType.Companion();

        public static final class Companion {
        }

    }

    @hg.g_2
    public static final class Deeplink extends InvoicePaymentParamJson {

        /**
         * Mirrors PaymentUrlSerializer under its own descriptor name; index 0 again uses l1_2.a.
         */
        public static final class DeeplinkSerializer implements kg.y_2 {

            public static final DeeplinkSerializer INSTANCE;
            public static final z0_2 descriptor;

            static {
                // INSTANCE is set inside the argument list, ahead of descriptor; the count 1
                // matches the one name added.
                z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.Deeplink",
                        INSTANCE = new DeeplinkSerializer(), 1);
                desc.l("value", true);
                descriptor = desc;
            }

            @Override
            public final ig.e_2 a() {
                return descriptor;
            }

            @Override
            public final hg.b_2<?>[] d() {
                return new hg.b_2[]{fg.o_2.k(l1_2.a)};
            }

            @Override
            public final Object b(jg.c_2 decoder) {
                z0_2 desc = descriptor;
                jg.a_2 composite = decoder.c(desc);
                composite.w();
                Object value = null;
                boolean reading = true;
                int bitMask = 0;
                while (reading) {
                    int index = composite.h(desc);
                    // -1 is the only normal way out of the loop; every other index except 0 throws
                    // on the next step.
                    if (index == -1) break;

                    if (index != 0) throw new hg.k_2(index);

                    // A repeated index 0 passes the earlier value back into s and sets the same
                    // bit.
                    value = composite.s(desc, 0, l1_2.a, value);
                    bitMask |= 1;
                }
                composite.b(desc);
                // Example: empty input gives bitMask 0 and a Deeplink with null value; one "value"
                // key gives bitMask 1.
                return new Deeplink(bitMask, (String) value);
            }

            @Override
            public final void e(jg.d_2 encoder, Object value) {
                Deeplink self = (Deeplink) value;
                z0_2 desc = descriptor;
                lg.q_2 output = encoder.c(desc);
                Companion companion = Deeplink.Companion;
                // The key is written for a non-null value, or for null when shouldEncodeDefault
                // returns true.
                if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.value != null) {
                    output.t(desc, 0, l1_2.a, self.value);
                }
                output.b(desc);
            }

            @Override
            public final void c() {
                kg.y_2.a_2.a(this);
            }
        }

        public Deeplink() {
            this.value = null;
        }

        // Used by the serializer; bits in seen mark the fields that were read.
        public Deeplink(int seen, String value) {
            if ((seen & 0) != 0) {
                kotlinx.coroutines.internal.h_2.p(seen, 0, DeeplinkSerializer.descriptor);
                throw null;
            }
            // Bit 1 of seen marks index 0; when it is clear value stays null whatever was passed.
            if ((seen & 1) == 0) this.value = null;
            else this.value = value;
        }

        @Override
        public final String toString() {
            return androidx.renderscript.a_2.b(new StringBuilder("Deeplink(value="), value, ')');
        }

        @Override
        public final int hashCode() {
            String value = this.value;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Deeplink)) return false;

            String value = ((Deeplink) other).value;
            // Null-aware comparison, so two Deeplink objects with null value are equal and both
            // hash to 0.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, value)) return false;

            return true;
        }

        /**
         * Null after the no-argument constructor or when no "value" key was read.
         */
        public final String value;

        public static final Deeplink.Companion Companion = new Deeplink.Companion();

        public static final class Companion {
        }

    }

    @hg.g_2
    public static final class Unknown extends InvoicePaymentParamJson {

        /**
         * Same single-field shape as the PaymentUrl and Deeplink serializers, with its own
         * descriptor name and l1_2.a for index 0.
         */
        public static final class UnknownSerializer implements kg.y_2 {

            public static final UnknownSerializer INSTANCE;
            public static final z0_2 descriptor;

            static {
                // INSTANCE is set in the argument list before descriptor; the count 1 matches the
                // single "value" name.
                z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InvoicePaymentParamJson.Unknown",
                        INSTANCE = new UnknownSerializer(), 1);
                desc.l("value", true);
                descriptor = desc;
            }

            @Override
            public final ig.e_2 a() {
                return descriptor;
            }

            @Override
            public final hg.b_2<?>[] d() {
                return new hg.b_2[]{fg.o_2.k(l1_2.a)};
            }

            @Override
            public final Object b(jg.c_2 decoder) {
                z0_2 desc = descriptor;
                jg.a_2 composite = decoder.c(desc);
                composite.w();
                Object value = null;
                boolean reading = true;
                int bitMask = 0;
                while (reading) {
                    int index = composite.h(desc);
                    // The loop stops only at -1; index 0 is the sole accepted index and anything
                    // else throws hg.k_2.
                    if (index == -1) break;

                    if (index != 0) throw new hg.k_2(index);

                    // The earlier value is passed back into s on a repeated index 0, and bit 1 is
                    // set again.
                    value = composite.s(desc, 0, l1_2.a, value);
                    bitMask |= 1;
                }
                composite.b(desc);
                // Example: empty input leaves bitMask at 0, so the result is an Unknown whose
                // value is null.
                return new Unknown(bitMask, (String) value);
            }

            @Override
            public final void e(jg.d_2 encoder, Object value) {
                Unknown self = (Unknown) value;
                z0_2 desc = descriptor;
                lg.q_2 output = encoder.c(desc);
                Companion companion = Unknown.Companion;
                // Null is left out unless shouldEncodeDefault returns true; non-null is always
                // written.
                if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.value != null) {
                    output.t(desc, 0, l1_2.a, self.value);
                }
                output.b(desc);
            }

            @Override
            public final void c() {
                kg.y_2.a_2.a(this);
            }
        }

        public Unknown() {
            this.value = null;
        }

        // Used by the serializer; bits in seen mark the fields that were read.
        public Unknown(int seen, String value) {
            if ((seen & 0) != 0) {
                kotlinx.coroutines.internal.h_2.p(seen, 0, UnknownSerializer.descriptor);
                throw null;
            }
            // Bit 1 of seen marks index 0; a clear bit discards the argument.
            if ((seen & 1) == 0) this.value = null;
            else this.value = value;
        }

        @Override
        public final String toString() {
            return androidx.renderscript.a_2.b(new StringBuilder("Unknown(value="), value, ')');
        }

        @Override
        public final int hashCode() {
            String value = this.value;
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Unknown)) return false;

            String value = ((Unknown) other).value;
            // Null-aware comparison; a null value hashes to 0 in hashCode to match.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, value)) return false;

            return true;
        }

        /**
         * Null after the no-argument constructor or when decoding saw no "value" key.
         */
        public final String value;

        public static final Unknown.Companion Companion = new Unknown.Companion();

        public static final class Companion {
        }

    }

    public static final InvoicePaymentParamJson.Companion Companion = new InvoicePaymentParamJson.Companion();

    public static final class Companion {
        /**
         * Builds a new ActionJsonSerializer on each call, unlike the variant serializers, which
         * each expose one shared INSTANCE.
         */
        public final hg.b_2<InvoicePaymentParamJson> serializer() {
            return new ActionJsonSerializer();
        }
    }

}
