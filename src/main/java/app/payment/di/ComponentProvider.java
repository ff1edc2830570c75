/*
 * Single-method source of FeatureComponent.Builder objects, read by AppComponent's
 * SubcomponentProvider adapter.
 */
package app.payment.di;

import subcomponent.FeatureComponent;

public interface ComponentProvider {
    FeatureComponent.Builder subcomponentBuilder();
}
