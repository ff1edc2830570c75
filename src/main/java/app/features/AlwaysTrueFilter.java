/*
 * A shared one-argument predicate over FeatureFilter that accepts every filter: invoke only checks
 * that its argument is a non-null FeatureFilter and returns true.
 */
package app.features;

import lambdas.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class AlwaysTrueFilter extends Lambda implements Function1 {
    public static final AlwaysTrueFilter instance = new AlwaysTrueFilter();

    @Override
    public final Object invoke(Object obj) {
        FeatureFilter featureFilter = (FeatureFilter) obj;
        Intrinsics.checkNotNullParameter("it", featureFilter);
        return Boolean.TRUE;
    }

    public AlwaysTrueFilter() {
        // Passes 1 to Lambda, matching the single argument that invoke takes.
        super(1);
    }
}
