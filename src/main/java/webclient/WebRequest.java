/*
 * Describes an HTTP request as a value: a method, a URL, optional headers, optional body text and
 * an optional wait time in seconds. equals compares all five fields, with the method compared by
 * identity as an enum constant. hashCode combines the same fields, so equal requests hash alike.
 */
package webclient;

import util.ViewUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Краткое представление http запроса
 */
public final class WebRequest {

    public final HttpMethod method;
    public final String url;
    public final Map<String, String> headers;
    public final String bodyString;
    public final Long waitSec;

    /**
     * method must be non-null, since its hashCode is called directly. headers, bodyString and
     * waitSec each contribute 0 when null, and the running value is multiplied by 31 after each of
     * the first two is added.
     */
    @Override
    public final int hashCode() {
        int c = ViewUtils.combineHash(method.hashCode() * 31, this.url);
        Map<String, String> headers = this.headers;
        int hash = (c + (headers == null ? 0 : headers.hashCode())) * 31;
        String bodyString = this.bodyString;
        hash = (hash + (bodyString == null ? 0 : bodyString.hashCode())) * 31;
        Long waitSec = this.waitSec;
        return hash + (waitSec == null ? 0 : waitSec.hashCode());
    }

    /**
     * No argument is checked. Only the hashCode path needs method to be non-null.
     */
    public WebRequest(HttpMethod method, String url, Map<String, String> headers, String bodyString, Long waitSec) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.bodyString = bodyString;
        this.waitSec = waitSec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebRequest)) return false;
        WebRequest otherRequest = (WebRequest)other;
        if (this.method != otherRequest.method) return false;
        if (!Intrinsics.areEqual(this.url, otherRequest.url)) return false;
        if (!Intrinsics.areEqual(this.headers, otherRequest.headers)) return false;
        if (!Intrinsics.areEqual(this.bodyString, otherRequest.bodyString)) return false;
        if (!Intrinsics.areEqual(this.waitSec, otherRequest.waitSec)) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "WebRequest(method=" + method + ", url=" + url + ", headers=" + headers + ", bodyString=" + bodyString + ", waitSec=" + waitSec + ")";
    }
}
