/*
 * Maps a serialized object with three required strings (keys "hint", "name" and "validator") to an
 * immutable value with field-by-field equality, hashing and text. The nested serializer decodes
 * properties in whatever order indices arrive and sets one bit per property in a mask. The
 * constructor checks that mask before assigning anything. Encoding writes all three strings in
 * fixed index order, so the descriptor indices, the mask bits and the serializer array must stay
 * aligned.
 */
package invoice2;

import kg.l1_2;
import kg.z0_2;

@kotlinx.serialization.Serializable
public final class InputParamsJson {
    /**
     * Shared companion; its serializer() always returns the single
     * InputParamsJsonSerializer.INSTANCE, so no per-call serializer objects are created.
     */
    public static final InputParamsJsonCompanion Companion = new InputParamsJsonCompanion();
    public final String hint;
    public final String code;
    public final String validator;

    /**
     * seen1 carries one bit per decoded property: 1 for hint, 2 for code, 4 for validator. For
     * example, input that lacks validator yields seen1 = 3, and 3 & 7 = 3 fails the check, so no
     * field is assigned.
     */
    public InputParamsJson(int seen1, String hint, String code, String validator) {
        // every property is required, so all three bits must be set
        if (7 != (seen1 & 7)) {
            kotlinx.coroutines.internal.h_2.p(seen1, 7, InputParamsJsonSerializer.descriptor);
            throw null;
        }
        this.hint = hint;
        this.code = code;
        this.validator = validator;
    }

    public final int hashCode() {
        return this.validator.hashCode() + fg.o_2.f(this.hint.hashCode() * 31, this.code);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InputParamsJson(hint=");
        sb.append(this.hint);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", validator=");
        return kotlinx.coroutines.flow.n.a(sb, this.validator, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputParamsJson)) {
            return false;
        }
        InputParamsJson inputParamsJson = (InputParamsJson) obj;
        // Compares the same three fields that hashCode reads, in the same order, so equal values
        // produce equal hashes.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.hint, inputParamsJson.hint) && kotlin.jvm.internal.Intrinsics.areEqual(this.code, inputParamsJson.code) && kotlin.jvm.internal.Intrinsics.areEqual(this.validator, inputParamsJson.validator);
    }

    public static final class InputParamsJsonCompanion {
        public final hg.b_2<InputParamsJson> serializer() {
            return InputParamsJsonSerializer.INSTANCE;
        }
    }

    public static final class InputParamsJsonSerializer implements kg.y_2 {
        public static final InputParamsJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            InputParamsJsonSerializer inputParamsJsonSerializer = new InputParamsJsonSerializer();
            INSTANCE = inputParamsJsonSerializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer instance. The count 3 matches the three keys
            // registered below.
            z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.InputParamsJson", inputParamsJsonSerializer, 3);
            desc.l("hint", false);
            // The code field is registered under the serialized key "name", at index 1. That index
            // is what the decode loop and the encoder use for code, so renaming the key does not
            // touch the field.
            desc.l("name", false);
            desc.l("validator", false);
            descriptor = desc;
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 desc = descriptor;
            jg.a_2 beginStructure = decoder.c(desc);
            beginStructure.w();
            String hint = null;
            String validator = null;
            String code = null;
            boolean reading = true;
            int seen = 0;
            // Indices may arrive in any order. -1 ends the loop, 0 to 2 fill a property and set
            // its bit, and any other index throws UnknownFieldException. A repeated index simply
            // overwrites the earlier value.
            while (reading) {
                int index = beginStructure.h(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    hint = beginStructure.z(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    code = beginStructure.z(desc, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    validator = beginStructure.z(desc, 2);
                    seen |= 4;
                }
            }
            beginStructure.b(desc);
            // The mask is validated in the constructor rather than here, so a missing property
            // surfaces only at construction.
            return new InputParamsJson(seen, hint, code, validator);
        }

        @Override
        public hg.b_2[] d() {
            l1_2 stringSerializer = l1_2.a;
            // Array positions follow descriptor indices 0, 1 and 2, all of them bare string
            // serializers because no property is optional.
            return new hg.b_2[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }

        @Override
        public void e(jg.d_2 encoder, Object obj) {
            InputParamsJson value = (InputParamsJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            InputParamsJsonCompanion companion = InputParamsJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Every property is written unconditionally in index order, with no null or default
            // check, since all three are required.
            output.q(desc, 0, value.hint);
            output.q(desc, 1, value.code);
            output.q(desc, 2, value.validator);
            output.b(desc);
        }
    }
}
