/*
 * Turns a decoded purchase-list reply into a PurchasesResponse. The nested serializer reads up to
 * five optional fields by index (code, message, description, errors, payload), sets a bit for each
 * field it reads, and passes the mask to the masked constructor, which nulls any field whose bit
 * is clear. parse converts the stored fields: a missing code becomes 0, each error goes through
 * toGeneralError, and each payload element goes through toPurchase. Unlike the single-purchase
 * variant, the payload here is a list of PurchaseJson.
 */
package purchase3;

import fg.o_2;

import hg.b_2;
import kotlinx.serialization.UnknownFieldException;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import if_.CollectionsKt;

import kg.e_2;
import kg.h0_2;
import kg.l1_2;
import kg.y_2;
import kg.z0_2;

import lg.q_2;

import kotlin.jvm.internal.Intrinsics;

import payment.network.request.SerializationHelper;

import sysator.RequestMeta;

import response.DigitalShopErrorJson;
import response.ResponseParser;

import purchase.response2.PurchasesResponse;

@kotlinx.serialization.Serializable
public final class GetPurchasesJson implements ResponseParser {
    /**
     * Read from the "payload" key (index 4, bit 0x10) as a list; parse converts each element with
     * toPurchase.
     */
    public final List<PurchaseJson> purchases;
    /**
     * Index 0, bit 1; null when not read, and parse then uses 0.
     */
    public final Integer code;

    /**
     * Read from the "message" key (index 1, bit 2).
     */
    public final String errorMessage;

    /**
     * Read from the "description" key (index 2, bit 4).
     */
    public final String errorDescription;

    /**
     * Index 3, bit 8; parse converts the list element by element.
     */
    public final List<DigitalShopErrorJson> errors;

    @Override
    public final String toString() {
        // Builds the text up to "purchases=" and passes the builder and the purchases list to
        // kotlinx.coroutines.internal.h_2.b for the final result.
        return kotlinx.coroutines.internal.h_2.b(new StringBuilder("GetPurchasesJson(code=").append(code)
                .append(", errorMessage=").append(errorMessage).append(", errorDescription=").append(errorDescription)
                .append(", errors=").append(errors).append(", purchases="), purchases);
    }


    /**
     * Static entry point that returns the serializer singleton.
     */
    public static final Companion Companion = new Companion();


    /**
     * Decoder constructor; an argument survives only if its bit is set, e.g. seenFields 0x18 keeps
     * errors and purchases and nulls code, errorMessage and errorDescription.
     */
    public GetPurchasesJson(int seenFields, Integer code, String errorMessage, String errorDescription, List errors, List purchases) {
        // No property is required, so the mask is 0 and this never fires
        if ((seenFields & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 0, GetPurchasesJsonSerializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seenFields & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenFields & 4) == 0) {
            this.errorDescription = null;
        } else {
            this.errorDescription = errorDescription;
        }
        if ((seenFields & 8) == 0) {
            this.errors = null;
        } else {
            this.errors = errors;
        }
        if ((seenFields & 0x10) == 0) {
            this.purchases = null;
        } else {
            this.purchases = purchases;
        }
    }

