/*
 * Supplies the log line for a response body, built on invoke. The line is "<--", then the
 * bracketed ScopeLauncher tag of the originating request, then the body; a null body prints as
 * "null".
 */
package app.logging2;

import kotlin.jvm.functions.Function0;

import payment.network.request.ScopeLauncher;

import runtime.Lambda;

import webclient.WebRequest;

public final class ResponseBodyMessage extends Lambda implements Function0 {
    public final WebRequest request;
    public final String body;

    public ResponseBodyMessage(WebRequest request, String body) {
        super(0);
        this.request = request;
        this.body = body;
    }

    @Override
    public Object invoke() {
        return "<-- [" + ScopeLauncher.tag(request) + "] " + body;
    }
}
