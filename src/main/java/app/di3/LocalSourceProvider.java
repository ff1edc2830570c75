/*
 * Builds a new LocalSource on each invoke; ServiceLocator's localSource lazy calls it once and
 * hands the result to RemoteRepository.
 */
package app.di3;

import app.source.LocalSource;

import sf.k_2;

public final class LocalSourceProvider extends k_2 implements rf.a_2 {

    public static final LocalSourceProvider INSTANCE = new LocalSourceProvider();

    public LocalSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LocalSource();
    }
}
