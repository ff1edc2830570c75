/*
 * Builds a new CacheSource on each invoke; ServiceLocator wraps the shared INSTANCE in its
 * cacheSource lazy, so it runs at most once per locator.
 */
package app.di3;

import app.session.CacheSource;

import sf.k_2;

public final class CacheSourceProvider extends k_2 implements rf.a_2 {

    public static final CacheSourceProvider INSTANCE = new CacheSourceProvider();

    public CacheSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CacheSource();
    }
}
