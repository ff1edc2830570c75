/*
 * A function applied to a RequestBuilder that turns it into a DELETE call. It sets the method,
 * overwrites the body and returns the same builder.
 */
package network;

import rf.Function1;

import kotlin.jvm.internal.Intrinsics;
import sf.Lambda;

import webclient.HttpMethod;

/**
 * Implements a DELETE request
 */
public final class DeleteRequestConfigurator extends Lambda implements Function1 {
    public final String body;

    public DeleteRequestConfigurator() {
        super(1);
        // The body is always null, so applying this clears any body that was set earlier.
        this.body = null;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$call");
        requestBuilder.httpMethod = HttpMethod.DELETE;
        requestBuilder.body = this.body;
        return requestBuilder;
    }
}
