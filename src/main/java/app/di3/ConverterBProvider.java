/*
 * Builds a new ResponseConverter on each invoke; ServiceLocator's responseConverter lazy calls it
 * once and hands the result to RemoteRepository.
 */
package app.di3;

import app.converter.ResponseConverter;

import sf.k_2;

public final class ConverterBProvider extends k_2 implements rf.a_2 {

    public static final ConverterBProvider INSTANCE = new ConverterBProvider();

    public ConverterBProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ResponseConverter();
    }
}
