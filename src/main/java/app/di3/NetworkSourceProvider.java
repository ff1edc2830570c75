/*
 * Builds a new NetworkSource on each invoke; ServiceLocator's networkSource lazy calls it once,
 * then shares it between two repositories.
 */
package app.di3;

import app.source.NetworkSource;

import sf.k_2;

public final class NetworkSourceProvider extends k_2 implements rf.a_2 {

    public static final NetworkSourceProvider INSTANCE = new NetworkSourceProvider();

    public NetworkSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NetworkSource();
    }
}
