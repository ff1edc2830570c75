/*
 * A mutable holder for one outgoing request: its URL, method, body, timing and headers, often
 * filled in by configurator functions such as the PUT and DELETE ones. RequestBuilderFactoryImpl
 * creates a new instance with the feature-flag source and a logger. applyB3 always stores the
 * trace value, but whether it also becomes a header depends on the flag at the moment of that
 * call.
 */
package network;

import java.util.LinkedHashMap;

import app.logging.Logger;
import app.logging.LoggerFactory;

import app.session2.Lifecycle;

import kotlin.jvm.internal.Intrinsics;

import tracing.b3.B3Propagation;

import webclient.HttpMethod;

public final class RequestBuilder {
    public String url;
    public HttpMethod httpMethod;
    public String body;
    public Long requestTimeMillis;
    public B3Propagation b3;

    public final Lifecycle featureFlags;
    public final Logger logger;
    /**
     * Headers keep the order in which they were first added; putting an existing key replaces its
     * value but keeps its original position.
     */
    public final LinkedHashMap headers;

    public RequestBuilder(Lifecycle welriTecPaymentFeatureFlags, LoggerFactory loggerFactory) {
        Intrinsics.checkNotNullParameter(welriTecPaymentFeatureFlags, "welriTecPaymentFeatureFlags");
        Intrinsics.checkNotNullParameter(loggerFactory, "loggerFactory");
        this.featureFlags = welriTecPaymentFeatureFlags;
        this.logger = loggerFactory.create("WelritecWebRequestBuilder");
        this.headers = new LinkedHashMap();
    }

    // The b3 header is only sent while the feature flag is on.
    public final void applyB3(B3Propagation b3Propagation) {
        this.b3 = b3Propagation;
        // Comparing against true with areEqual means a null or false result counts as disabled.
        boolean enabled = Intrinsics.areEqual(this.featureFlags.isActive(), Boolean.valueOf(true));
        Logger logger = this.logger;
        if (enabled) {
            Logger.DefaultImpls.log(logger, new LogB3Message(b3Propagation));
            // Calling applyB3 again replaces an earlier b3 header. Turning the flag off later does
            // not remove a header that was already added.
            this.headers.put("b3", b3Propagation.toSingleHeader());
        } else {
            Logger.DefaultImpls.log(logger, new LogB3DisabledMessage(b3Propagation));
        }
    }
}
