/*
 * Turns a decoded purchase-info reply into a PurchaseInfoResponse. The nested serializer reads up
 * to five optional fields by index (code, message, description, errors, payload), sets one bit per
 * field it reads, and passes that mask to the masked constructor, which nulls every field whose
 * bit is clear. parse then builds the domain response from the stored fields: a missing code
 * becomes 0, each error goes through toGeneralError, and the payload goes through toPurchase. All
 * fields are final, so an instance does not change after construction.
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

import purchase.Purchase2;
import purchase.response2.PurchaseInfoResponse;

/**
 * Immutable holder for one reply; equals, hashCode and toString all cover the same five fields.
 */
@kotlinx.serialization.Serializable
public final class GetPurchaseInfoJson implements ResponseParser {
    /**
     * Read from the "payload" key (descriptor index 4, mask bit 0x10); null when the key was not
     * read.
     */
    public final PurchaseJson purchase;
    /**
     * Descriptor index 0, mask bit 1; parse maps null to 0.
     */
    public final Integer code;

    /**
     * Read from the "message" key (index 1, bit 2), not from a key named errorMessage.
     */
    public final String errorMessage;

    /**
     * Read from the "description" key (index 2, bit 4).
     */
    public final String errorDescription;

    /**
     * Index 3, bit 8; parse converts each element with toGeneralError and keeps the list order.
     */
    public final List<DigitalShopErrorJson> errors;


    /**
     * Static entry point that hands out the serializer singleton below.
     */
    public static final Companion Companion = new Companion();

    @Override
    public final String toString() {
        // Lists code first and purchase last, which is not the field declaration order.
        return "GetPurchaseInfoJson(code=" + code + ", errorMessage=" + errorMessage + ", errorDescription=" + errorDescription + ", errors=" + errors + ", purchase=" + purchase + ")";
    }

    /**
     * Used by the decoder; a field keeps its argument only when its bit is set in seenFields,
     * otherwise it becomes null whatever was passed, e.g. seenFields 3 (bits 1 and 2) keeps code
     * and errorMessage and nulls the other three.
     */
    public GetPurchaseInfoJson(int seenFields, Integer code, String errorMessage, String errorDescription, List errors, PurchaseJson purchase) {
        // No property is required, so the mask is 0 and this never fires
        if ((seenFields & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 0, GetPurchaseInfoJsonSerializer.descriptor);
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
            this.purchase = null;
        } else {
            this.purchase = purchase;
        }
    }

    /**
     * Same result as the masked constructor with seenFields 0: every field is null.
     */
    public GetPurchaseInfoJson() {
        this.code = null;
        this.errorMessage = null;
        this.errorDescription = null;
        this.errors = null;
        this.purchase = null;
    }

