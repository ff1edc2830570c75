/*
 * Models a request carrying an application code and an optional developer payload, together with a
 * kotlinx.serialization serializer that maps them to the keys application_code and
 * developer_payload. The decode loop reads elements by index and records each field it sees as a
 * bit in a mask. It then passes the mask to a constructor that rejects the object unless both bits
 * are set. Encoding writes both fields in index order. Equality and hashing use both fields, and
 * toString labels the code as appsCode.
 */
package app.network.json;

import fg.o_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import ig.e_2;

import jg.c_2;
import jg.d_2;

import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BuyApplicationRequestJson {
    public static final Companion Companion = new Companion();
    public final String applicationCode;
    public final String developerPayload;

    @Override
    public final String toString() {
        return n.a(new StringBuilder("BuyApplicationRequestJson(appsCode=").append(this.applicationCode).append(", developerPayload="), this.developerPayload, ')');
    }

    public static final class BuyApplicationRequestJsonSerializer implements y_2 {
        public static final BuyApplicationRequestJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        @Override
        public final hg.b_2<?>[] d() {
            // Element serializers in index order, one per field: application code first, then
            // payload.
            return new hg.b_2[]{l1_2.a, o_2.k(l1_2.a)};
        }

        @Override
        public final Object b(c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDescriptor = descriptor;
            jg.a_2 compositeDecoder = decoder.c(serialDescriptor);
            compositeDecoder.w();
            Object obj2 = null;
            String str2 = null;
            boolean z = true;
            // i2 is the seen-field mask: bit value 1 stands for application_code and 2 for
            // developer_payload.
            int i2 = 0;
            while (z) {
                // Reading both keys sets i2 to 1|2 = 3. A body with only application_code leaves
                // it at 1, which the mask constructor rejects. Any index other than -1, 0 or 1
                // throws UnknownFieldException.
                int decodeElementIndex = compositeDecoder.h(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str2 = compositeDecoder.z(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        obj2 = compositeDecoder.s(serialDescriptor, 1, l1_2.a, obj2);
                        i2 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    z = false;
                }
            }
            compositeDecoder.b(serialDescriptor);
            // Decoded values go through the mask constructor, which does not make the non-null
            // check on the application code that the two-argument constructor makes.
            return new BuyApplicationRequestJson(i2, str2, (String) obj2);
        }

        @Override
        public final void e(d_2 encoder, Object o) {
            BuyApplicationRequestJson buyApplicationRequestJson = (BuyApplicationRequestJson) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(buyApplicationRequestJson, "value");
            z0_2 serialDescriptor = descriptor;
            lg.q_2 compositeEncoder = encoder.c(serialDescriptor);
            Companion companion = BuyApplicationRequestJson.Companion;
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Both elements are handed to the encoder on every call, the payload even when it is
            // null.
            compositeEncoder.q(serialDescriptor, 0, buyApplicationRequestJson.applicationCode);
            compositeEncoder.t(serialDescriptor, 1, l1_2.a, buyApplicationRequestJson.developerPayload);
            compositeEncoder.b(serialDescriptor);
        }

        @Override
        public final e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        static {
            BuyApplicationRequestJsonSerializer buyApplicationRequestJsonSerializer = new BuyApplicationRequestJsonSerializer();
            INSTANCE = buyApplicationRequestJsonSerializer;
            // The descriptor is built for two elements, and the names added below become the JSON
            // keys for index 0 and index 1.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.request.applications.BuyApplicationRequestJson", buyApplicationRequestJsonSerializer, 2);
            pluginGeneratedSerialDescriptor.l("application_code", false);
            pluginGeneratedSerialDescriptor.l("developer_payload", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance that the static block creates.
         */
        public final hg.b_2<BuyApplicationRequestJson> serializer() {
            return BuyApplicationRequestJsonSerializer.INSTANCE;
        }
    }

    public BuyApplicationRequestJson(String str, String str2) {
        // The payload may be null, but a null application code throws here.
        Intrinsics.checkNotNullParameter(str, "appsCode");
        this.applicationCode = str;
        this.developerPayload = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyApplicationRequestJson)) {
            return false;
        }
        BuyApplicationRequestJson buyApplicationRequestJson = (BuyApplicationRequestJson) other;
        if (!Intrinsics.areEqual(this.applicationCode, buyApplicationRequestJson.applicationCode) || !Intrinsics.areEqual(this.developerPayload, buyApplicationRequestJson.developerPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null payload adds 0, so for example a request with code "x" and no payload hashes to
        // 31 times "x".hashCode().
        int hashCode = this.applicationCode.hashCode() * 31;
        String str = this.developerPayload;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public BuyApplicationRequestJson(int i, String str, String str2) {
        // Both fields are required; a missing one is reported through the descriptor
        if (3 != (i & 3)) {
            h_2.p(i, 3, BuyApplicationRequestJsonSerializer.descriptor);
            // If the reporting call returns, throw null raises a NullPointerException, so no
            // object is ever built from a partial mask.
            throw null;
        }
        this.applicationCode = str;
        this.developerPayload = str2;
    }
}
