/*
 * Supplies the log line announcing an outgoing request, built on invoke. The line is "-->", then
 * the bracketed ScopeLauncher tag, then the HTTP method and URL separated by spaces.
 */
package app.logging2;

import kotlin.jvm.functions.Function0;

import payment.network.request.ScopeLauncher;

import runtime.Lambda;

import webclient.WebRequest;

public final class RequestMessage extends Lambda implements Function0 {
    public final WebRequest request;

    public RequestMessage(WebRequest request) {
        super(0);
        this.request = request;
    }

    @Override
    public Object invoke() {
        return "--> [" + ScopeLauncher.tag(request) + "] " + request.method + " " + request.url;
    }
}
