/*
 * Converts payment operation types to and from the string form the server uses, through a
 * kotlinx.serialization KSerializer. Each constant is written as its name in lower case, and it is
 * read back by upper-casing the text and matching it against the constant names.
 */
package request;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Wire form of a payment operation's type (PaymentOperationJson.operation), written as its lower
 * snake-case name ("prepare_payment"); reading also takes upper case.
 */
public enum OperationTypeJson {
    PAYMENT,
    PREPARE_PAYMENT,
    PAYMENT_LOYALTY_POINTS,
    RECURRENT_LOYALTY_POINTS,
    BINDING;

    public static final class Serializer implements KSerializer<OperationTypeJson> {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Declared as a primitive string, so formats write the value as a bare string rather than
         * as an object.
         */
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("request.OperationTypeJson", PrimitiveKind.STRING.INSTANCE);

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, OperationTypeJson value) {
            encoder.encodeString(value.name().toLowerCase(Locale.ROOT));
        }

        @Override
        public OperationTypeJson deserialize(Decoder decoder) {
            String text = decoder.decodeString();
            // Upper-casing with Locale.ROOT lets "binding" or "Binding" match BINDING whatever the
            // device locale.
            String name = text.toUpperCase(Locale.ROOT);
            for (OperationTypeJson type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            // Text that matches no constant fails the decode rather than giving null.
            throw new SerializationException("Unknown operation type: " + text);
        }
    }
}
