/*
 * Builds a new SettingsParser on each invoke; ServiceLocator's settingsParser lazy calls it once
 * and hands the result to DeviceSource.
 */
package app.di3;

import app.billing2.SettingsParser;

import sf.k_2;

public final class SettingsMapperBProvider extends k_2 implements rf.a_2 {

    public static final SettingsMapperBProvider INSTANCE = new SettingsMapperBProvider();

    public SettingsMapperBProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsParser();
    }
}
