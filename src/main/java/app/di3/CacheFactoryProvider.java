/*
 * Builds a new CacheFactory on each invoke; ServiceLocator wraps the shared INSTANCE in a lazy, so
 * it normally runs once per locator.
 */
package app.di3;

import app.source.CacheFactory;

import sf.k_2;

public final class CacheFactoryProvider extends k_2 implements rf.a_2 {

    public static final CacheFactoryProvider INSTANCE = new CacheFactoryProvider();

    public CacheFactoryProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CacheFactory();
    }
}
