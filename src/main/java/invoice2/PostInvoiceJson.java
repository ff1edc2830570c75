/*
 * Represents the reply to an invoice post with four optional fields, error, userActions,
 * sbolPayDeepLink and formUrl, serialized as "error", "action_params", "deeplink" and "form_url".
 * PostInvoiceJsonSerializer.b reads them by index 0 to 3 into a bit mask of 1, 2, 4 and 8, and the
 * five-argument constructor keeps only the fields whose bits are set. parse then turns the object
 * into a PostInvoiceResponse, mapping error to an ErrorModel and userActions through
 * buildActionParams while passing both strings through unchanged. Equality and hashing cover all
 * four fields in declaration order.
 */
package invoice2;

import kg.l1_2;
import kg.z0_2;

import app.error2.ErrorModel;
import billing.response.PostInvoiceResponse;
import sysator.RequestMeta;
import payment.invoice.ActionParams;
import payment.network.request.SerializationHelper;
import response.ErrorJson;
import response.ResponseParser;

@hg.g_2
public final class PostInvoiceJson implements ResponseParser {
    /**
     * Non-null only when an "error" key was read; parse turns it into an ErrorModel.
     */
    public final ErrorJson error;

    /**
     * Read from the "action_params" key, not from a key named after the field.
     */
    public final ActionParamsJson userActions;

    /**
     * Read from the "deeplink" key.
     */
    public final String sbolPayDeepLink;

    /**
     * Read from the "form_url" key.
     */
    public final String formUrl;

    public PostInvoiceJson() {
        this.error = null;
        this.userActions = null;
        this.sbolPayDeepLink = null;
        this.formUrl = null;
    }

    /**
     * Returns a PostInvoiceResponse carrying the given requestMeta; a null error or userActions
     * becomes a null ErrorModel or ActionParams, and both strings pass through as they are, null
     * included.
     */
    @Override
    public final Object parse(RequestMeta requestMeta) {
        ErrorJson errorJson = this.error;
        ActionParams actionParams = null;
        ErrorModel errorModel = null;
        if (errorJson != null) {
            // ErrorModel takes userMessage, errorDescription and errorCode in that order.
            errorModel = new ErrorModel(errorJson.userMessage, errorJson.errorDescription, errorJson.errorCode);
        }
        ActionParamsJson actionParamsJson = this.userActions;
        if (actionParamsJson != null)
            actionParams = actionParamsJson.buildActionParams();
        return new PostInvoiceResponse(requestMeta, errorModel, actionParams, this.sbolPayDeepLink, this.formUrl);
    }

    @Override
    public final String toString() {
        return kotlinx.coroutines.flow.n.a(new StringBuilder("PostInvoiceJson(error=").append(this.error).append(", userActions=").append(this.userActions).append(", sbolPayDeepLink=").append(this.sbolPayDeepLink).append(", formUrl="), this.formUrl, ')');
    }

