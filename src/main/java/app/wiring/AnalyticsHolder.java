package app.wiring;

import mapper.AnalyticsMapper;
import metrics.MetricsClient;
import sf.j_2;

public final class AnalyticsHolder {
    public final AnalyticsMapper mapper;
    public final MetricsClient metricsClient;
    public AnalyticsHolder(AnalyticsMapper mapper, MetricsClient metricsClient) {
        // Both arguments are passed to j_2.f before either final field is assigned.
        j_2.f("mapper", mapper);
        j_2.f("metricsClient", metricsClient);
        this.mapper = mapper;
        this.metricsClient = metricsClient;
    }
}
