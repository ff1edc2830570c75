/*
 * Holds the decoded result of a purchase-deletion request and turns it into a
 * DeletePurchaseResponse. Its serializer reads up to four optional elements (code, message,
 * description and errors) and records each in a bit mask. The constructor keeps only the fields
 * whose bit is set, and encoding writes them back in the same order. parse defaults a missing code
 * to 0 and converts errors through toGeneralError, passing null to the response when the list is
 * absent. Apart from the response type and that null, its structure matches ConfirmPurchaseJson.
 */
package purchase3;

import fg.o_2;

import kotlinx.serialization.UnknownFieldException;

import if_.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import sysator.RequestMeta;

import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import lg.q_2;

import payment.network.request.SerializationHelper;

import purchase.response2.DeletePurchaseResponse;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class DeletePurchaseJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    /**
     * Each of the four fields is nullable, and null stands for an element missing from the input.
     */
    public final Integer code;
    public final List<DigitalShopErrorJson> errors;
    public final String errorDescription;
    public final String errorMessage;

    // i is a bit mask of the fields that were present in the input
    public DeletePurchaseJson(int i, Integer code, String errorMessage, String errorDescription, List errors) {
        if ((i & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(i, 0, DeletePurchaseJsonSerializer.descriptor);
            throw null;
        }
        // Bit 1 gates code, 2 errorMessage, 4 errorDescription and 8 errors. A mask of 6, for
        // instance, keeps only the two strings.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((i & 4) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
        if ((i & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
    }

    /**
     * Builds an instance with every element absent. parse on it gives code 0 and null message,
     * description and error list.
     */
    public DeletePurchaseJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
    }

    @Override
    public final Object parse(RequestMeta request) {
        Integer code = this.code;
        // An absent code is reported as 0.
        int codeValue = code != null ? code.intValue() : 0;
        String errorMessage = this.errorMessage;
        String errorDescription = this.errorDescription;
        Iterable errors = this.errors;
        ArrayList list;
        if (errors != null) {
            // One toGeneralError result per input error, in iteration order. When errors is null,
            // list stays null and the response receives null rather than an empty list.
            list = new ArrayList<>(CollectionsKt.x(errors, 10));
            for (DigitalShopErrorJson error : (Iterable<DigitalShopErrorJson>) errors) {
                list.add(error.toGeneralError());
            }
        } else {
            list = null;
        }
        return new DeletePurchaseResponse(request, codeValue, errorMessage, errorDescription, list);
    }

    @Override
    public final String toString() {
        return kotlinx.coroutines.internal.h_2.b(new StringBuilder("DeletePurchaseJson(code=").append(code)
                .append(", errorMessage=").append(errorMessage).append(", errorDescription=").append(errorDescription)
                .append(", errors="), errors);
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Chain that multiplies by 31, with null counting as 0. Code 5 with the rest null gives
        // 5*31^3 = 148955, the same as an equivalent ConfirmPurchaseJson.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String errorDescription = this.errorDescription;
        result = (result + (errorDescription == null ? 0 : errorDescription.hashCode())) * 31;
        List<DigitalShopErrorJson> errors = this.errors;
        return result + (errors != null ? errors.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another DeletePurchaseJson can be equal, even if a ConfirmPurchaseJson holds
        // identical values. Fields are then compared null-safely one by one.
        if (!(object instanceof DeletePurchaseJson)) {
            return false;
        }
        DeletePurchaseJson other = (DeletePurchaseJson) object;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorDescription, other.errorDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, other.errors)) {
            return false;
        }
        return true;
    }

    public static final class DeletePurchaseJsonSerializer implements y_2 {
        public static final DeletePurchaseJsonSerializer INSTANCE = new DeletePurchaseJsonSerializer();
        public static final z0_2 descriptor;

        static {
            // Names in index order 0 to 3, the indices the decoder and encoder switch on.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.DeletePurchaseJson",
                    INSTANCE, 4);
            serialDescriptor.l("code", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("errors", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Index 3 is the list of DigitalShopErrorJson. The other three take the same
            // serializers as in ConfirmPurchaseJson.
            hg.b_2[] serializers = new hg.b_2[4];
            serializers[0] = o_2.k(h0_2.a);
            l1_2 stringSerializer = l1_2.a;
            serializers[1] = o_2.k(stringSerializer);
            serializers[2] = o_2.k(stringSerializer);
            serializers[3] = o_2.k(new kg.e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0));
            return serializers;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 input = decoder.c(desc);
            input.w();
            Object errorDescription = null;
            Object errors = null;
            Object errorMessage = null;
            Object code = null;
            int reading = 1;
            int mask = 0;
            while (reading != 0) {
                // Indices 0 to 3 store their element and set bits 1, 2, 4 and 8, an index of -1
                // stops the loop, and anything else throws UnknownFieldException. For example,
                // code and errors alone give mask 9.
                int index = input.h(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                errors = input.s(desc, 3,
                                        new kg.e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), errors);
                                mask |= 8;
                                continue;
                            }
                            errorDescription = input.s(desc, 2, l1_2.a, errorDescription);
                            mask |= 4;
                            continue;
                        }
                        errorMessage = input.s(desc, 1, l1_2.a, errorMessage);
                        mask |= 2;
                        continue;
                    }
                    code = input.s(desc, 0, h0_2.a, code);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.b(desc);
            // A mask of 0 gives an object equal to the one from the no-argument constructor.
            return new DeletePurchaseJson(mask, (Integer) code, (String) errorMessage, (String) errorDescription,
                    (List) errors);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            DeletePurchaseJson self = (DeletePurchaseJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            z0_2 desc = descriptor;
            q_2 output = encoder.c(desc);
            Companion companion = DeletePurchaseJson.Companion;
            // code is written when non-null or when this call returns true. The remaining elements
            // use the flag from output.F in index order, so a null field is skipped unless its
            // flag is set.
            boolean encodeCode = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc);
            Integer code = self.code;
            if (encodeCode || code != null) {
                output.t(desc, 0, h0_2.a, code);
            }
            boolean encodeMessage = output.F(desc);
            String errorMessage = self.errorMessage;
            if (encodeMessage || errorMessage != null) {
                output.t(desc, 1, l1_2.a, errorMessage);
            }
            boolean encodeDescription = output.F(desc);
            String errorDescription = self.errorDescription;
            if (encodeDescription || errorDescription != null) {
                output.t(desc, 2, l1_2.a, errorDescription);
            }
            boolean encodeErrors = output.F(desc);
            List<DigitalShopErrorJson> errors = self.errors;
            if (encodeErrors || errors != null) {
                output.t(desc, 3, new kg.e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), errors);
            }
            output.b(desc);
        }
    }

    public static final class Companion {
        public final hg.b_2<DeletePurchaseJson> serializer() {
            return DeletePurchaseJsonSerializer.INSTANCE;
        }
    }
}
