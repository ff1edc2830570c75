/*
 * Immutable value object holding a user-facing message, a description and an integer code, with
 * value-based equality, hashing and a readable string form. The no-argument constructor yields two
 * empty strings and code 0.
 */
package app.error2;

import kotlin.jvm.internal.Intrinsics;

import text.StringAppender;

import util.ViewUtils;

public final class ErrorModel {
    public final String userMessage;
    public final String description;
    public final int code;

    public ErrorModel(String userMessage, String description, int code) {
        // Kotlin's checkNotNullParameter rejects a null string before any field is set; code may
        // be any int.
        Intrinsics.checkNotNullParameter(userMessage, "userMessage");
        Intrinsics.checkNotNullParameter(description, "description");

        this.userMessage = userMessage;
        this.description = description;
        this.code = code;
    }

    public ErrorModel() {
        this("", "", 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ErrorModel)) return false;

        ErrorModel that = (ErrorModel) obj;
        return Intrinsics.areEqual(this.userMessage, that.userMessage)
                && Intrinsics.areEqual(this.description, that.description)
                && this.code == that.code;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields in the same order that equals compares them, so equal models
        // always hash equally. The code is added last, without a further multiply.
        int result = userMessage.hashCode();
        result = ViewUtils.combineHash(result * 31, description);
        return result + code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorModel(userMessage=");
        sb.append(userMessage);
        sb.append(", description=");
        sb.append(description);
        sb.append(", code=");
        return StringAppender.appendIntWithSuffix(sb, code, ')');
    }
}
