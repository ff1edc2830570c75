/*
 * Holds the body of a phone-number verification response, which has an optional error and optional
 * action parameters, and converts it into a VerifyPhoneNumberResponse. Its serializer reads the
 * JSON keys "error" and "action_params" in any order and tracks in a bit mask which ones were
 * present. It passes that mask to the matching constructor, which nulls out any field not seen.
 * parse then maps the error to an ErrorModel and the action parameters to ActionParams, keeping
 * the request metadata as given.
 */
package invoice2;

import app.error2.ErrorModel;
import app.utils.ViewUtils;
import billing.response.VerifyPhoneNumberResponse;
import sysator.RequestMeta;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import payment.invoice.ActionParams;
import payment.network.request.SerializationHelper;
import response.ErrorJson;
import response.ResponseParser;

@Serializable
public final class VerifyPhoneNumberJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    public final ErrorJson error;
    public final ActionParamsJson userActions;

    /**
     * deserialize calls this with the read mask: bit value 1 keeps error and bit value 2 keeps
     * userActions. A mask of 3 keeps both; a mask of 1 keeps only error and sets userActions to
     * null.
     */
    public VerifyPhoneNumberJson(int seen, ErrorJson error, ActionParamsJson userActions) {
        if ((seen & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seen, 0, VerifyPhoneNumberJsonSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }
        if ((seen & 2) == 0) {
            this.userActions = null;
        } else {
            this.userActions = userActions;
        }
    }

    @Override
    public final Object parse(RequestMeta meta) {
        ActionParams actionParams = null;
        ErrorJson localError = error;
        ErrorModel errorModel;
        if (localError != null) {
            int code = localError.errorCode;
            String userMessage = localError.userMessage;
            String description = localError.errorDescription;
            // The ErrorModel is built from the user message, the description and the code, in that
            // order.
            errorModel = new ErrorModel(userMessage, description, code);
        } else {
            errorModel = null;
        }
        ActionParamsJson userActionsJson = userActions;
        // buildActionParams runs only for a non-null userActions; otherwise the null local is
        // passed through.
        ActionParams actionParamsResult = userActionsJson != null ? userActionsJson.buildActionParams() : actionParams;
        return new VerifyPhoneNumberResponse(meta, errorModel, actionParamsResult);
    }

    /**
     * Creates an instance with both fields null, which equals any decoded instance whose body had
     * neither key.
     */
    public VerifyPhoneNumberJson() {
        this.error = null;
        this.userActions = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerifyPhoneNumberJson)) {
            return false;
        }
        VerifyPhoneNumberJson other = (VerifyPhoneNumberJson) o;
        ErrorJson otherError = other.error;
        // Both fields are compared with Intrinsics.areEqual, so two instances with null errors and
        // equal actions are equal.
        if (!Intrinsics.areEqual(error, otherError)) {
            return false;
        }
        if (!Intrinsics.areEqual(userActions, other.userActions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ErrorJson localError = error;
        // A null error contributes 0 before the multiplication by 31, and a null userActions adds
        // 0, so equal instances give equal hashes.
        int i = (localError == null ? 0 : localError.hashCode()) * 31;
        ActionParamsJson userActionsJson = userActions;
        return i + (userActionsJson != null ? userActionsJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VerifyPhoneNumberJson(error=" + error + ", userActions=" + userActions + ")";
    }

    public static final class Companion {
        public final KSerializer<VerifyPhoneNumberJson> serializer() {
            return VerifyPhoneNumberJsonSerializer.INSTANCE;
        }
    }

    public static final class VerifyPhoneNumberJsonSerializer implements GeneratedSerializer {
        public static final VerifyPhoneNumberJsonSerializer INSTANCE = new VerifyPhoneNumberJsonSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element indices are fixed here: 0 is "error" and 1 is "action_params", which carries
            // userActions. Both are optional, so a response containing only one key, or neither,
            // decodes without error.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.VerifyPhoneNumberJson", INSTANCE,
                    2);
            desc.addElement("error", true);
            desc.addElement("action_params", true);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object userActionsValue = null;
            Object errorValue = null;
            int loop = 1;
            int bitMask = 0;
            while (loop != 0) {
                // The loop runs until decodeElementIndex returns -1; an index other than 0 or 1
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // A nullable read accepts an explicit JSON null, which leaves the field
                        // null but still sets its bit. The prior value goes back to the decoder in
                        // case the key repeats.
                        userActionsValue = input.decodeNullableSerializableElement(serialDesc, 1, ActionParamsJson.ActionParamsJsonSerializer.INSTANCE, userActionsValue);
                        bitMask |= 2;
                        continue;
                    }
                    errorValue = input.decodeNullableSerializableElement(serialDesc, 0, ErrorJson.ErrorJsonSerializer.INSTANCE, errorValue);
                    bitMask |= 1;
                    continue;
                }
                loop = 0;
            }
            input.endStructure(serialDesc);
            // For {"action_params":{...}} the mask is 2, so error ends up null.
            return new VerifyPhoneNumberJson(bitMask, (ErrorJson) errorValue, (ActionParamsJson) userActionsValue);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            VerifyPhoneNumberJson verifyPhoneNumberJson = (VerifyPhoneNumberJson) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(verifyPhoneNumberJson, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            lg.q_2 output = encoder.beginStructure(serialDesc);
            VerifyPhoneNumberJson.Companion companion = VerifyPhoneNumberJson.Companion;
            // The error key is written only when this helper returns true or the error is
            // non-null.
            boolean shouldEncodeError = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", serialDesc, serialDesc);
            int zero = 0;
            ErrorJson errorJson = verifyPhoneNumberJson.error;
            if ((shouldEncodeError || errorJson != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(serialDesc, 0, ErrorJson.ErrorJsonSerializer.INSTANCE, errorJson);
            }
            // The boolean from output.F plays the same part for action_params. A value with both
            // fields null and both checks false encodes as an empty object.
            boolean shouldEncodeUserActions = output.F(serialDesc);
            ActionParamsJson userActionsJson = verifyPhoneNumberJson.userActions;
            if ((shouldEncodeUserActions || userActionsJson != null ? 1 : zero) != 0) {
                output.encodeNullableSerializableElement(serialDesc, 1, ActionParamsJson.ActionParamsJsonSerializer.INSTANCE, userActionsJson);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void c() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow element indices 0 and 1, and each is wrapped by ViewUtils.nullable
            // because the reads in deserialize are nullable.
            return new KSerializer[]{ViewUtils.nullable(ErrorJson.ErrorJsonSerializer.INSTANCE), ViewUtils.nullable(ActionParamsJson.ActionParamsJsonSerializer.INSTANCE)};
        }
    }
}
