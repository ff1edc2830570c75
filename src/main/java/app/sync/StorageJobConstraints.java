/*
 * Sets on a JobScheduler builder whether the job may run only while storage is not low.
 */
package app.sync;

import android.app.job.JobInfo;

public final class StorageJobConstraints {

    public static void applyStorageNotLow(
            JobInfo.Builder builder,
            boolean requiresStorageNotLow
    ) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
