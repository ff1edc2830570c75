package app.payment.di;

import kotlinx.coroutines.internal.h_2;

public final class JsonProvider implements he.d_2 {

    /**
     * The shared instance is created on first use of InstanceHolder, not when JsonProvider loads.
     */
    public static final class InstanceHolder {
    public static final JsonProvider instance = new JsonProvider();
    }

    @Override
    public final Object get() {
        return h_2.a(JsonConfigurator.INSTANCE);
    }
}
