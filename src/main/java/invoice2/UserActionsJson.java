/*
 * Models the user-action block of an invoice response: a list of input parameters, an update key
 * string and an extra-parameters object. The nested serializer maps the JSON keys "input",
 * "update_key" and "extra" to these fields, and all three are required. The mask-taking
 * constructor refuses to build an instance unless every one of them was read. Equality, hashing
 * and toString cover the three fields in declaration order.
 */
package invoice2;

import util.ViewUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserActionsJson {
    public static final Companion Companion = new Companion();
    public final List<InputParamsJson> inputs;
    public final String updateKey;
    public final ExtraParamsJson extraParams;

    /**
     * Every bit of 7 must be set, one per element. For example, seen = 5 with update_key missing
     * makes 5 & 7 differ from 7, and the call followed by throw null stops construction.
     */
    public UserActionsJson(int seen, List inputs, String updateKey, ExtraParamsJson extraParams) {
        if (7 != (seen & 7)) {
            kotlinx.coroutines.internal.h_2.p(seen, 7, UserActionsJsonSerializer.descriptor);
            throw null;
        }
        this.inputs = inputs;
        this.updateKey = updateKey;
        this.extraParams = extraParams;
    }

    @Override
    public final int hashCode() {
        // The inputs hash is scaled by 31 and combined with updateKey through
        // ViewUtils.combineHash, and the extraParams hash is then added to that result.
        int combined = ViewUtils.combineHash(inputs.hashCode() * 31, updateKey);
        return extraParams.hashCode() + combined;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserActionsJson)) {
            return false;
        }
        UserActionsJson other = (UserActionsJson) o;
        List<InputParamsJson> otherInputs = other.inputs;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal; the first mismatch returns false.
        if (!Intrinsics.areEqual(inputs, otherInputs)) {
            return false;
        }
        if (!Intrinsics.areEqual(updateKey, other.updateKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(extraParams, other.extraParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "UserActionsJson(inputs=" + inputs + ", updateKey=" + updateKey + ", extraParams=" + extraParams + ")";
    }

    public static final class Companion {
        public final KSerializer<UserActionsJson> serializer() {
            return UserActionsJsonSerializer.INSTANCE;
        }
    }

    public static final class UserActionsJsonSerializer implements GeneratedSerializer {
        public static final UserActionsJsonSerializer INSTANCE = new UserActionsJsonSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // All three elements are marked not optional, at index 0 "input", 1 "update_key" and 2
            // "extra". The JSON names differ from the field names, so renaming a key means
            // changing these strings.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.UserActionsJson",
                    INSTANCE, 3);
            desc.addElement("input", false);
            desc.addElement("update_key", false);
            desc.addElement("extra", false);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object inputsValue = null;
            Object extraValue = null;
            String updateKeyValue = null;
            int loop = 1;
            int bitMask = 0;
            while (loop != 0) {
                // Indices follow the descriptor: -1 ends the loop and any index past 2 throws
                // UnknownFieldException. Each read sets its bit: input 1, update_key 2, extra 4.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            extraValue = input.decodeSerializableElement(serialDesc, 2, ExtraParamsJson.ExtraParamsJsonSerializer.INSTANCE, extraValue);
                            bitMask |= 4;
                            continue;
                        }
                        // The update key is read as a plain string element, with no nested
                        // serializer.
                        updateKeyValue = input.decodeStringElement(serialDesc, 1);
                        bitMask |= 2;
                        continue;
                    }
                    // The inputs element is decoded through the same kg.e_2 wrapper around
                    // InputParamsJson's serializer that serialize and childSerializers build, and
                    // it is cast to List at construction.
                    inputsValue = input.decodeSerializableElement(serialDesc, 0, new kg.e_2(InputParamsJson.InputParamsJsonSerializer.INSTANCE, 0), inputsValue);
                    bitMask |= 1;
                    continue;
                }
                loop = 0;
            }
            input.endStructure(serialDesc);
            // A complete object yields mask 7. A body lacking any of the three keys yields a
            // smaller mask, and the constructor rejects it.
            return new UserActionsJson(bitMask, (List) inputsValue, updateKeyValue, (ExtraParamsJson) extraValue);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserActionsJson userActions = (UserActionsJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userActions, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            UserActionsJson.Companion companion = UserActionsJson.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // All three elements are always written in index order with no default check, matching
            // their required status on read.
            output.encodeSerializableElement(serialDesc, 0, new kg.e_2(InputParamsJson.InputParamsJsonSerializer.INSTANCE, 0), userActions.inputs);
            output.encodeStringElement(serialDesc, 1, userActions.updateKey);
            output.encodeSerializableElement(serialDesc, 2, ExtraParamsJson.ExtraParamsJsonSerializer.INSTANCE, userActions.extraParams);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the element indices: inputs, then the update key through
            // StringSerializer, then the extra parameters.
            return new KSerializer[]{new kg.e_2(InputParamsJson.InputParamsJsonSerializer.INSTANCE, 0), StringSerializer.INSTANCE, ExtraParamsJson.ExtraParamsJsonSerializer.INSTANCE};
        }
    }
}
