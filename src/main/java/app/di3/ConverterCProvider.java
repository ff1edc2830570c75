/*
 * Builds a new StorageConverter on each invoke; ServiceLocator's storageConverter lazy calls it
 * once and hands the result to StorageRepository.
 */
package app.di3;

import app.converter.StorageConverter;

import sf.k_2;

public final class ConverterCProvider extends k_2 implements rf.a_2 {

    public static final ConverterCProvider INSTANCE = new ConverterCProvider();

    public ConverterCProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new StorageConverter();
    }
}
