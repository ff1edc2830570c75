package app.features;

import reporting.ReportConfig;

/**
 * Filter that determines if a particular feature component should be enabled based on configuration.
 */
public interface FeatureFilter {
    /**
     * Checks if the feature should be enabled based on the provided configuration.
     * 
     * @param config The report configuration
     * @return true if the feature should be enabled, false otherwise
     */
    boolean enabled(ReportConfig config);
}