    @Override
    public final int hashCode() {
        ErrorJson errorJson = this.error;
        // Each step adds the next field's hash, 0 for null, and multiplies by 31. Example: only
        // sbolPayDeepLink set with hash h gives 0, then 0, then 31h, and the result is 31h because
        // formUrl adds 0.
        int hashCode = (errorJson == null ? 0 : errorJson.hashCode()) * 31;
        ActionParamsJson actionParamsJson = this.userActions;
        int hashCode2 = (hashCode + (actionParamsJson == null ? 0 : actionParamsJson.hashCode())) * 31;
        String str = this.sbolPayDeepLink;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.formUrl;
        return hashCode3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostInvoiceJson)) return false;

        // Fields are compared in declaration order with null-aware areEqual, and the first
        // mismatch returns false.
        PostInvoiceJson postInvoice = (PostInvoiceJson) other;
        ErrorJson error = postInvoice.error;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, error)) return false;

        ActionParamsJson userActions = postInvoice.userActions;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userActions, userActions)) return false;

        String sbolPayDeepLink = postInvoice.sbolPayDeepLink;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sbolPayDeepLink, sbolPayDeepLink)) return false;

        String formUrl = postInvoice.formUrl;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formUrl, formUrl)) return false;

        return true;
    }

    /**
     * Stateless and shared through INSTANCE, which Companion.serializer returns.
     */
    public static final class PostInvoiceJsonSerializer implements kg.y_2 {

        public static final PostInvoiceJsonSerializer INSTANCE;
        public static final z0_2 descriptor;

        static {
            // The count 4 matches the four names added below, and their order fixes the indices 0
            // to 3 used in d, b and e.
            z0_2 desc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.PostInvoiceJson",
                    INSTANCE = new PostInvoiceJsonSerializer(), 4);
            desc.l("error", true);
            desc.l("action_params", true);
            desc.l("deeplink", true);
            desc.l("form_url", true);
            descriptor = desc;
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Entry order must match the indices: error, action_params, then two String entries
            // for deeplink and form_url.
            return new hg.b_2[]{
                    fg.o_2.k(ErrorJson.ErrorJsonSerializer.INSTANCE),
                    fg.o_2.k(ActionParamsJson.ActionParamsJsonSerializer.INSTANCE),
                    fg.o_2.k(l1_2.a),
                    fg.o_2.k(l1_2.a),
            };
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            z0_2 desc = descriptor;
            jg.a_2 composite = decoder.c(desc);
            composite.w();
            Object error = null, sbolPayDeepLink = null, formUrl = null, userActions = null;
            boolean reading = true;
            int bitMask = 0;
            // The loop ends only at the break on -1 or through the throw in default.
            while (reading) {
                int index = composite.h(desc);
                if (index == -1) break;

                switch (index) {
                    // Each case passes its earlier value back into s and sets its own bit: 1 for
                    // error, 2 for action_params, 4 for deeplink, 8 for form_url.
                    case 0: {
                        error = composite.s(desc, 0, ErrorJson.ErrorJsonSerializer.INSTANCE, error);
                        bitMask |= 1;
                        break;
                    }
                    case 1: {
                        userActions = composite.s(desc, 1, ActionParamsJson.ActionParamsJsonSerializer.INSTANCE, userActions);
                        bitMask |= 2;
                        break;
                    }
                    case 2: {
                        sbolPayDeepLink = composite.s(desc, 2, l1_2.a, sbolPayDeepLink);
                        bitMask |= 4;
                        break;
                    }
                    case 3: {
                        formUrl = composite.s(desc, 3, l1_2.a, formUrl);
                        bitMask |= 8;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 3 raises hg.k_2 with that index.
                        throw new hg.k_2(index);
                    }
                }
            }
            composite.b(desc);
            // Example: input with only "error" and "form_url" gives bitMask 1 | 8 = 9, so the
            // constructor keeps error and formUrl and sets the other two to null.
            return new PostInvoiceJson(bitMask, (ErrorJson) error, (ActionParamsJson) userActions, (String) sbolPayDeepLink, (String) formUrl);
        }

        @Override
        public final void e(jg.d_2 encoder, Object value) {
            PostInvoiceJson self = (PostInvoiceJson) value;
            z0_2 desc = descriptor;
            lg.q_2 output = encoder.c(desc);
            Companion companion = PostInvoiceJson.Companion;
            // The first field is guarded by shouldEncodeDefault and the other three by output.F;
            // each field is written when its check returns true or the field is non-null.
            if (SerializationHelper.shouldEncodeDefault("output", output, "serialDesc", desc, desc) || self.error != null) {
                output.t(desc, 0, ErrorJson.ErrorJsonSerializer.INSTANCE, self.error);
            }
            if (output.F(desc) || self.userActions != null) {
                output.t(desc, 1, ActionParamsJson.ActionParamsJsonSerializer.INSTANCE, self.userActions);
            }
            if (output.F(desc) || self.sbolPayDeepLink != null) {
                output.t(desc, 2, l1_2.a, self.sbolPayDeepLink);
            }
            if (output.F(desc) || self.formUrl != null) {
                output.t(desc, 3, l1_2.a, self.formUrl);
            }
            output.b(desc);
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    // Used by the serializer; bits in seen mark the fields that were read.
    public PostInvoiceJson(int seen, ErrorJson error, ActionParamsJson userActions, String sbolPayDeepLink, String formUrl) {
        if ((seen & 0) != 0) {
            kotlinx.coroutines.internal.h_2.p(seen, 0, PostInvoiceJsonSerializer.descriptor);
            throw null;
        }
        // Bits 1, 2, 4 and 8 match the masks set in b for indices 0 to 3; a clear bit discards the
        // argument and stores null.
        if ((seen & 1) == 0) this.error = null;
        else this.error = error;
        if ((seen & 2) == 0) this.userActions = null;
        else this.userActions = userActions;
        if ((seen & 4) == 0) this.sbolPayDeepLink = null;
        else this.sbolPayDeepLink = sbolPayDeepLink;
        if ((seen & 8) == 0) this.formUrl = null;
        else this.formUrl = formUrl;
    }

    public static final PostInvoiceJson.Companion Companion = new PostInvoiceJson.Companion();
    public static final class Companion {
        public final hg.b_2<PostInvoiceJson> serializer() {
            // Returns the shared INSTANCE rather than a new serializer.
            return PostInvoiceJsonSerializer.INSTANCE;
        }
    }

}
