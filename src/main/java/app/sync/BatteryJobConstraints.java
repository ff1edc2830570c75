/*
 * Sets on a JobScheduler builder whether the job may run only while the battery is not low.
 */
package app.sync;

import android.app.job.JobInfo;

public final class BatteryJobConstraints {

    public static void applyBatteryNotLow(
            JobInfo.Builder builder,
            boolean requiresBatteryNotLow
    ) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }
}
