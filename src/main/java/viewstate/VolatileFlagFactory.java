/*
 * A Provider that hands out VolatileFlag objects. A single shared factory is reachable through
 * SingletonHolder.instance and is created when that holder class is first used.
 */
package viewstate;

import javax.inject.Provider;

public final class VolatileFlagFactory implements Provider {
    public static final class SingletonHolder {
        public static final VolatileFlagFactory instance = new VolatileFlagFactory();
    }

    // Every call creates a new flag.
    @Override
    public final Object get() {
        // Each new flag starts false, because a boolean field defaults to false.
        return new VolatileFlag();
    }
}
