/*
 * Factory whose get builds a new SubscriptionsUrlPathProvider on every call; InstanceHolder keeps
 * one shared factory instance.
 */
package app.subscriptions.impl;

import ui.checkbox.ComponentFactory;

/**
 * Provides new subscriptions URL path providers
 */
public final class SubscriptionsRepositoryProvider implements ComponentFactory {

    @Override
    public final Object get() {
        return new SubscriptionsUrlPathProvider();
    }

    /**
     * InstanceHolder
     */
    public static final class InstanceHolder {
        public static final SubscriptionsRepositoryProvider INSTANCE = new SubscriptionsRepositoryProvider();
    }
}
