/*
 * Builds a new SettingsMapper on each invoke; ServiceLocator's settingsMapper lazy calls it once
 * and hands the result to SettingsSource.
 */
package app.di3;

import app.billing2.SettingsMapper;

import sf.k_2;

public final class SettingsMapperProvider extends k_2 implements rf.a_2 {

    public static final SettingsMapperProvider INSTANCE = new SettingsMapperProvider();

    public SettingsMapperProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SettingsMapper();
    }
}
