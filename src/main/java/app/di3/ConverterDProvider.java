/*
 * Builds a new SourceConverter on each invoke; ServiceLocator's sourceConverter lazy calls it once
 * and hands the result to DeviceRepository.
 */
package app.di3;

import app.converter.SourceConverter;

import sf.k_2;

public final class ConverterDProvider extends k_2 implements rf.a_2 {

    public static final ConverterDProvider INSTANCE = new ConverterDProvider();

    public ConverterDProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SourceConverter();
    }
}
