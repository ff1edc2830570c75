/*
 * Holds an optional numeric code, message, description, error list and purchase payload, any of
 * which may be absent from the input. The nested serializer decodes these by element index into a
 * presence mask, and the mask-aware constructor keeps only present values, leaving the rest null.
 * parse turns the decoded object into an ApplicationPurchaseInfoResponse, mapping each error
 * through toGeneralError and the payload through toPurchase. When encoding, a field is written if
 * it is non-null or if the per-element condition check allows it.
 */
package applications;

import fg.o_2;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kg.e_2;
import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import lg.q_2;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

import if_.i_2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sysator.RequestMeta;

import purchase.response.ApplicationPurchaseInfoResponse;
import purchase3.PurchaseJson;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import payment.network.request.SerializationHelper;

@Serializable
public final class ApplicationPurchaseInfoJson implements ResponseParser {

    public static final ApplicationPurchaseInfoJsonCompanion Companion = new ApplicationPurchaseInfoJsonCompanion();

    public final Integer code;

    /**
     * Serialized under the name description.
     */
    public final String errorDescription;

    public final List<DigitalShopErrorJson> errors;

    /**
     * Serialized under the name message.
     */
    public final String errorMessage;

    /**
     * Serialized under the name payload.
     */
    public final PurchaseJson purchase;

