package app.di.welritec;

import app.session2.Analytics;
import app.tools.NetworkTools;

/**
 * Both accessors share their names with PaymentDependencies methods used by WelritecComponent
 * adapters.
 */
public interface ComponentDependencies {
    Analytics getAnalytics();

    NetworkTools getNetworkTools();
}
