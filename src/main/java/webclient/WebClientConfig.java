/*
 * Carries an optional map of extra string parameters used to create a web client. Equality,
 * hashing and the text form depend only on that map, which may be null.
 */
package webclient;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Конфигурация {@link client.WebClient}
 */
public final class WebClientConfig {

    public final Map<String, String> extraParams;

    public WebClientConfig(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    /**
     * Leaves extraParams null, meaning no extra parameters. In that case hashCode returns 0, and
     * the config equals any other config whose map is null.
     */
    public WebClientConfig() {
        this(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebClientConfig)) return false;
        WebClientConfig otherConfig = (WebClientConfig)other;
        if (!Intrinsics.areEqual(extraParams, otherConfig.extraParams))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Map<String, String> params = this.extraParams;
        return (params == null ? 0 : params.hashCode());
    }

    @Override
    public final String toString() {
        return "WebClientConfig(extraParams=" + extraParams + ")";
    }
}
