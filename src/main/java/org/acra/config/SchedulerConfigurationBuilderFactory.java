/*
 * Supplies the scheduler part of the report configuration. enabled() accepts any configuration
 * that ConfigValidator.validate lets through. create() returns a new SchedulerConfigurationBuilder
 * for a non-null Context.
 */
package org.acra.config;

import android.content.Context;

import reportconfig.ConfigurationBuilder;
import reportconfig.ReportConfig;
import reportconfig.SchedulerConfigurationBuilder;

import app.features.ConfigValidator;

import runtime.Intrinsics;

public class SchedulerConfigurationBuilderFactory implements ConfigurationBuilderFactory{

    @Override
    public boolean enabled(ReportConfig config) {
        ConfigValidator.validate(config);
        return true;
    }

    @Override
    public ConfigurationBuilder create(Context context) {
        Intrinsics.checkParameterNotNull("arg0", context);
        return (ConfigurationBuilder)new SchedulerConfigurationBuilder(context);
    }
}
