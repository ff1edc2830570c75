/*
 * Builds a new RequestConverter on each invoke; ServiceLocator's requestConverter lazy calls it
 * once and hands the result to RemoteRepository.
 */
package app.di3;

import app.converter.RequestConverter;

import sf.k_2;

public final class ConverterAProvider extends k_2 implements rf.a_2 {

    public static final ConverterAProvider INSTANCE = new ConverterAProvider();

    public ConverterAProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RequestConverter();
    }
}
