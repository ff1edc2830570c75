/*
 * A function applied to a RequestBuilder that turns it into a PUT call carrying the body given at
 * construction, and returns the same builder.
 */
package network;

import rf.Function1;

import kotlin.jvm.internal.Intrinsics;
import sf.Lambda;

import webclient.HttpMethod;

public final class PutRequestConfigurator extends Lambda implements Function1 {
    public final String body;

    public PutRequestConfigurator(String body) {
        super(1);
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestBuilder requestBuilder = (RequestBuilder) obj;
        Intrinsics.checkNotNullParameter(requestBuilder, "$this$call");
        String bodyString = this.body;
        // The body is checked when the function is invoked, not in the constructor, so a null body
        // is caught only when the configurator is applied.
        Intrinsics.checkNotNullParameter(bodyString, "bodyString");
        requestBuilder.httpMethod = HttpMethod.PUT;
        // This replaces any body set earlier on the builder.
        requestBuilder.body = bodyString;
        return requestBuilder;
    }
}
