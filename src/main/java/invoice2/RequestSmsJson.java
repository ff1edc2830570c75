/*
 * Holds the body of an SMS request response, which has an optional error and optional action
 * parameters, and turns it into a RequestSmsResponse. The nested serializer decodes the JSON keys
 * "error" and "action_params" into the two fields and records in a bit mask which ones appeared.
 * The mask-taking constructor then sets each missing field to null. parse converts each present
 * part into its domain model and passes the request metadata through unchanged.
 */
package invoice2;

import app.error2.ErrorModel;
import app.utils.ViewUtils;
import billing.response.RequestSmsResponse;
import sysator.RequestMeta;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import payment.invoice.ActionParams;
import payment.network.request.SerializationHelper;
import response.ErrorJson;
import response.ResponseParser;

@Serializable
public final class RequestSmsJson implements ResponseParser {
    public static final Companion Companion = new Companion();
    public final ErrorJson error;
    public final ActionParamsJson userActions;

    /**
     * The deserializer calls this constructor. Bit value 1 of seen marks error as read and bit
     * value 2 marks userActions. With seen = 2 only userActions is kept, and error becomes null
     * even if a value was passed. With seen = 0 both fields end up null.
     */
    public RequestSmsJson(int seen, ErrorJson error, ActionParamsJson userActions) {
        if ((seen & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seen, 0, RequestSmsJsonSerializer.descriptor);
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
            // The arguments go in the order user message, description, code, which differs from
            // the order the fields are read above.
            errorModel = new ErrorModel(userMessage, description, code);
        } else {
            errorModel = null;
        }
        ActionParamsJson userActionsJson = userActions;
        // Without action parameters the response gets null rather than an empty ActionParams.
        ActionParams actionParamsResult = userActionsJson != null ? userActionsJson.buildActionParams() : actionParams;
        return new RequestSmsResponse(meta, errorModel, actionParamsResult);
    }

    /**
     * Both fields are null, the same state the mask constructor produces when neither key appears.
     */
    public RequestSmsJson() {
        this.error = null;
        this.userActions = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestSmsJson)) {
            return false;
        }
        RequestSmsJson other = (RequestSmsJson) o;
        ErrorJson otherError = other.error;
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
        // Null fields hash as 0, so an instance with no error and no actions hashes to 0.
        // Otherwise the error hash is multiplied by 31 and the actions hash is added.
        int i = (localError == null ? 0 : localError.hashCode()) * 31;
        ActionParamsJson userActionsJson = userActions;
        return i + (userActionsJson != null ? userActionsJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RequestSmsJson(error=" + error + ", userActions=" + userActions + ")";
    }

    public static final class Companion {
        public final KSerializer<RequestSmsJson> serializer() {
            return RequestSmsJsonSerializer.INSTANCE;
        }
    }

    public static final class RequestSmsJsonSerializer implements GeneratedSerializer {
        public static final RequestSmsJsonSerializer INSTANCE = new RequestSmsJsonSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The two elements' indices match the decode loop: 0 for "error" and 1 for
            // "action_params", the JSON name of userActions. Both are marked optional, so a body
            // missing either key still decodes.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.RequestSmsJson", INSTANCE,
                    2);
            desc.addElement("error", true);
            desc.addElement("action_params", true);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.f("decoder", decoder);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            Object userActionsValue = null;
            Object errorValue = null;
            int loop = 1;
            int bitMask = 0;
            while (loop != 0) {
                // decodeElementIndex returns -1 once the object ends, which stops the loop; any
                // index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // On a repeated key the previously decoded value is handed back to the
                        // decoder. Each read also sets the field's bit so the constructor keeps
                        // the value.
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
            // For {"error":{...}} the mask is 1, so userActions becomes null.
            return new RequestSmsJson(bitMask, (ErrorJson) errorValue, (ActionParamsJson) userActionsValue);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            RequestSmsJson requestSmsJson = (RequestSmsJson) value;
            Intrinsics.f("encoder", encoder);
            Intrinsics.f("value", requestSmsJson);
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            lg.q_2 output = encoder.beginStructure(serialDesc);
            RequestSmsJson.Companion companion = RequestSmsJson.Companion;
            // Element 0 is written when this helper returns true or the error is non-null; when
            // both are false the key is left out entirely.
            boolean shouldEncodeError = SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", serialDesc, serialDesc);
            int zero = 0;
            ErrorJson errorJson = requestSmsJson.error;
            if ((shouldEncodeError || errorJson != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(serialDesc, 0, ErrorJson.ErrorJsonSerializer.INSTANCE, errorJson);
            }
            // Element 1 follows the same rule, using the boolean from output.F. If both checks
            // fail and both fields are null, the JSON output is an empty object.
            boolean shouldEncodeUserActions = output.F(serialDesc);
            ActionParamsJson userActionsJson = requestSmsJson.userActions;
            if ((shouldEncodeUserActions || userActionsJson != null ? 1 : zero) != 0) {
                output.encodeNullableSerializableElement(serialDesc, 1, ActionParamsJson.ActionParamsJsonSerializer.INSTANCE, userActionsJson);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void c() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match element indices 0 and 1. Each entry is wrapped with
            // ViewUtils.nullable, in line with the nullable reads in deserialize.
            return new KSerializer[]{ViewUtils.nullable(ErrorJson.ErrorJsonSerializer.INSTANCE), ViewUtils.nullable(ActionParamsJson.ActionParamsJsonSerializer.INSTANCE)};
        }
    }
}
