/*
 * Turns a change-payment-method reply into a ChangePaymentMethodResponse. The nested serializer
 * reads the JSON keys code, message, description, errors and payload into five nullable fields,
 * and records which keys appeared in a bit mask; the mask constructor then sets every absent field
 * to null. Encoding writes the fields back and skips a null field unless the output's checks ask
 * for it. parse converts this raw shape: a missing code becomes 0, each wire error becomes a
 * general error, and a payload that is present must carry both ids. Companion returns the single
 * shared serializer.
 */
package payment.json;

import fg.o_2;

import sysator.RequestMeta;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import if_.i_2;

import java.util.ArrayList;
import java.util.List;

import kg.e_2;
import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import kotlinx.coroutines.internal.h_2;

import lg.q_2;

import payment.network.request.SerializationHelper;

import kotlin.jvm.internal.Intrinsics;

import payment.ChangePaymentMethodPayload;
import payment.response.ChangePaymentMethodResponse;

@Serializable
public final class ChangePaymentMethodJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    /**
     * Null when the key was absent or held null; parse treats null as 0.
     */
    public final Integer code;
    /**
     * Stored under the JSON key message, not errorMessage, because the descriptor's element names
     * decide the keys.
     */
    public final String errorMessage;
    public final String errorDescription;
    /**
     * Stays null when the key is absent; parse passes the null on rather than substituting an
     * empty list.
     */
    public final List<DigitalShopErrorJson> errors;
    public final ChangePaymentMethodPayloadJson payload;

    /**
     * Used by the deserializer. Bit n of seenMask is set when element n was read, so code=1,
     * message=2, description=4, errors=8 and payload=16. A cleared bit stores null whatever
     * argument was passed. Example: if only code and payload were read, the mask is 1|16 = 17,
     * those two are kept and the other three become null.
     */
    public ChangePaymentMethodJson(int seenMask, Integer code, String errorMessage, String errorDescription, List errors, ChangePaymentMethodPayloadJson changePaymentMethodPayloadJson) {
        if ((seenMask & 0) != 0) {
            h_2.p(seenMask, 0, ChangePaymentMethodJsonSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 4) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
        if ((seenMask & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
        if ((seenMask & 16) == 0) {
            this.payload = null;
        } else {
            this.payload = changePaymentMethodPayloadJson;
        }
    }

    /**
     * All fields are null, so parse on such an instance yields code 0, no error list and no
     * payload.
     */
    public ChangePaymentMethodJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.payload = null;
    }

    /**
     * Builds the domain response from the raw fields and takes requestMeta straight from the
     * caller; a payload that is missing an id throws instead of returning.
     */
    @Override // response.ResponseParser
    public final Object parse(RequestMeta requestMeta) {
        ArrayList errorList;
        int resultCode;
        // An absent code is reported as 0, so the response cannot tell an absent code from an
        // explicit 0.
        Integer codeValue = this.code;
        if (codeValue != null) {
            resultCode = codeValue.intValue();
        } else {
            resultCode = 0;
        }
        String message = this.errorMessage;
        String description = this.errorDescription;
        List<DigitalShopErrorJson> errorJsons = this.errors;
        // Each wire error is converted through toGeneralError in list order; a null list stays
        // null.
        if (errorJsons != null) {
            ArrayList mapped = new ArrayList(i_2.x(errorJsons, 10));
            for (DigitalShopErrorJson errorJson : errorJsons) {
                mapped.add(errorJson.toGeneralError());
            }
            errorList = mapped;
        } else {
            errorList = null;
        }
        ChangePaymentMethodPayloadJson payloadJson = this.payload;
        ChangePaymentMethodPayload paymentMethodPayload = null;
        // A null payload yields a null response payload. A payload that is present needs both ids,
        // and purchaseId is checked first. Example: purchase_id given and invoice_id absent throws
        // IllegalStateException with the invoiceId message.
        if (payloadJson != null) {
            String purchaseId = payloadJson.purchaseId;
            if (purchaseId != null) {
                String invoiceId = payloadJson.invoiceId;
                if (invoiceId != null) {
                    paymentMethodPayload = new ChangePaymentMethodPayload(purchaseId, invoiceId);
                } else {
                    throw new IllegalStateException("invoiceId не должен быть null");
                }
            } else {
                throw new IllegalStateException("purchaseId не должен быть null");
            }
        }
        return new ChangePaymentMethodResponse(requestMeta, resultCode, message, description, errorList, paymentMethodPayload);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePaymentMethodJson)) {
            return false;
        }
        ChangePaymentMethodJson changePaymentMethodJson = (ChangePaymentMethodJson) obj;
        // All five fields take part and are compared null-safely; the error lists compare element
        // by element.
        if (!Intrinsics.areEqual(this.code, changePaymentMethodJson.code) || !Intrinsics.areEqual(this.errorMessage, changePaymentMethodJson.errorMessage) || !Intrinsics.areEqual(this.errorDescription, changePaymentMethodJson.errorDescription) || !Intrinsics.areEqual(this.errors, changePaymentMethodJson.errors) || !Intrinsics.areEqual(this.payload, changePaymentMethodJson.payload)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int codeHash;
        int payloadHash = 0;
        Integer codeValue = this.code;
        if (codeValue == null) {
            codeHash = 0;
        } else {
            codeHash = codeValue.hashCode();
        }
        // Uses the 31-multiplier chain with each null counting as 0. Example: code 1 with
        // everything else null gives 31, then 961, 29791 and finally 923521.
        int result = codeHash * 31;
        String message = this.errorMessage;
        int afterMessage = (result + (message == null ? 0 : message.hashCode())) * 31;
        String description = this.errorDescription;
        int afterDescription = (afterMessage + (description == null ? 0 : description.hashCode())) * 31;
        List<DigitalShopErrorJson> list = this.errors;
        int afterErrors = (afterDescription + (list == null ? 0 : list.hashCode())) * 31;
        ChangePaymentMethodPayloadJson changePaymentMethodPayloadJson = this.payload;
        if (changePaymentMethodPayloadJson != null) {
            payloadHash = changePaymentMethodPayloadJson.hashCode();
        }
        return afterErrors + payloadHash;
    }

    public final String toString() {
        return "ChangePaymentMethodJson(code=" + this.code + ", errorMessage=" + this.errorMessage + ", errorDescription=" + this.errorDescription + ", errors=" + this.errors + ", payload=" + this.payload + ")";
    }

    public static final class Companion {
        public final hg.b_2<ChangePaymentMethodJson> serializer() {
            return ChangePaymentMethodJsonSerializer.INSTANCE;
        }
    }

    /**
     * A single shared serializer. The order of elements in its descriptor gives the indices 0 to 4
     * that encode, decode and the child serializer list all rely on.
     */
    public static final class ChangePaymentMethodJsonSerializer implements y_2 {
        public static final ChangePaymentMethodJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            ChangePaymentMethodJsonSerializer changePaymentMethodJsonSerializer = new ChangePaymentMethodJsonSerializer();
            INSTANCE = changePaymentMethodJsonSerializer;
            // The five l calls register the elements in order, each with true; a reordering would
            // change every index used below.
            z0_2 serialDesc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.subscriptions.ChangePaymentMethodJson", changePaymentMethodJsonSerializer, 5);
            serialDesc.l("code", true);
            serialDesc.l("message", true);
            serialDesc.l("description", true);
            serialDesc.l("errors", true);
            serialDesc.l("payload", true);
            descriptor = serialDesc;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(jg.d_2 encoder, Object obj) {
            ChangePaymentMethodJson changePaymentMethodJson = (ChangePaymentMethodJson) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(changePaymentMethodJson, "value");
            z0_2 serialDesc = descriptor;
            q_2 output = encoder.c(serialDesc);
            Companion companion = ChangePaymentMethodJson.Companion;
            // Only the first field consults SerializationHelper.shouldEncodeDefault; the later
            // fields ask output.F on the descriptor. In every case a non-null field is written,
            // and a null field is written only when that check returns true.
            boolean encodeFirst = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", serialDesc, serialDesc);
            if (encodeFirst || changePaymentMethodJson.code != null) {
                output.t(serialDesc, 0, h0_2.a, changePaymentMethodJson.code);
            }
            if (output.F(serialDesc) || changePaymentMethodJson.errorMessage != null) {
                output.t(serialDesc, 1, l1_2.a, changePaymentMethodJson.errorMessage);
            }
            if (output.F(serialDesc) || changePaymentMethodJson.errorDescription != null) {
                output.t(serialDesc, 2, l1_2.a, changePaymentMethodJson.errorDescription);
            }
            if (output.F(serialDesc) || changePaymentMethodJson.errors != null) {
                // A fresh list serializer over DigitalShopErrorJson elements is built on each
                // call, matching the one used for decoding.
                output.t(serialDesc, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), changePaymentMethodJson.errors);
            }
            if (output.F(serialDesc) || changePaymentMethodJson.payload != null) {
                output.t(serialDesc, 4, ChangePaymentMethodPayloadJson.ChangePaymentMethodPayloadJsonSerializer.INSTANCE, changePaymentMethodJson.payload);
            }
            // Closes the structure opened by encoder.c once all five fields have been considered.
            output.b(serialDesc);
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDesc = descriptor;
            jg.a_2 input = decoder.c(serialDesc);
            input.w();
            Object codeValue = null;
            Object messageValue = null;
            Object descriptionValue = null;
            Object errorsValue = null;
            Object payloadValue = null;
            boolean reading = true;
            int seenMask = 0;
            // Reads element indices until -1. Each known index stores its value and sets its bit,
            // and an index outside 0 to 4 raises UnknownFieldException. A repeated key overwrites
            // the earlier value, which is passed to s as the previous value.
            while (reading) {
                int index = input.h(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    codeValue = input.s(serialDesc, 0, h0_2.a, codeValue);
                    seenMask |= 1;
                } else if (index == 1) {
                    messageValue = input.s(serialDesc, 1, l1_2.a, messageValue);
                    seenMask |= 2;
                } else if (index == 2) {
                    descriptionValue = input.s(serialDesc, 2, l1_2.a, descriptionValue);
                    seenMask |= 4;
                } else if (index == 3) {
                    errorsValue = input.s(serialDesc, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), errorsValue);
                    seenMask |= 8;
                } else if (index == 4) {
                    payloadValue = input.s(serialDesc, 4, ChangePaymentMethodPayloadJson.ChangePaymentMethodPayloadJsonSerializer.INSTANCE, payloadValue);
                    seenMask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.b(serialDesc);
            // The mask goes with the values, so the constructor can null out every field whose key
            // never appeared.
            return new ChangePaymentMethodJson(seenMask, (Integer) codeValue, (String) messageValue, (String) descriptionValue, (List) errorsValue, (ChangePaymentMethodPayloadJson) payloadValue);
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Lists the child serializers in element order, each wrapped by o_2.k; the positions
            // match the descriptor indices.
            return new hg.b_2[]{o_2.k(h0_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0)), o_2.k(ChangePaymentMethodPayloadJson.ChangePaymentMethodPayloadJsonSerializer.INSTANCE)};
        }
    }
}
