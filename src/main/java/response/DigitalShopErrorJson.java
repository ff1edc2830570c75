/*
 * Holds an error body with three optional, nullable elements (name, integer code and description)
 * and converts it to and from its serialized form through kotlinx.serialization.
 * Companion.serializer hands out the single DigitalShopErrorJsonSerializer. Its deserialize reads
 * elements in whatever order the decoder reports them, records each one in a bitmask and passes
 * that mask to the mask-taking constructor. Its serialize writes an element only when the element
 * is non-null or the encoder asks for defaults. toGeneralError copies the three values into a
 * DigitalShopGeneralError for use outside the serialization layer.
 */
package response;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import sysator.DigitalShopGeneralError;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.internal.h_2;

import payment.network.request.SerializationHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeEncoder;

import util.ViewUtils;

/**
 * Ошибка, возвращаемая сервером DigitalShop
 */
@Serializable
public final class DigitalShopErrorJson {

    public static final Companion Companion = new Companion();

    /**
     * Название ошибки
     */
    public final String name;

    /**
     * Код ошибки
     */
    public final Integer code;

    /**
     * Описание ошибки
     */
    public final String description;

    /**
     * Constructor used by deserialize. Bit 1 of seen marks name, bit 2 marks code and bit 4 marks
     * description. A field whose bit is clear becomes null whatever argument was passed. For
     * example, a body holding only a code gives seen = 2, so name and description stay null.
     * Because every element is optional, any combination of bits is accepted.
     */
    public DigitalShopErrorJson(int seen, String name, Integer code, String description) {
        if ((seen & 0) != 0) {
            h_2.p(seen, 0, DigitalShopErrorJsonSerializer.descriptor);
            throw null;
        }

        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }

        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final String toString() {
        return n.a(new StringBuilder("DigitalShopErrorJson(name=").append(name).append(", code=").append(code)
                .append(", description="), description, ')');
    }

    /**
     * Builds an error with all three elements absent, which is the same state deserialize produces
     * from an empty object (seen = 0).
     */
    public DigitalShopErrorJson() {
        this.name = null;
        this.code = null;
        this.description = null;
    }

    /**
     * Copies the fields one to one in the order name, code, description, which is the order the
     * DigitalShopGeneralError constructor takes. Nulls pass through unchanged, so an element
     * missing here is also missing in the general error.
     */
    public final DigitalShopGeneralError toGeneralError() {
        Integer code = this.code;

        String description = this.description;

        String name = this.name;

        return new DigitalShopGeneralError(name, code, description);
    }

    /**
     * Compares the fields one by one with null-safe equality, so two instances holding nulls in
     * the same places are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalShopErrorJson)) return false;
        DigitalShopErrorJson otherError = (DigitalShopErrorJson) other;
        if (!Intrinsics.areEqual(this.name, otherError.name)) return false;
        if (!Intrinsics.areEqual(this.code, otherError.code)) return false;
        if (!Intrinsics.areEqual(this.description, otherError.description)) return false;
        return true;
    }

    /**
     * Uses the usual 31-multiplier hash, where a null field contributes 0. For name null, code 5
     * and description null, the result is (0 * 31 + 5) * 31 + 0 = 155. DigitalShopGeneralError
     * uses the same formula, so the same three values hash alike in both classes.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        Integer code = this.code;

        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        String description = this.description;

        return hash + (description == null ? 0 : description.hashCode());
    }

    /**
     * Entry point the serialization runtime uses to reach the serializer for this class.
     */
    public static final class Companion {

        public final KSerializer<DigitalShopErrorJson> serializer() {
            return DigitalShopErrorJson.DigitalShopErrorJsonSerializer.INSTANCE;
        }
    }

    public static final class DigitalShopErrorJsonSerializer implements GeneratedSerializer {

        /**
         * Created before the static block runs because static initialisers run in source order,
         * and the descriptor built there takes this instance.
         */
        public static final DigitalShopErrorJsonSerializer INSTANCE = new DigitalShopErrorJsonSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The order of addElement calls fixes the indices used everywhere else: 0 is name, 1
            // is code and 2 is description. The true flag marks each element optional, so a body
            // that omits any of them is not an error.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.DigitalShopErrorJson", DigitalShopErrorJsonSerializer.INSTANCE, 3);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("description", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            PluginGeneratedSerialDescriptor desc = DigitalShopErrorJsonSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            compositeDecoder.decodeSequentially();

            Object name = null;
            Object code = null;
            Object description = null;
            boolean continueLoop = true;
            int seen = 0;

            // Repeats until decodeElementIndex returns -1, which ends the structure. Each known
            // index decodes a nullable value, keeps it in the matching local and sets that
            // element's bit. Any other index throws UnknownFieldException.
            while (continueLoop) {
                int index = compositeDecoder.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        continueLoop = false;
                        break;
                    }
                    case 0: {
                        name = compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        code = compositeDecoder.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, code);
                        seen |= 2;
                        break;
                    }
                    case 2: {
                        description = compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(desc);
            // The mask, not the values, tells the constructor which elements were present. An
            // explicit JSON null still sets its bit but leaves the field null.
            return new DigitalShopErrorJson(seen, (String) name, (Integer) code, (String) description);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            DigitalShopErrorJson error = (DigitalShopErrorJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(error, "value");

            PluginGeneratedSerialDescriptor desc = DigitalShopErrorJsonSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Companion companion = DigitalShopErrorJson.Companion;
            // Необязательные поля пишутся, если они заданы или если требуется запись значений по умолчанию
            boolean encodeName = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc);
            String name = error.name;
            if (encodeName || name != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
            }
            // Makes the same decision as for name, but asks the encoder per element index. With
            // defaults off, a null code is left out entirely rather than written as null.
            boolean encodeCode = output.shouldEncodeElementDefault(desc, 1);
            Integer code = error.code;
            if (encodeCode || code != null) {
                output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, code);
            }
            boolean encodeDescription = output.shouldEncodeElementDefault(desc, 2);
            String description = error.description;
            if (encodeDescription || description != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, description);
            }
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Lists the element serializers in descriptor order (name, code, description), each passed
         * through ViewUtils.nullable to match the nullable fields.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ViewUtils.nullable(StringSerializer.INSTANCE),
                    ViewUtils.nullable(IntSerializer.INSTANCE),
                    ViewUtils.nullable(StringSerializer.INSTANCE),
            };
        }
    }
}
