/*
 * Builds a new StateHolder on each get(); WelritecComponent wraps SingletonHolder's one shared
 * instance into stateHolderProvider.
 */
package app.di.welritec;

import app.state.StateHolder;

public final class StateManagerFactory implements javax.inject.Provider {

    public static final class SingletonHolder {
        public static final StateManagerFactory instance = new StateManagerFactory();
    }

    @Override
    public Object get() {
        return new StateHolder();
    }

}
