/*
 * Carries a public key, which the constructor requires, and a user session id, which starts as an
 * empty string and changes only through its setter. Both setters reject null.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import s.StringBuilderSupport;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class SyncSessionResponse {
    private String publicKey;

    private String userSessionId;

    /**
     * userSessionId is not a constructor argument; it must be set afterwards with
     * setUserSessionId.
     */
    public SyncSessionResponse(String publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        this.publicKey = publicKey;
        this.userSessionId = "";
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final String getUserSessionId() {
        return this.userSessionId;
    }

    public final void setPublicKey(String publicKey) {
        Intrinsics.checkNotNullParameter(publicKey, "<set-?>");
        this.publicKey = publicKey;
    }

    public final void setUserSessionId(String userSessionId) {
        Intrinsics.checkNotNullParameter(userSessionId, "<set-?>");
        this.userSessionId = userSessionId;
    }

    @Override
    public String toString() {
        // The closing part of the string, userSessionId followed by "'}", is appended through
        // StringBuilderSupport.appendAndBuild.
        return StringBuilderSupport.appendAndBuild(new StringBuilder("SyncSessionResponse{publicKey='").append(this.publicKey).append("', userSessionId='"), this.userSessionId, "'}");
    }
}
