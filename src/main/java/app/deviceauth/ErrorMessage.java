/*
 * Defers an error log message: invoke() builds the text on each call, e.g. code 7 with "Too many
 * attempts" gives "onAuthenticationError (code=7) - Too many attempts".
 */
package app.deviceauth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ErrorMessage extends Lambda implements Function0 {
    public final int errorCode;
    public final CharSequence errorString;

    public ErrorMessage(int errorCode, CharSequence errorString) {
        super(0);
        this.errorCode = errorCode;
        this.errorString = errorString;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("onAuthenticationError (code=");
        sb.append(this.errorCode);
        sb.append(") - ");
        sb.append((Object) this.errorString);
        return sb.toString();
    }
}
