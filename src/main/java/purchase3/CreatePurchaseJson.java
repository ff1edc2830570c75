/*
 * Holds the decoded result of a purchase-creation request and turns it into a
 * CreatePurchaseResponse. The nested serializer reads up to five optional elements: code, message,
 * description, errors and a payload of CreatePurchaseInfoJson. It sets one mask bit per element so
 * that the constructor keeps only those present, and encoding writes them back in the same index
 * order. parse defaults a missing code to 0, converts errors through toGeneralError and maps the
 * payload to a CreatedPurchaseInfo. Unlike ConfirmPurchaseJson, a missing errors list or payload
 * reaches the response as null.
 */
package purchase3;

import fg.ViewUtils;

import hg.k_2;

import if_.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import sysator.RequestMeta;

import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import lg.ActionPolymorphicBase;

import payment.network.request.SerializationHelper;

import purchase.CreatedPurchaseInfo;
import purchase.response2.CreatePurchaseResponse;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

@hg.g_2
public final class CreatePurchaseJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    /**
     * Null unless the "payload" element was decoded; in that case parse passes a null
     * CreatedPurchaseInfo.
     */
    public final CreatePurchaseInfoJson createdPurchaseInfo;
    public final Integer code;
    public final List<DigitalShopErrorJson> errors;
    public final String errorDescription;
    public final String errorMessage;

    // i is a bit mask of the fields that were present in the input
    public CreatePurchaseJson(int i, Integer code, String errorMessage, String errorDescription, List errors,
            CreatePurchaseInfoJson createdPurchaseInfo) {
        if ((i & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(i, 0, CreatePurchaseJsonSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2, 4, 8 and 16 gate code, errorMessage, errorDescription, errors and
        // createdPurchaseInfo. For example, a mask of 17 keeps code and the payload and nulls the
        // other three.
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
        if ((i & 16) == 0) {
            this.createdPurchaseInfo = null;
        } else {
            this.createdPurchaseInfo = createdPurchaseInfo;
        }
    }

    /**
     * Builds an instance with all five elements absent. parse on it gives code 0 with null errors
     * and null purchase info.
     */
    public CreatePurchaseJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.createdPurchaseInfo = null;
    }

    @Override
    public final Object parse(RequestMeta request) {
        Integer code = this.code;
        // A missing code becomes 0, so an absent code and an explicit 0 give the same response.
        int codeValue = code != null ? code.intValue() : 0;
        String errorMessage = this.errorMessage;
        String errorDescription = this.errorDescription;
        // Stays null unless a payload is present, and is then passed to the response unchanged.
        CreatedPurchaseInfo purchaseInfo = null;
        Iterable errors = this.errors;
        ArrayList list;
        if (errors != null) {
            // Each error maps to one toGeneralError result in iteration order. When errors is
            // null, the list stays null rather than becoming empty.
            int size = CollectionsKt.x(errors, 10);
            list = new ArrayList<>(size);
            for (DigitalShopErrorJson error : (Iterable<DigitalShopErrorJson>) errors) {
                list.add(error.toGeneralError());
            }
        } else {
            list = null;
        }
        CreatePurchaseInfoJson createdPurchaseInfo = this.createdPurchaseInfo;
        if (createdPurchaseInfo != null) {
            String invoiceId = createdPurchaseInfo.invoiceId;
            // A missing invoice id becomes "", while purchaseId is copied as is. For example, a
            // payload with only purchase_id "p1" yields CreatedPurchaseInfo("p1", "").
            String invoice = invoiceId == null ? "" : invoiceId;
            String purchaseId = createdPurchaseInfo.purchaseId;
            purchaseInfo = new CreatedPurchaseInfo(purchaseId, invoice);
        }
        return new CreatePurchaseResponse(request, codeValue, errorMessage, errorDescription, list, purchaseInfo);
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // Same chain as the other classes that multiplies by 31, over five fields with null
        // counting as 0. Code 5 alone gives 5*31^4 = 4617605, and the payload contributes its own
        // hashCode last.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String errorMessage = this.errorMessage;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        String errorDescription = this.errorDescription;
        result = (result + (errorDescription == null ? 0 : errorDescription.hashCode())) * 31;
        List<DigitalShopErrorJson> errors = this.errors;
        result = (result + (errors == null ? 0 : errors.hashCode())) * 31;
        CreatePurchaseInfoJson createdPurchaseInfo = this.createdPurchaseInfo;
        return result + (createdPurchaseInfo != null ? createdPurchaseInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all five fields by name, and null fields print as null.
        return "CreatePurchaseJson(code=" + (Object)this.code + ", errorMessage=" + this.errorMessage + ", errorDescription=" + this.errorDescription + ", errors=" + this.errors + ", createdPurchaseInfo=" + this.createdPurchaseInfo + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Fields are compared null-safely in the same order hashCode uses, with the payload
        // compared through CreatePurchaseInfoJson.equals.
        if (!(object instanceof CreatePurchaseJson)) {
            return false;
        }
        CreatePurchaseJson other = (CreatePurchaseJson) object;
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
        if (!Intrinsics.areEqual(this.createdPurchaseInfo, other.createdPurchaseInfo)) {
            return false;
        }
        return true;
    }

    public static final class CreatePurchaseJsonSerializer implements y_2 {
        public static final CreatePurchaseJsonSerializer INSTANCE = new CreatePurchaseJsonSerializer();
        public static final z0_2 descriptor;

        static {
            // Five names in index order 0 to 4. Index 4, "payload", is the name under which
            // createdPurchaseInfo is read and written.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.CreatePurchaseJson",
                    INSTANCE, 5);
            serialDescriptor.l("code", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("errors", true);
            serialDescriptor.l("payload", true);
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
            // Index 4 reuses the CreatePurchaseInfoJson serializer, so a payload without
            // purchase_id makes decoding fail inside that class's constructor.
            hg.b_2[] serializers = new hg.b_2[5];
            serializers[0] = ViewUtils.k(h0_2.a);
            l1_2 stringSerializer = l1_2.a;
            serializers[1] = ViewUtils.k(stringSerializer);
            serializers[2] = ViewUtils.k(stringSerializer);
            serializers[3] = ViewUtils.k(new kg.e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0));
            serializers[4] = ViewUtils.k(CreatePurchaseInfoJson.CreatePurchaseInfoJsonSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 input = decoder.c(desc);
            input.w();
            Object errors = null;
            Object createdPurchaseInfo = null;
            Object errorDescription = null;
            Object errorMessage = null;
            Object code = null;
            int reading = 1;
            int mask = 0;
            // Indices 0 to 4 store their element and set bits 1 to 16, with 0x10 for the payload.
            // An index of -1 ends the loop and any other index throws k_2. For example, an input
            // carrying code and payload ends with mask 0x11 = 17.
            while (reading != 0) {
                int index = input.h(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new k_2(index);
                                    }
                                    createdPurchaseInfo = input.s(desc, 4,
                                            CreatePurchaseInfoJson.CreatePurchaseInfoJsonSerializer.INSTANCE, createdPurchaseInfo);
                                    mask |= 0x10;
                                    continue;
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
            return new CreatePurchaseJson(mask, (Integer) code, (String) errorMessage, (String) errorDescription,
                    (List) errors, (CreatePurchaseInfoJson) createdPurchaseInfo);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            CreatePurchaseJson self = (CreatePurchaseJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            z0_2 desc = descriptor;
            ActionPolymorphicBase output = encoder.c(desc);
            Companion companion = CreatePurchaseJson.Companion;
            // Each element is written when it is non-null or when the flag obtained just before it
            // is true. code takes its flag from SerializationHelper and the other four from
            // output.F, so a null payload is omitted unless its flag is set.
            boolean encodeCode = SerializationHelper.shouldEncodeElementDefault("output", output, "serialDesc", desc, desc);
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
            boolean encodeInfo = output.F(desc);
            CreatePurchaseInfoJson createdPurchaseInfo = self.createdPurchaseInfo;
            if (encodeInfo || createdPurchaseInfo != null) {
                output.t(desc, 4, CreatePurchaseInfoJson.CreatePurchaseInfoJsonSerializer.INSTANCE, createdPurchaseInfo);
            }
            output.b(desc);
        }
    }

    public static final class Companion {
        public final hg.b_2<CreatePurchaseJson> serializer() {
            return CreatePurchaseJsonSerializer.INSTANCE;
        }
    }
}
