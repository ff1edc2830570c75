/*
 * Keeps one ConfigDataSource in a final field, stored without any null check.
 */
package app.wiring;

import datasource.ConfigDataSource;

public final class ConfigHolder {
    public final ConfigDataSource config;
    public ConfigHolder(ConfigDataSource config) {
        this.config = config;
    }
}