    @Override
    public final Object parse(RequestMeta meta) throws ParseException {
        Integer codeValue = this.code;
        // A missing code and an explicit 0 both give 0, so downstream code cannot tell them apart.
        int intValue = codeValue != null ? codeValue.intValue() : 0;
        String message = this.errorMessage;
        String description = this.errorDescription;
        List errorList = this.errors;
        ArrayList generalErrors = null;
        // A null list stays null rather than becoming empty; an empty list gives an empty
        // converted list.
        if (errorList != null) {
            // The result list is new, so later changes to it do not touch this.errors.
            ArrayList converted = new ArrayList(CollectionsKt.x(errorList, 10));
            Iterator it = errorList.iterator();
            while (it.hasNext()) {
                converted.add(((DigitalShopErrorJson) it.next()).toGeneralError());
            }
            generalErrors = converted;
        }
        PurchaseJson purchaseJson = this.purchase;
        Purchase2 purchase = null;
        // A null payload leaves purchase null instead of calling toPurchase.
        if (purchaseJson != null) {
            purchase = purchaseJson.toPurchase();
        }
        // Meta is passed through unchanged alongside the converted values.
        return new PurchaseInfoResponse(meta, intValue, message, description, generalErrors, purchase);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GetPurchaseInfoJson)) {
            return false;
        }
        GetPurchaseInfoJson other = (GetPurchaseInfoJson) o;
        // Intrinsics.areEqual treats two nulls as equal and does not throw on null.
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
        if (!Intrinsics.areEqual(purchase, other.purchase)) {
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
        return result + (purchase != null ? purchase.hashCode() : 0);
    }


    /**
     * The serializer method always returns the same GetPurchaseInfoJsonSerializer instance.
     */
    public static final class Companion {
        public final b_2<GetPurchaseInfoJson> serializer() {
            return GetPurchaseInfoJsonSerializer.INSTANCE;
        }
    }

    /**
     * Reads and writes GetPurchaseInfoJson by field index; the descriptor is built once, in the
     * static block.
     */
    public static final class GetPurchaseInfoJsonSerializer implements y_2 {
        public static final GetPurchaseInfoJsonSerializer INSTANCE = new GetPurchaseInfoJsonSerializer();
        public static final z0_2 descriptor;

        static {
            // The order of the l calls fixes each key's index (code 0 through payload 4), and the
            // decoder branches, encoder calls and d() must follow that order.
            z0_2 serialDescriptor = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.purchases.GetPurchaseInfoJson", INSTANCE, 5);
            serialDescriptor.l("code", true);
            serialDescriptor.l("message", true);
            serialDescriptor.l("description", true);
            serialDescriptor.l("errors", true);
            serialDescriptor.l("payload", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            Object code;
            Object errors;
            Object description;
            Object message;
            Object purchase;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 descriptor2 = descriptor;
            jg.a_2 compositeDecoder = decoder.c(descriptor2);
            // Called once on the composite decoder before the read loop starts.
            compositeDecoder.w();
            Object codeValue = null;
            boolean reading = true;
            int i = 0;
            Object purchaseValue = null;
            Object errorsValue = null;
            Object descriptionValue = null;
            Object messageValue = null;
            while (true) {
                if (!reading) {
                    code = codeValue;
                    errors = errorsValue;
                    description = descriptionValue;
                    message = messageValue;
                    purchase = purchaseValue;
                    break;
                }
                // Indices 0 to 4 match the descriptor order; -1 ends the loop, and any other value
                // throws.
                int index = compositeDecoder.h(descriptor2);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous codeValue is passed back in, so a repeated key goes through the
                    // same call again with the earlier value.
                    codeValue = compositeDecoder.s(descriptor2, 0, h0_2.a, codeValue);
                    i |= 1;
                } else if (index == 1) {
                    messageValue = compositeDecoder.s(descriptor2, 1, l1_2.a, messageValue);
                    i |= 2;
                } else if (index == 2) {
                    descriptionValue = compositeDecoder.s(descriptor2, 2, l1_2.a, descriptionValue);
                    i |= 4;
                } else if (index == 3) {
                    // A new element-serializer wrapper is built around DigitalShopErrorJson's
                    // serializer each time this branch runs.
                    errorsValue = compositeDecoder.s(descriptor2, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), errorsValue);
                    i |= 8;
                } else if (index == 4) {
                    purchaseValue = compositeDecoder.s(descriptor2, 4, PurchaseJson.PurchaseJsonSerializer.INSTANCE, purchaseValue);
                    i |= 16;
                } else {
                    // An index outside 0 to 4 aborts decoding, and the b call after the loop is
                    // then skipped.
                    throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop has ended normally, and before the object is built.
            compositeDecoder.b(descriptor2);
            // The casts rely on each slot being filled only by its index's serializer or left
            // null.
            return new GetPurchaseInfoJson(i, (Integer) code, (String) message, (String) description, (List) errors, (PurchaseJson) purchase);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            GetPurchaseInfoJson getPurchaseInfoJson = (GetPurchaseInfoJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(getPurchaseInfoJson, "value");
            z0_2 descriptor2 = descriptor;
            q_2 compositeEncoder = encoder.c(descriptor2);
            Companion companion = GetPurchaseInfoJson.Companion;
            // Only index 0 uses SerializationHelper.shouldEncodeDefault for the guard; the other
            // four use compositeEncoder.F.
            if (SerializationHelper.shouldEncodeDefault("output", compositeEncoder, "serialDesc", descriptor2, descriptor2) || getPurchaseInfoJson.code != null) {
                compositeEncoder.t(descriptor2, 0, h0_2.a, getPurchaseInfoJson.code);
            }
            if (compositeEncoder.F(descriptor2) || getPurchaseInfoJson.errorMessage != null) {
                compositeEncoder.t(descriptor2, 1, l1_2.a, getPurchaseInfoJson.errorMessage);
            }
            if (compositeEncoder.F(descriptor2) || getPurchaseInfoJson.errorDescription != null) {
                compositeEncoder.t(descriptor2, 2, l1_2.a, getPurchaseInfoJson.errorDescription);
            }
            if (compositeEncoder.F(descriptor2) || getPurchaseInfoJson.errors != null) {
                // Builds the list wrapper the same way the decoder does for index 3.
                compositeEncoder.t(descriptor2, 3, new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0), getPurchaseInfoJson.errors);
            }
            if (compositeEncoder.F(descriptor2) || getPurchaseInfoJson.purchase != null) {
                compositeEncoder.t(descriptor2, 4, PurchaseJson.PurchaseJsonSerializer.INSTANCE, getPurchaseInfoJson.purchase);
            }
            // Called after all five checks, whether or not any field was written.
            compositeEncoder.b(descriptor2);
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
        public final b_2<?>[] d() {
            return new b_2[]{o_2.k(h0_2.a), o_2.k(l1_2.a), o_2.k(l1_2.a), o_2.k(new e_2(DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE, 0)), o_2.k(PurchaseJson.PurchaseJsonSerializer.INSTANCE)};
        }
    }


}
