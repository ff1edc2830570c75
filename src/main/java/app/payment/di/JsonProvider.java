/*
 * Provider whose get() calls h_2.a with JsonConfigurator.INSTANCE each time; InstanceHolder
 * creates the one shared instance on first access.
 */
package app.payment.di;

import kotlinx.coroutines.internal.h_2;

public final class JsonProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
    public static final JsonProvider instance = new JsonProvider();
    }

    @Override
    public final Object get() {
        return h_2.a(JsonConfigurator.INSTANCE);
    }
}
