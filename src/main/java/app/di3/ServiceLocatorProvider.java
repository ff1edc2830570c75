/*
 * Creates a new ServiceLocator on each invoke; ServiceLocator.instance runs it once through
 * Kotlin's lazy to make the shared locator.
 */
package app.di3;

import sf.k_2;

public final class ServiceLocatorProvider extends k_2 implements rf.a_2 {

    public static final ServiceLocatorProvider INSTANCE = new ServiceLocatorProvider();

    public ServiceLocatorProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ServiceLocator();
    }
}
