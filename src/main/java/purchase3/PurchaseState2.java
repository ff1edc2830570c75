/*
 * A nested, stateless kotlinx serializer with one shared INSTANCE reads and writes the eight
 * purchase states as plain strings, matching decoded text against the constants' names.
 */
package purchase3;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Wire form of a purchase state (PurchaseJson.purchaseState), written as its lower snake-case name
 * ("invoice_created"), the names PurchaseStateKt.toWireName sends; reading also takes upper case.
 */
public enum PurchaseState2 {
    CREATED,
    INVOICE_CREATED,
    CONFIRMED,
    PAID,
    CANCELLED,
    CONSUMED,
    CLOSED,
    TERMINATED;

    public static final class PurchaseStateSerializer implements KSerializer<PurchaseState2> {
        public static final PurchaseStateSerializer INSTANCE = new PurchaseStateSerializer();
        /**
         * A string-kind primitive descriptor makes formats such as JSON write the state as a bare
         * string, not an object.
         */
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("purchase3.PurchaseState2", PrimitiveKind.STRING.INSTANCE);

        private PurchaseStateSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, PurchaseState2 value) {
            // Locale.ROOT keeps the lowered name independent of the device locale.
            encoder.encodeString(value.name().toLowerCase(Locale.ROOT));
        }

        @Override
        public PurchaseState2 deserialize(Decoder decoder) {
            String text = decoder.decodeString();
            // Only case is folded: "Invoice_Created" gives INVOICE_CREATED, but a hyphenated
            // "invoice-created" matches nothing and throws below.
            String name = text.toUpperCase(Locale.ROOT);
            for (PurchaseState2 state : values()) {
                if (state.name().equals(name)) {
                    return state;
                }
            }
            // Unknown text fails the whole decode rather than mapping to a default state.
            throw new SerializationException("Unknown purchase state: " + text);
        }
    }
}
