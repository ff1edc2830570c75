/*
 * Builds job requests for sending reports from the scheduler settings. The service-loaded Factory
 * creates the scheduler, which keeps the SchedulerConfig taken from the report config.
 * configureJob copies the network, charging, idle and battery requirements onto the
 * JobInfo.Builder.
 */
package org.acra.scheduler;

import android.app.job.JobInfo;
import android.content.Context;
import android.os.Build;

import com.google.auto.service.AutoService;
import com.google.gson.internal.f_2;

import reportconfig.ReportConfig;
import reportconfig.SchedulerConfig;

import org.acra.plugins.HasConfigPlugin;

import app.sync.BatteryJobConstraints;

import runtime.Intrinsics;

import scheduling.JobSenderScheduler;
import scheduling.SenderScheduler;

public final class AdvancedSenderScheduler extends JobSenderScheduler {
    @AutoService(SenderSchedulerFactory.class)
    public static class Factory extends HasConfigPlugin implements SenderSchedulerFactory{
        @Override
        public SenderScheduler create(Context context, ReportConfig config) {
            Intrinsics.checkParameterNotNull("context", context);
            Intrinsics.checkParameterNotNull("config", config);
            return new AdvancedSenderScheduler(context, config);
        }
        public Factory() {
            super(SchedulerConfig.class);
        }
    }
    public final SchedulerConfig config;

    public AdvancedSenderScheduler(Context context, ReportConfig config) {
        super(context, config);
        this.config = (SchedulerConfig) f_2.g(config, SchedulerConfig.class);
    }

    @Override
    public void configureJob(final JobInfo.Builder builder) {
        final SchedulerConfig config = this.config;
        builder.setRequiredNetworkType(config.networkType);
        final boolean requiresCharging = config.requiresCharging;
        builder.setRequiresCharging(requiresCharging);
        final boolean requiresDeviceIdle = config.requiresDeviceIdle;
        builder.setRequiresDeviceIdle(requiresDeviceIdle);
        boolean constrained = true;
        // The job counts as unconstrained only when no network is required (type 0,
        // NETWORK_TYPE_NONE) and neither charging nor idle is.
        if (config.networkType == 0 && !requiresCharging && !requiresDeviceIdle) {
            constrained = false;
        }
        // The battery-not-low requirement exists only from API 26, so on older devices it is
        // skipped and cannot make the job constrained. For example, network 0, no charging and no
        // idle but batteryNotLow true on API 26 gives a constrained job with no deadline.
        if (Build.VERSION.SDK_INT >= 26) {
            final boolean batteryNotLow = config.requiresBatteryNotLow;
            BatteryJobConstraints.applyBatteryNotLow(builder, batteryNotLow);
            constrained |= batteryNotLow;
        }
        if (!constrained) {
            // JobScheduler refuses to build a job with no constraints, so an unconstrained job
            // gets a zero override deadline, which lets it run at once.
            builder.setOverrideDeadline(0L);
        }
    }
}