    /**
     * Equivalent to the masked constructor with seenFields 0, so all five fields are null.
     */
    public GetPurchasesJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.purchases = null;
    }


    @Override
    public final Object parse(RequestMeta meta) throws ParseException {
        Integer codeValue = this.code;
        // A null code and an explicit 0 both reach the response as 0.
        int intValue = codeValue != null ? codeValue.intValue() : 0;
        String message = this.errorMessage;
        String description = this.errorDescription;
        List errorList = this.errors;
        ArrayList purchaseList = null;
        ArrayList generalErrors;
        // A missing errors list stays null, while an empty one gives an empty list.
        if (errorList == null) {
            generalErrors = null;
        } else {
            // A new list is filled in source order, so this.errors itself is never passed on.
            generalErrors = new ArrayList(CollectionsKt.x(errorList, 10));
            for (Object error : errorList) {
                generalErrors.add(((DigitalShopErrorJson) error).toGeneralError());
            }
        }
        List purchaseJsonList = this.purchases;
        // A null purchases list gives null, not an empty list; an empty one gives an empty list,
        // and for two elements the result holds two Purchase values in the same order.
        if (purchaseJsonList != null) {
            ArrayList converted = new ArrayList(CollectionsKt.x(purchaseJsonList, 10));
            Iterator it = purchaseJsonList.iterator();
            while (it.hasNext()) {
                converted.add(((PurchaseJson) it.next()).toPurchase());
            }
            purchaseList = converted;
        }
        // Meta is passed through unchanged with the converted values.
        return new PurchasesResponse(meta, intValue, message, description, generalErrors, purchaseList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPurchasesJson)) {
            return false;
        }
        GetPurchasesJson other = (GetPurchasesJson) o;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorDescription, other.errorDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, other.errors)) {
            return false;
        }
        if (!Intrinsics.areEqual(purchases, other.purchases)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (code == null ? 0 : code.hashCode()) * 31;
        result = (result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        result = (result + (errorDescription == null ? 0 : errorDescription.hashCode())) * 31;
        result = (result + (errors == null ? 0 : errors.hashCode())) * 31;
        return result + (purchases != null ? purchases.hashCode() : 0);
    }


    /**
     * The serializer method always returns the one GetPurchasesJsonSerializer instance.
     */
    public static final class Companion {
        public final b_2<GetPurchasesJson> serializer() {
            return GetPurchasesJsonSerializer.INSTANCE;
        }
    }


    /**
     * Reads and writes GetPurchasesJson by field index; the descriptor is set once, in the static
     * block.
     */
    public static final class GetPurchasesJsonSerializer implements y_2 {
        public static final GetPurchasesJsonSerializer INSTANCE = new GetPurchasesJsonSerializer();
        public static final z0_2 descriptor;

        static {
            // The order of the l calls gives each key its index 0 to 4, which the decoder
            // branches, encoder calls and d() all rely on.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.GetPurchasesJson", INSTANCE, 5);
            serialDescriptor.l("code", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("errors", true);
            serialDescriptor.l("payload", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Object purchases;
            Object errors;
            Object errorDescription;
            Object errorMessage;
            Object code;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final z0_2 descriptor2 = descriptor;
            final jg.a_2 compositeDecoder = decoder.c(descriptor2);
            // Called once before the loop starts.
            compositeDecoder.w();
            Object purchasesValue = null;
            boolean reading = true;
            int i = 0;
            Object codeValue = null;
            Object errorsValue = null;
            Object messageValue = null;
            Object descriptionValue = null;
            while (reading) {
                // -1 ends the loop, 0 to 3 take the branches below, 4 takes the final else branch,
                // and anything else throws.
                final int index = compositeDecoder.h(descriptor2);
                if (index == -1) {
                    reading = false;
                }
                else if (index == 0) {
                    // The current value is passed back in, so a key that repeats goes through the
                    // call again with the earlier result.
                    codeValue = compositeDecoder.s(descriptor2, 0, h0_2.a, codeValue);
                    i |= 0x1;
                }
                else if (index == 1) {
                    messageValue = compositeDecoder.s(descriptor2, 1, l1_2.a, messageValue);
                    i |= 0x2;
                }
                else if (index == 2) {
                    descriptionValue = compositeDecoder.s(descriptor2, 2, l1_2.a, descriptionValue);
                    i |= 0x4;
                }
                else if (index == 3) {
                    errorsValue = compositeDecoder.s(descriptor2, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), errorsValue);
                    i |= 0x8;
                }
                else {
                    // The last else handles both the payload index and any unknown index, so 4
                    // must be checked before decoding the list.
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    // The payload is decoded with a list wrapper around PurchaseJson's serializer,
                    // not with the bare element serializer.
                    purchasesValue = compositeDecoder.s(descriptor2, 4, new e_2(PurchaseJson.PurchaseJsonSerializer.INSTANCE, 0), purchasesValue);
                    i |= 0x10;
                }
            }
            // Moves the loop results into the locals used for the casts below; this has no other
            // effect.
            code = codeValue;
            errorMessage = messageValue;
            errorDescription = descriptionValue;
            errors = errorsValue;
            purchases = purchasesValue;
            // Reached only after a normal loop exit; an UnknownFieldException skips it.
            compositeDecoder.b(descriptor2);
            // The mask i decides which of the passed values the constructor keeps.
            return new GetPurchasesJson(i, (Integer)code, (String)errorMessage, (String)errorDescription, (List)errors, (List)purchases);
        }

        @Override
        public final void e(final jg.d_2 encoder, final Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final z0_2 descriptor2 = descriptor;
            final q_2 compositeEncoder = encoder.c(descriptor2);
            final Companion companion = GetPurchasesJson.Companion;
            // Index 0 is guarded by SerializationHelper.shouldEncodeDefault, while indices 1 to 4
            // use compositeEncoder.F.
            if (SerializationHelper.shouldEncodeDefault("output", compositeEncoder, "serialDesc", descriptor2, descriptor2) || ((GetPurchasesJson)value).code != null) {
                compositeEncoder.t(descriptor2, 0, h0_2.a, ((GetPurchasesJson)value).code);
            }
            if (compositeEncoder.F(descriptor2) || ((GetPurchasesJson)value).errorMessage != null) {
                compositeEncoder.t(descriptor2, 1, l1_2.a, ((GetPurchasesJson)value).errorMessage);
            }
            if (compositeEncoder.F(descriptor2) || ((GetPurchasesJson)value).errorDescription != null) {
                compositeEncoder.t(descriptor2, 2, l1_2.a, ((GetPurchasesJson)value).errorDescription);
            }
            if (compositeEncoder.F(descriptor2) || ((GetPurchasesJson)value).errors != null) {
                compositeEncoder.t(descriptor2, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), ((GetPurchasesJson)value).errors);
            }
            if (compositeEncoder.F(descriptor2) || ((GetPurchasesJson)value).purchases != null) {
                // Uses the same list wrapper as the decoder's index 4 branch.
                compositeEncoder.t(descriptor2, 4, new e_2(PurchaseJson.PurchaseJsonSerializer.INSTANCE, 0), ((GetPurchasesJson)value).purchases);
            }
            // Called after all five fields have been checked, whether or not any was written.
            compositeEncoder.b(descriptor2);
        }

        @Override
        public final ig.e_2 a() {
            return GetPurchasesJsonSerializer.descriptor;
        }

        @Override
        public final void c() {
            y_2.a_2.a(this);
        }

        @Override
        public final b_2<?>[] d() {
            return new b_2<?>[] { o_2.k(h0_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0)), o_2.k(new e_2(PurchaseJson.PurchaseJsonSerializer.INSTANCE, 0)) };
        }
    }


}
