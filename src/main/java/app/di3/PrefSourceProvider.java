/*
 * Builds a new PrefSource on each invoke; ServiceLocator's prefSource lazy calls it once and hands
 * the result to DeviceRepository.
 */
package app.di3;

import app.source.PrefSource;

import sf.k_2;

public final class PrefSourceProvider extends k_2 implements rf.a_2 {

    public static final PrefSourceProvider INSTANCE = new PrefSourceProvider();

    public PrefSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PrefSource();
    }
}
