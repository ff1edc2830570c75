/*
 * Deferred log text for a failed deeplink parse, used by NativeRouter.onError. invoke returns a
 * fixed Russian prefix followed by the exception.
 */
package app.router;

import deeplink.DeeplinkException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParseErrorMessage extends Lambda implements Function0 {
    public final DeeplinkException error;

    public ParseErrorMessage(DeeplinkException deeplinkException) {
        super(0);
        this.error = deeplinkException;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("При парсинге диплинка произошла ошибка ");
        // append(Object) goes through String.valueOf, so this uses the exception's toString, or
        // "null".
        sb.append(this.error);
        return sb.toString();
    }
}
