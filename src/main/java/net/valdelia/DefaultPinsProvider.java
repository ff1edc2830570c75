package net.valdelia;

import he.d_2;

public final class DefaultPinsProvider implements d_2 {

    public static final class Holder {
        /**
         * Created on first access to Holder, following Java class initialisation.
         */
        public static final DefaultPinsProvider INSTANCE = new DefaultPinsProvider();
    }

    @Override
    public final Object get() {
        // Each call builds a new DefaultPins rather than returning a shared one.
        return new DefaultPins();
    }
}
