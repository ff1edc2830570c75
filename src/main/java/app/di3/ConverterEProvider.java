/*
 * Builds a new SettingsConverter on each invoke; ServiceLocator's settingsConverter lazy calls it
 * once and hands the result to SettingsRepository.
 */
package app.di3;

import app.converter.SettingsConverter;

import sf.k_2;

public final class ConverterEProvider extends k_2 implements rf.a_2 {

    public static final ConverterEProvider INSTANCE = new ConverterEProvider();

    public ConverterEProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsConverter();
    }
}
