package products.json;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import products.ProductType;

/**
 * Wire form of a product type (PurchaseJson.productType), written as its lower snake-case name
 * ("non_consumable"); reading also takes the upper-case or hyphenated spelling.
 */
public enum ProductType2 {
    NON_CONSUMABLE,
    CONSUMABLE,
    SUBSCRIPTION,
    APPLICATION;

    public final ProductType toDomain() {
        switch (this) {
            case NON_CONSUMABLE:
                return ProductType.NON_CONSUMABLE;
            case CONSUMABLE:
                return ProductType.CONSUMABLE;
            case SUBSCRIPTION:
                return ProductType.SUBSCRIPTION;
            default:
                // Only APPLICATION reaches this branch, since the other three constants have their
                // own cases.
                return ProductType.APPLICATION;
        }
    }

    public static final class ProductTypeSerializer implements KSerializer<ProductType2> {
        public static final ProductTypeSerializer INSTANCE = new ProductTypeSerializer();
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("products.json.ProductType2", PrimitiveKind.STRING.INSTANCE);

        private ProductTypeSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, ProductType2 value) {
            encoder.encodeString(value.name().toLowerCase(Locale.ROOT));
        }

        @Override
        public ProductType2 deserialize(Decoder decoder) {
            String text = decoder.decodeString();
            // Hyphens become underscores before upper-casing, so "non-consumable" and
            // "Non_Consumable" both give NON_CONSUMABLE.
            String name = text.replace('-', '_').toUpperCase(Locale.ROOT);
            for (ProductType2 type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            // The message quotes the text as received, not the normalised name.
            throw new SerializationException("Unknown product type: " + text);
        }
    }
}