    // i is the bit mask of the fields present in the decoded input; absent ones stay null
    public ApplicationPurchaseInfoJson(int i, Integer num, String str, String str2, List list, PurchaseJson purchaseJson) {
        if ((i & 0) != 0) {
            h_2.p(i, 0, ApplicationPurchaseInfoJsonSerializer.descriptor);
            throw null;
        }
        // Each mask bit matches one element index: 1 code, 2 message, 4 description, 8 errors, 16
        // payload. The parameter str is the message and str2 the description, following descriptor
        // order rather than field declaration order. Mask 17 keeps code and purchase and nulls the
        // other three, even if arguments were passed for them.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = num;
        }
        if ((i & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = str;
        }
        if ((i & 4) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = str2;
        }
        if ((i & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = list;
        }
        if ((i & 16) == 0) {
            this.purchase = null;
        } else {
            this.purchase = purchaseJson;
        }
    }

    @Override
    public Object parse(RequestMeta meta) throws ParseException {
        ArrayList arrayList;
        Integer num = this.code;
        // A missing code becomes 0, so a response without a code and one with code 0 reach the
        // caller with the same value.
        int iIntValue = num != null ? num.intValue() : 0;
        String str = this.errorMessage;
        String str2 = this.errorDescription;
        List<DigitalShopErrorJson> list = this.errors;
        // A null errors list stays null rather than becoming empty; otherwise each element is
        // converted in order through toGeneralError into a new list.
        if (list != null) {
            ArrayList arrayList2 = new ArrayList(i_2.x(list, 10));
            Iterator<DigitalShopErrorJson> it = list.iterator();
            while (it.hasNext()) {
                arrayList2.add(((DigitalShopErrorJson) it.next()).toGeneralError());
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        PurchaseJson purchaseJson = this.purchase;
        // The payload is converted through toPurchase only when present; meta is passed on as
        // received.
        return new ApplicationPurchaseInfoResponse(meta, iIntValue, str, str2, arrayList, purchaseJson != null ? purchaseJson.toPurchase() : null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationPurchaseInfoJson)) {
            return false;
        }
        ApplicationPurchaseInfoJson applicationPurchaseInfoJson = (ApplicationPurchaseInfoJson) obj;
        // Compares field by field in a null-tolerant way; the errors lists are compared with their
        // own equals.
        return Intrinsics.areEqual(this.code, applicationPurchaseInfoJson.code) && Intrinsics.areEqual(this.errorMessage, applicationPurchaseInfoJson.errorMessage) && Intrinsics.areEqual(this.errorDescription, applicationPurchaseInfoJson.errorDescription) && Intrinsics.areEqual(this.errors, applicationPurchaseInfoJson.errors) && Intrinsics.areEqual(this.purchase, applicationPurchaseInfoJson.purchase);
    }

    public int hashCode() {
        Integer num = this.code;
        // Folds the hashes in the order code, errorMessage, errorDescription, errors, purchase,
        // multiplying by 31 at each step and counting null as 0; an all-null instance hashes to 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.errorMessage;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.errorDescription;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List<DigitalShopErrorJson> list = this.errors;
        int iHashCode4 = (iHashCode3 + (list == null ? 0 : list.hashCode())) * 31;
        PurchaseJson purchaseJson = this.purchase;
        return iHashCode4 + (purchaseJson != null ? purchaseJson.hashCode() : 0);
    }

    public String toString() {
        return "ApplicationPurchaseInfoJson(code=" + this.code + ", errorMessage=" + this.errorMessage + ", errorDescription=" + this.errorDescription + ", errors=" + this.errors + ", purchase=" + this.purchase + ")";
    }

    /**
     * Produces the same state as decoding input with mask 0: every field null.
     */
    public ApplicationPurchaseInfoJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.purchase = null;
    }

    public static final class ApplicationPurchaseInfoJsonSerializer implements y_2 {

        public static final ApplicationPurchaseInfoJsonSerializer INSTANCE;

        public static final z0_2 descriptor;

        static {
            ApplicationPurchaseInfoJsonSerializer applicationPurchaseInfoJsonSerializer = new ApplicationPurchaseInfoJsonSerializer();
            INSTANCE = applicationPurchaseInfoJsonSerializer;
            // Registers five elements in index order 0 to 4. These names, not the Java field
            // names, appear in the serialized form, so errorMessage is read from message and
            // purchase from payload.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.applications.ApplicationPurchaseInfoJson", applicationPurchaseInfoJsonSerializer, 5);
            pluginGeneratedSerialDescriptor.l("code", true);
            pluginGeneratedSerialDescriptor.l("message", true);
            pluginGeneratedSerialDescriptor.l("description", true);
            pluginGeneratedSerialDescriptor.l("errors", true);
            pluginGeneratedSerialDescriptor.l("payload", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final hg.b_2<?>[] d() {
            l1_2 stringSerializer = l1_2.a;
            // Lists one serializer per element, in the same index order as the descriptor
            // registrations.
            return new hg.b_2[]{o_2.k(h0_2.a), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0)), o_2.k(PurchaseJson.PurchaseJsonSerializer.INSTANCE)};
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 pluginGeneratedSerialDescriptor = descriptor;
            jg.a_2 compositeDecoderBeginStructure = decoder.c(pluginGeneratedSerialDescriptor);
            compositeDecoderBeginStructure.w();
            Object objDecodeNullableSerializableElement = null;
            boolean z = true;
            Object objDecodeNullableSerializableElement2 = null;
            Object objDecodeNullableSerializableElement3 = null;
            Object objDecodeNullableSerializableElement4 = null;
            Object objDecodeNullableSerializableElement5 = null;
            int i = 0;
            // Loops until index -1 comes back. Each known index stores its value and sets bit 1 <<
            // index in the mask, and any other index throws UnknownFieldException. Input with only
            // code and payload ends with mask 1 | 16 = 17.
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.h(pluginGeneratedSerialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    objDecodeNullableSerializableElement = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 0, h0_2.a, objDecodeNullableSerializableElement);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    objDecodeNullableSerializableElement2 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 1, l1_2.a, objDecodeNullableSerializableElement2);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    objDecodeNullableSerializableElement3 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 2, l1_2.a, objDecodeNullableSerializableElement3);
                    i |= 4;
                } else if (iDecodeElementIndex == 3) {
                    // The errors element is read with an e_2 wrapping the DigitalShopErrorJson
                    // serializer, the same construction d() and the encoder use for index 3.
                    objDecodeNullableSerializableElement4 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), objDecodeNullableSerializableElement4);
                    i |= 8;
                } else {
                    if (iDecodeElementIndex != 4) {
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    objDecodeNullableSerializableElement5 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 4, PurchaseJson.PurchaseJsonSerializer.INSTANCE, objDecodeNullableSerializableElement5);
                    i |= 16;
                }
            }
            compositeDecoderBeginStructure.b(pluginGeneratedSerialDescriptor);
            // The casts follow the element indices, and the constructor then drops any value whose
            // mask bit is missing.
            return new ApplicationPurchaseInfoJson(i, (Integer) objDecodeNullableSerializableElement, (String) objDecodeNullableSerializableElement2, (String) objDecodeNullableSerializableElement3, (List) objDecodeNullableSerializableElement4, (PurchaseJson) objDecodeNullableSerializableElement5);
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
        public final void e(jg.d_2 encoder, Object value) {
            ApplicationPurchaseInfoJson applicationPurchaseInfoJson = (ApplicationPurchaseInfoJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(applicationPurchaseInfoJson, "value");
            z0_2 serialDescriptor = descriptor;
            q_2 outputBeginStructure = encoder.c(serialDescriptor);
            // Only the code element consults this helper. Each later element calls F on the output
            // instead, and is written when that call returns true or the field is non-null, so a
            // null field can be left out of the output.
            boolean z = SerializationHelper.shouldEncodeDefault("output", outputBeginStructure, "serialDesc", serialDescriptor, serialDescriptor);
            // null fields are written only when defaults are to be encoded
            if (z || applicationPurchaseInfoJson.code != null) {
                outputBeginStructure.t(serialDescriptor, 0, h0_2.a, applicationPurchaseInfoJson.code);
            }
            if (outputBeginStructure.F(serialDescriptor) || applicationPurchaseInfoJson.errorMessage != null) {
                outputBeginStructure.t(serialDescriptor, 1, l1_2.a, applicationPurchaseInfoJson.errorMessage);
            }
            if (outputBeginStructure.F(serialDescriptor) || applicationPurchaseInfoJson.errorDescription != null) {
                outputBeginStructure.t(serialDescriptor, 2, l1_2.a, applicationPurchaseInfoJson.errorDescription);
            }
            if (outputBeginStructure.F(serialDescriptor) || applicationPurchaseInfoJson.errors != null) {
                outputBeginStructure.t(serialDescriptor, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), applicationPurchaseInfoJson.errors);
            }
            if (outputBeginStructure.F(serialDescriptor) || applicationPurchaseInfoJson.purchase != null) {
                outputBeginStructure.t(serialDescriptor, 4, PurchaseJson.PurchaseJsonSerializer.INSTANCE, applicationPurchaseInfoJson.purchase);
            }
            // Closes the structure after all five candidate writes, which run in index order.
            outputBeginStructure.b(serialDescriptor);
        }
    }

    public static final class ApplicationPurchaseInfoJsonCompanion {

        public final hg.b_2<ApplicationPurchaseInfoJson> serializer() {
            return ApplicationPurchaseInfoJsonSerializer.INSTANCE;
        }
    }
}
