package viewstate;

import he.d_2;

public final class VolatileFlagFactory implements d_2 {
    /**
     * The holder class is loaded on first use, which delays creating the shared factory until
     * then.
     */
    public static final class SingletonHolder {
        public static final VolatileFlagFactory instance = new VolatileFlagFactory();
    }

    // Every call creates a new flag.
    @Override
    public final Object get() {
        return new VolatileFlag();
    }
}
