/*
 * Models an error body with three required elements: a user message, an error description and an
 * integer error code, under the keys user_message, error_description and error_code. The companion
 * returns the single ErrorJsonSerializer. Its deserialize reads elements in any order, collects a
 * presence bitmask and hands it to the constructor, which stops with an exception unless all three
 * elements were present. Its serialize writes all three elements every time.
 */
package response;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import kotlinx.coroutines.internal.h_2;

import runtime.Intrinsics;

import serialization.KSerializer;
import serialization.Serializable;
import serialization.UnknownFieldException;

@Serializable
public final class ErrorJson {

    public static final Companion Companion = new Companion();

    public final String userMessage;
    public final String errorDescription;
    public final int errorCode;

    /**
     * Bits 1, 2 and 4 of seen mark userMessage, errorDescription and errorCode. All three are
     * required, so the masked value must equal 7. A body missing the description gives seen = 1 |
     * 4 = 5, which fails the test, and construction ends in an exception instead of storing a null
     * description.
     */
    public ErrorJson(int seen, String userMessage, String errorDescription, int errorCode) {
        if (7 != (seen & 7)) {
            h_2.p(seen, 7, ErrorJsonSerializer.descriptor);
            throw null;
        }

        this.userMessage = userMessage;
        this.errorDescription = errorDescription;
        this.errorCode = errorCode;
    }

    public static final class Companion {
        public final KSerializer<ErrorJson> serializer() {
            return ErrorJsonSerializer.INSTANCE;
        }
    }

    public static final class ErrorJsonSerializer implements GeneratedSerializer {
        public static final ErrorJsonSerializer INSTANCE = new ErrorJsonSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Index 0 is user_message, 1 is error_description and 2 is error_code. The false flag
            // marks each element as required, which the 7-mask check in the constructor enforces.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.ErrorJson", ErrorJsonSerializer.INSTANCE, 3);
            serialDescriptor.addElement("user_message", false);
            serialDescriptor.addElement("error_description", false);
            serialDescriptor.addElement("error_code", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.f("decoder", decoder);
            PluginGeneratedSerialDescriptor desc = ErrorJsonSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            compositeDecoder.decodeSequentially();
            String userMessage = null;
            String errorDescription = null;
            // errorCode starts at 0 only as a placeholder. If the element never arrives, its bit
            // stays clear and the constructor refuses the object, so 0 is never taken for a
            // received code.
            int errorCode = 0;
            int seen1 = 0;
            boolean continueLoop = true;
            int index;
            // Runs until decodeElementIndex returns -1. Indices 0, 1 and 2 decode a string, a
            // string and an int and set bits 1, 2 and 4. Any other index throws
            // UnknownFieldException.
            while (continueLoop) {
                index = compositeDecoder.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            errorCode = compositeDecoder.decodeIntElement(desc, 2);
                            seen1 |= 4;
                        } else {
                            errorDescription = compositeDecoder.decodeStringElement(desc, 1);
                            seen1 |= 2;
                        }
                    } else {
                        userMessage = compositeDecoder.decodeStringElement(desc, 0);
                        seen1 |= 1;
                    }
                } else {
                    continueLoop = false;
                }
            }
            compositeDecoder.endStructure(desc);
            return new ErrorJson(seen1, userMessage, errorDescription, errorCode);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            ErrorJson error = (ErrorJson) value;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", error);
            PluginGeneratedSerialDescriptor desc = ErrorJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = ErrorJson.Companion;
            Intrinsics.f("output", output);
            Intrinsics.f("serialDesc", desc);
            // Writes every element regardless of its value, since none is optional. The elements
            // go out in descriptor order.
            output.encodeStringElement(desc, 0, error.userMessage);
            output.encodeStringElement(desc, 1, error.errorDescription);
            output.w(2, error.errorCode, desc);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void c() {
            GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Lists the element serializers in descriptor order. None is nullable, matching the
            // required string, string and int elements.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }
}
