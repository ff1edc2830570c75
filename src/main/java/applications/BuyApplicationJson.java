/*
 * Decodes and encodes a response with an optional code, message, description, error list and
 * payload, where the payload is an ApplicationInfoJson. The serializer's decode loop records
 * present elements in a bit mask, and the constructor uses it to null out absent ones. parse
 * converts the result into a BuyApplicationResponse carrying an ApplicationInfo built from the
 * payload's purchase and invoice ids. The payload is decoded with ApplicationInfoJson's
 * serializer, so a payload object missing either id fails there rather than in this class.
 */
package applications;

import fg.o_2;

import hg.g_2;
import hg.k_2;

import kg.e_2;
import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import lg.q_2;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

import if_.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sysator.RequestMeta;

import purchase.response.BuyApplicationResponse;
import domain.ApplicationInfo;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import payment.network.request.SerializationHelper;

@g_2
public final class BuyApplicationJson implements ResponseParser {

    public static final BuyApplicationJsonCompanion Companion = new BuyApplicationJsonCompanion();

    public final Integer code;

    public final String description;

    public final List<DigitalShopErrorJson> errors;

    public final String message;

    /**
     * Serialized under the name payload; stays null when the input has none.
     */
    public final ApplicationInfoJson purchase;

    // i is the bit mask of the fields present in the decoded input; absent ones stay null
    public BuyApplicationJson(int i, Integer num, String str, String str2, List list, ApplicationInfoJson applicationInfoJson) {
        if ((i & 0) != 0) {
            h_2.p(i, 0, BuyApplicationJsonSerializer.descriptor);
            throw null;
        }
        // Bits follow element indices: 1 code, 2 message, 4 description, 8 errors, 16 payload. For
        // example, mask 6 keeps message and description and nulls everything else.
        if ((i & 1) == 0) {
            this.code = null;
        } else {
            this.code = num;
        }
        if ((i & 2) == 0) {
            this.message = null;
        } else {
            this.message = str;
        }
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        if ((i & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = list;
        }
        if ((i & 16) == 0) {
            this.purchase = null;
        } else {
            this.purchase = applicationInfoJson;
        }
    }

    @Override
    public Object parse(RequestMeta meta) {
        ArrayList arrayList;
        Integer num = this.code;
        // A missing code maps to 0, the same as an explicit 0.
        int iIntValue = num != null ? num.intValue() : 0;
        String str = this.message;
        String str2 = this.description;
        List<DigitalShopErrorJson> list = this.errors;
        // Null errors stay null; each present error goes through toGeneralError in list order.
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
        ApplicationInfoJson applicationInfoJson = this.purchase;
        // An ApplicationInfo is built from the payload's purchaseId and invoiceId only when a
        // payload was decoded; otherwise the response gets null.
        return new BuyApplicationResponse(meta, iIntValue, str, str2, arrayList, applicationInfoJson != null ? new ApplicationInfo(applicationInfoJson.purchaseId, applicationInfoJson.invoiceId) : null);
    }

    /**
     * All-null state, the same as decoding input with mask 0.
     */
    public BuyApplicationJson() {
        this.code = null;
        this.message = null;
        this.description = null;
        this.errors = null;
        this.purchase = null;
    }

    public static final class BuyApplicationJsonSerializer implements y_2 {

        public static final BuyApplicationJsonSerializer INSTANCE;

        public static final z0_2 descriptor;

        static {
            BuyApplicationJsonSerializer buyApplicationJsonSerializer = new BuyApplicationJsonSerializer();
            INSTANCE = buyApplicationJsonSerializer;
            // Element names and order match ApplicationPurchaseInfoJson, so both response types
            // use code, message, description, errors and payload at indices 0 to 4; only the
            // serializer for payload differs.
            z0_2 pluginGeneratedSerialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.applications.BuyApplicationJson", buyApplicationJsonSerializer, 5);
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
            // Index 4 uses ApplicationInfoJson's serializer, so that class's rule requiring both
            // ids applies inside the payload.
            return new hg.b_2[]{o_2.k(h0_2.a), o_2.k(stringSerializer), o_2.k(stringSerializer), o_2.k(new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0)), o_2.k(ApplicationInfoJson.ApplicationInfoJsonSerializer.INSTANCE)};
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
            // Reads until index -1, setting bit 1 << index for each element. Any other index
            // throws k_2 carrying that index. Input with message and payload ends with mask 2 | 16
            // = 18.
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
                    objDecodeNullableSerializableElement4 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), objDecodeNullableSerializableElement4);
                    i |= 8;
                } else {
                    if (iDecodeElementIndex != 4) {
                        throw new k_2(iDecodeElementIndex);
                    }
                    objDecodeNullableSerializableElement5 = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor, 4, ApplicationInfoJson.ApplicationInfoJsonSerializer.INSTANCE, objDecodeNullableSerializableElement5);
                    i |= 16;
                }
            }
            compositeDecoderBeginStructure.b(pluginGeneratedSerialDescriptor);
            // The constructor clears any value whose bit is absent from the mask.
            return new BuyApplicationJson(i, (Integer) objDecodeNullableSerializableElement, (String) objDecodeNullableSerializableElement2, (String) objDecodeNullableSerializableElement3, (List) objDecodeNullableSerializableElement4, (ApplicationInfoJson) objDecodeNullableSerializableElement5);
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
            BuyApplicationJson buyApplicationJson = (BuyApplicationJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(buyApplicationJson, "value");
            z0_2 serialDescriptor = descriptor;
            q_2 outputBeginStructure = encoder.c(serialDescriptor);
            // This result decides only whether code is written. Each later field calls F on the
            // output and is written when that returns true or its value is non-null.
            boolean z = SerializationHelper.checkAndShouldEncodeDefault("output", outputBeginStructure, "serialDesc", serialDescriptor, serialDescriptor);
            // null fields are written only when defaults are to be encoded
            if (z || buyApplicationJson.code != null) {
                outputBeginStructure.t(serialDescriptor, 0, h0_2.a, buyApplicationJson.code);
            }
            if (outputBeginStructure.F(serialDescriptor) || buyApplicationJson.message != null) {
                outputBeginStructure.t(serialDescriptor, 1, l1_2.a, buyApplicationJson.message);
            }
            if (outputBeginStructure.F(serialDescriptor) || buyApplicationJson.description != null) {
                outputBeginStructure.t(serialDescriptor, 2, l1_2.a, buyApplicationJson.description);
            }
            if (outputBeginStructure.F(serialDescriptor) || buyApplicationJson.errors != null) {
                outputBeginStructure.t(serialDescriptor, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), buyApplicationJson.errors);
            }
            if (outputBeginStructure.F(serialDescriptor) || buyApplicationJson.purchase != null) {
                // The payload goes through ApplicationInfoJson's encoder, which writes both ids
                // with no null check.
                outputBeginStructure.t(serialDescriptor, 4, ApplicationInfoJson.ApplicationInfoJsonSerializer.INSTANCE, buyApplicationJson.purchase);
            }
            outputBeginStructure.b(serialDescriptor);
        }
    }

    public static final class BuyApplicationJsonCompanion {

        /**
         * Returns the single serializer instance created in the static block.
         */
        public final hg.b_2<BuyApplicationJson> serializer() {
            return BuyApplicationJsonSerializer.INSTANCE;
        }
    }
}
