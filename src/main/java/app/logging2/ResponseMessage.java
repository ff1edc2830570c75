/*
 * Supplies a one-line summary of a finished exchange: "<--", the request's bracketed ScopeLauncher
 * tag, its method and URL, then the response code and body. getCode and getBody run only when
 * invoke builds the line.
 */
package app.logging2;

import kotlin.jvm.functions.Function0;

import payment.network.request.ScopeLauncher;

import runtime.Lambda;

import webclient.WebRequest;
import webclient.WebResponse;

public final class ResponseMessage extends Lambda implements Function0 {
    public final WebRequest request;
    public final WebResponse response;

    public ResponseMessage(WebRequest request, WebResponse response) {
        super(0);
        this.request = request;
        this.response = response;
    }

    @Override
    public Object invoke() {
        return "<-- [" + ScopeLauncher.tag(request) + "] " + request.method
                + " " + request.url + " " + response.getCode()
                + " " + response.getBody();
    }
}
