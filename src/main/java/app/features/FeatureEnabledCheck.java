/*
 * A predicate over FeatureFilter bound to one ReportConfig: invoke casts its argument and returns,
 * boxed, whether that filter is enabled for the stored config.
 */
package app.features;

import lambdas.Function1;

import reporting.ReportConfig;

import runtime.Intrinsics;
import runtime.Lambda;

public final class FeatureEnabledCheck extends Lambda implements Function1 {
    public final ReportConfig config;

    public FeatureEnabledCheck(ReportConfig reportConfig) {
        super(1);
        this.config = reportConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException, before the null check
        // runs.
        FeatureFilter featureFilter = (FeatureFilter) obj;
        Intrinsics.checkNotNullParameter("it", featureFilter);
        return Boolean.valueOf(featureFilter.enabled(this.config));
    }
}
