/*
 * Models the payment request body: an optional user id, a required string-to-string map of device
 * details, a required list of PaymentOperationJson entries, and four optional URLs. The nested
 * Serializer maps these seven fields to snake_case serial names such as user_id and device_info,
 * at indices 0 to 6. Deserializing records each element seen in a bit mask. The mask constructor
 * demands bits 2 and 4 and sets every optional field that was absent to null. Serializing always
 * writes the map and the list, and writes an optional field only when it is non-null or the output
 * asks for defaults.
 */
package payment.network.request;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import util.ViewUtils;

@Serializable
public final class PaymentRequestJson {
    public static final Companion Companion = new Companion();
    /**
     * Serial name user_id. It is null when the element was absent or explicitly null in the input.
     */
    public final PaymentUserId userId;
    /**
     * Serial name device_info. It is required, and on decoding it is built by
     * LinkedHashMapSerializer, so key order follows the input.
     */
    public final Map<String, String> deviceInfo;
    /**
     * Serial name operations. It is required, and each entry is handled by
     * PaymentOperationJson.Serializer.
     */
    public final List<PaymentOperationJson> operations;
    /**
     * The four URL fields share one rule: they are optional on input, null when absent, and left
     * out on output while null unless the encoder writes defaults.
     */
    public final String returnDeeplink;
    public final String returnUrl;
    public final String successUrl;
    public final String failUrl;

