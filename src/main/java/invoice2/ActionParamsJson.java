/*
 * Carries a list of user choices and a status string, and turns the choice keyed "got_sms_code"
 * into an ActionParams. The nested serializer reads and writes the two fields at indexes 0 and 1
 * against one static descriptor. The Companion returns that serializer's single instance. Decoding
 * records which fields arrived as bits in a mask, and the constructor checks that mask before it
 * stores anything.
 */
package invoice2;

import java.util.Iterator;
import java.util.List;

import kg.l1_2;
import kg.z0_2;
import payment.invoice.ActionParams;

@hg.g_2
public final class ActionParamsJson {

    /**
     * List order matters: buildActionParams uses the first entry whose key matches and ignores any
     * later ones.
     */
    public final List<UserActionsJson> userChoices;

    public final String status;

    public static final Companion Companion = new Companion();

    public static final class ActionParamsJsonSerializer implements kg.y_2 {

        public static final ActionParamsJsonSerializer INSTANCE = new ActionParamsJsonSerializer();

        /**
         * Built once in the static block and shared by decoding, encoding and the constructor's
         * missing-field check. The position where each name is registered is the index used by b
         * and e.
         */
        public static final z0_2 descriptor;

        static {
            // The count 2 has to equal the number of names registered below.
            z0_2 serialDesc = new z0_2("com.sdkit.welritec.paylibpayment.impl.domain.network.response.invoice.ActionParamsJson", INSTANCE, 2);
            serialDesc.l("user_choice", false);
            serialDesc.l("status", false);
            descriptor = serialDesc;
        }

        @Override
        public final hg.b_2<?>[] d() {
            // Entries follow descriptor order: the UserActionsJson list serializer for index 0,
            // then the status entry for index 1.
            return new hg.b_2[]{fg.o_2.k(new kg.e_2(UserActionsJson.UserActionsJsonSerializer.INSTANCE, 0)), fg.o_2.k(l1_2.a)};
        }

        @Override
        public final Object b(jg.c_2 decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            z0_2 serialDesc = descriptor;
            jg.a_2 compositeDecoder = decoder.c(serialDesc);
            compositeDecoder.w();
            Object userChoices = null;
            Object status = null;
            // Bit 1 marks user_choice and bit 2 marks status, so a complete read gives mask 3,
            // which the constructor requires.
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the loop. Any index other than 0 or 1 throws hg.k_2, so
                // unexpected positions fail instead of being skipped.
                int index = compositeDecoder.h(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The previous value is passed back in, so a repeated user_choice replaces the
                    // earlier one while its bit stays set.
                    userChoices = compositeDecoder.s(serialDesc, 0, new kg.e_2(UserActionsJson.UserActionsJsonSerializer.INSTANCE, 0), userChoices);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        throw new hg.k_2(index);
                    }
                    status = compositeDecoder.s(serialDesc, 1, l1_2.a, status);
                    seenFields |= 2;
                }
            }
            compositeDecoder.b(serialDesc);
            // The casts are unchecked; the constructor throws if either bit is missing.
            return new ActionParamsJson(seenFields, (List) userChoices, (String) status);
        }

        @Override
        public final ig.e_2 a() {
            return descriptor;
        }

        @Override
        public final void e(jg.d_2 encoder, Object obj) {
            ActionParamsJson value = (ActionParamsJson) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            z0_2 serialDesc = descriptor;
            jg.b_2 compositeEncoder = encoder.c(serialDesc);
            Companion companion = ActionParamsJson.Companion;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Written in index order, 0 then 1, with the same list element serializer that
            // decoding uses.
            compositeEncoder.t(serialDesc, 0, new kg.e_2(UserActionsJson.UserActionsJsonSerializer.INSTANCE, 0), value.userChoices);
            compositeEncoder.t(serialDesc, 1, l1_2.a, value.status);
            compositeEncoder.b(serialDesc);
        }

        @Override
        public final void c() {
            kg.y_2.a_2.a(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final hg.b_2<ActionParamsJson> serializer() {
            return ActionParamsJsonSerializer.INSTANCE;
        }
    }

    // Builds the params from the user choice whose key is "got_sms_code", or returns null if there is none.
    public final ActionParams buildActionParams() {
        Object match;
        List<UserActionsJson> list = this.userChoices;
        // A null list yields null, just like a list with no matching key.
        if (list != null) {
            Iterator<UserActionsJson> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((UserActionsJson) match).updateKey, "got_sms_code")) {
                    break;
                }
            }
            UserActionsJson action = (UserActionsJson) match;
            if (action != null) {
                ExtraParamsJson extraParamsJson = action.extraParams;
                // The first argument is whether SMS sends remain: smsSendMaxTries 3 and smsTries 1
                // give 3 - 1 = 2 > 0, so true, while 3 and 3 give 0, so false. The other values
                // are passed from extraParams unchanged, plus one value taken from the action's
                // inputs.
                return new ActionParams(extraParamsJson.smsSendMaxTries - extraParamsJson.smsTries > 0, extraParamsJson.codeTries, extraParamsJson.smsSendAgainInterval, extraParamsJson.smsCodeLength, extraParamsJson.verifyCodeTime, extraParamsJson.smsCodeTtl, if_.m_2.D(action.inputs).c, extraParamsJson.smsCheckCodeMaxTries);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return kotlinx.coroutines.flow.n.a(new StringBuilder("ActionParamsJson(userChoices=").append(this.userChoices).append(", status="), this.status, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionParamsJson)) {
            return false;
        }
        ActionParamsJson actionParamsJson = (ActionParamsJson) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userChoices, actionParamsJson.userChoices)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, actionParamsJson.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<UserActionsJson> list = this.userChoices;
        // A null field hashes as 0, so two nulls give 0. Otherwise the result is 31 times the list
        // hash plus the status hash, over the same two fields that equals compares.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.status;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    public ActionParamsJson(int seenFields, List userChoices, String status) {
        // Both fields are required; a missing one throws.
        if (3 != (seenFields & 3)) {
            kotlinx.coroutines.internal.h_2.p(seenFields, 3, ActionParamsJsonSerializer.descriptor);
            // Reached only if the preceding call returns; throw null then raises a
            // NullPointerException, so no instance is ever built with a field missing.
            throw null;
        }
        this.userChoices = userChoices;
        this.status = status;
    }
}
