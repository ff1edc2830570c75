package app.wiring;

import mapper.AnalyticsMapper;
import metrics.MetricsClient;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final AnalyticsMapper mapper;
    public final MetricsClient metricsClient;
    public AnalyticsHolder(AnalyticsMapper mapper, MetricsClient metricsClient) {
        // Both arguments are passed to Intrinsics.checkNotNullParameter before either final field is assigned.
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(metricsClient, "metricsClient");
        this.mapper = mapper;
        this.metricsClient = metricsClient;
    }
}