    // Used by the serializer; the mask tells which fields were read, optional ones default to null.
    public PaymentRequestJson(int seenFields, PaymentUserId userId, Map deviceInfo, List operations, String returnDeeplink,
                              String returnUrl, String successUrl, String failUrl) {
        // 6 is bits 2|4, for device_info and operations; userId and the URLs are optional.
        // Example: input with device_info, operations and return_url gives mask 2|4|16 = 22, and
        // 22 & 6 = 6 passes. Input without operations gives 2 & 6 = 2, so h_2.p is called and null
        // is thrown.
        if (6 != (seenFields & 6)) {
            h_2.p(seenFields, 6, Serializer.descriptor);
            throw null;
        }
        // Each optional field takes its argument only when its bit is set, so an absent element
        // ends as null whatever argument was passed.
        if ((seenFields & 1) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        // The required fields are stored as given, because the mask check above has already
        // confirmed that both were read.
        this.deviceInfo = deviceInfo;
        this.operations = operations;
        if ((seenFields & 8) == 0) {
            this.returnDeeplink = null;
        } else {
            this.returnDeeplink = returnDeeplink;
        }
        if ((seenFields & 16) == 0) {
            this.returnUrl = null;
        } else {
            this.returnUrl = returnUrl;
        }
        if ((seenFields & 32) == 0) {
            this.successUrl = null;
        } else {
            this.successUrl = successUrl;
        }
        if ((seenFields & 64) == 0) {
            this.failUrl = null;
        } else {
            this.failUrl = failUrl;
        }
    }

    public static final class Companion {

        public final KSerializer<PaymentRequestJson> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sdkit.welritec.paylibpayment.impl.domain.network.request.invoice.PaymentRequestJson",
                    serializer, 7);
            // true marks an element optional. The pattern here, with only indices 1 and 2 false,
            // matches the mask constructor's required bits 2 and 4.
            serialDesc.addElement("user_id", true);
            serialDesc.addElement("device_info", false);
            serialDesc.addElement("operations", false);
            serialDesc.addElement("return_deeplink", true);
            serialDesc.addElement("return_url", true);
            serialDesc.addElement("success_url", true);
            serialDesc.addElement("fail_url", true);
            descriptor = serialDesc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNull(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            boolean reading = true;
            Object userId = null;
            Object deviceInfo = null;
            Object operations = null;
            Object returnDeeplink = null;
            Object returnUrl = null;
            Object successUrl = null;
            Object failUrl = null;
            int seenFields = 0;
            // The loop ends on -1. Indices 0 to 6 each decode their element and set bit 1 <<
            // index, and any other index throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // This is a nullable decode: an explicit null still sets bit 1 and gives
                        // the same null userId as an absent element.
                        userId = input.decodeNullableSerializableElement(desc, 0, PaymentUserId.Serializer.INSTANCE, userId);
                        seenFields |= 1;
                        break;
                    case 1:
                        // A fresh LinkedHashMapSerializer of string keys and values is built for
                        // each device_info element, and the earlier map is passed as the old
                        // value.
                        deviceInfo = input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), deviceInfo);
                        seenFields |= 2;
                        break;
                    case 2:
                        operations = input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(PaymentOperationJson.Serializer.INSTANCE), operations);
                        seenFields |= 4;
                        break;
                    case 3:
                        returnDeeplink = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, returnDeeplink);
                        seenFields |= 8;
                        break;
                    case 4:
                        returnUrl = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, returnUrl);
                        seenFields |= 16;
                        break;
                    case 5:
                        successUrl = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, successUrl);
                        seenFields |= 32;
                        break;
                    case 6:
                        failUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, failUrl);
                        seenFields |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The Object locals are cast to the field types here. Optional ones that were never
            // read are still null, and the mask constructor nulls them as well.
            return new PaymentRequestJson(seenFields, (PaymentUserId) userId, (Map) deviceInfo, (List) operations, (String) returnDeeplink, (String) returnUrl, (String) successUrl, (String) failUrl);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            PaymentRequestJson paymentRequestJson = (PaymentRequestJson) obj;
            Intrinsics.checkNotNull(encoder, "encoder");
            Intrinsics.checkNotNull(paymentRequestJson, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = Companion;
            // Element 0 goes through SerializationHelper, which null-checks output and the
            // descriptor before asking about defaults for index 0. Elements 3 to 6 ask the output
            // directly.
            boolean encodeUserId = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc);
            boolean encodeFailUrl = false;
            // userId is written when defaults are encoded or when it is non-null; otherwise the
            // user_id key is left out.
            if (encodeUserId || paymentRequestJson.userId != null) {
                output.encodeNullableSerializableElement(desc, 0, PaymentUserId.Serializer.INSTANCE, paymentRequestJson.userId);
            }
            // device_info and operations are always written, even when the optional elements
            // around them are skipped.
            output.encodeSerializableElement(desc, 1, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE), paymentRequestJson.deviceInfo);
            output.encodeSerializableElement(desc, 2, new ArrayListSerializer<>(PaymentOperationJson.Serializer.INSTANCE), paymentRequestJson.operations);
            if (output.shouldEncodeElementDefault(desc, 3) || paymentRequestJson.returnDeeplink != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, paymentRequestJson.returnDeeplink);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || paymentRequestJson.returnUrl != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, paymentRequestJson.returnUrl);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || paymentRequestJson.successUrl != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, paymentRequestJson.successUrl);
            }
            // failUrl uses the same test as the other URLs, but routes the result through
            // encodeFailUrl before writing index 6.
            if (output.shouldEncodeElementDefault(desc, 6) || paymentRequestJson.failUrl != null) {
                encodeFailUrl = true;
            }
            if (encodeFailUrl) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, paymentRequestJson.failUrl);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor. The optional elements are wrapped with
            // ViewUtils.nullable; the required map and list are not.
            return new KSerializer[]{
                    ViewUtils.nullable(PaymentUserId.Serializer.INSTANCE),
                    new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, StringSerializer.INSTANCE),
                    new ArrayListSerializer<>(PaymentOperationJson.Serializer.INSTANCE),
                    ViewUtils.nullable(StringSerializer.INSTANCE),
                    ViewUtils.nullable(StringSerializer.INSTANCE),
                    ViewUtils.nullable(StringSerializer.INSTANCE),
                    ViewUtils.nullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * All seven fields are compared with Intrinsics.areEqual, so two null optional fields count as
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestJson)) {
            return false;
        }
        PaymentRequestJson paymentRequestJson = (PaymentRequestJson) obj;
        if (!Intrinsics.areEqual(userId, paymentRequestJson.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceInfo, paymentRequestJson.deviceInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(operations, paymentRequestJson.operations)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnDeeplink, paymentRequestJson.returnDeeplink)) {
            return false;
        }
        if (!Intrinsics.areEqual(returnUrl, paymentRequestJson.returnUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(successUrl, paymentRequestJson.successUrl)) {
            return false;
        }
        return Intrinsics.areEqual(failUrl, paymentRequestJson.failUrl);
    }

    /**
     * Standard 31-multiplier chain over the seven fields in declaration order. A null optional
     * field contributes 0, and int overflow wraps. Example: with all five optional fields null,
     * the result is 31^5 * deviceInfo.hashCode() + 31^4 * operations.hashCode(), i.e. 28629151 d +
     * 923521 o in 32-bit arithmetic.
     */
    @Override
    public final int hashCode() {
        PaymentUserId paymentUserId = userId;
        int hash = (paymentUserId == null ? 0 : paymentUserId.hashCode()) * 31;
        hash = (deviceInfo.hashCode() + hash) * 31;
        hash = (operations.hashCode() + hash) * 31;
        hash = (hash + (returnDeeplink == null ? 0 : returnDeeplink.hashCode())) * 31;
        hash = (hash + (returnUrl == null ? 0 : returnUrl.hashCode())) * 31;
        hash = (hash + (successUrl == null ? 0 : successUrl.hashCode())) * 31;
        return hash + (failUrl == null ? 0 : failUrl.hashCode());
    }

    /**
     * Lists every field by its Java name, not its serial name, and passes the last field and the
     * closing parenthesis to n.a.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentRequestJson(userId=");
        sb.append(userId);
        sb.append(", deviceInfo=");
        sb.append(deviceInfo);
        sb.append(", operations=");
        sb.append(operations);
        sb.append(", returnDeeplink=");
        sb.append(returnDeeplink);
        sb.append(", returnUrl=");
        sb.append(returnUrl);
        sb.append(", successUrl=");
        sb.append(successUrl);
        sb.append(", failUrl=");
        return n.a(sb, failUrl, ')');
    }

    /**
     * Convenience constructor with no mask and no null checks. Every argument, including null
     * optional values, is stored as given.
     */
    public PaymentRequestJson(PaymentUserId paymentUserId, Map<String, String> map, List<PaymentOperationJson> list, String returnDeeplink, String returnUrl, String successUrl, String failUrl) {
        this.userId = paymentUserId;
        this.deviceInfo = map;
        this.operations = list;
        this.returnDeeplink = returnDeeplink;
        this.returnUrl = returnUrl;
        this.successUrl = successUrl;
        this.failUrl = failUrl;
    }
}
