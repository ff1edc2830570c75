/*
 * Supplies DefaultPins through javax.inject.Provider, building a new pin table on each get call.
 * Holder keeps one shared provider instance.
 */
package net.valdelia;

import javax.inject.Provider;

public final class DefaultPinsProvider implements Provider {

    public static final class Holder {
        public static final DefaultPinsProvider INSTANCE = new DefaultPinsProvider();
    }

    @Override
    public final Object get() {
        return new DefaultPins();
    }
}
