/*
 * Job service that reopens an activity after a crash. The job's extras name the activity class
 * under "lastActivity". onStartJob launches that activity with "restartAfterCrash" set to true.
 */
package org.acra.scheduler;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import crashlog.CrashLogger;

import runtime.Intrinsics;

public final class RestartingService extends JobService {
    public boolean onStartJob(JobParameters params) {
        Intrinsics.checkParameterNotNull("params", params);
        String systemCache = params.getExtras().getString("lastActivity");
        CrashLogger crashLogger = CrashLogger.INSTANCE;
        // With no class name there is nothing to launch. A name that does not resolve is logged
        // together with that name and swallowed, so the job still finishes normally.
        if (systemCache != null) {
            try {
                Class<?> activity = Class.forName(systemCache);
                Intent intent = new Intent(this, activity);
                intent.addFlags(268435456);
                intent.putExtra("restartAfterCrash", true);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                CrashLogger.logger.log(CrashLogger.TAG, Intrinsics.concat("Unable to find activity class", systemCache), e);
            }
        } 
        // Returning false tells JobScheduler the work is already done, so no further callbacks for
        // this job are expected.
        return false;
    }
    
    public boolean onStopJob(JobParameters params) {
        Intrinsics.checkParameterNotNull("params", params);
        // Returning false asks JobScheduler not to reschedule a stopped job.
        return false;
    }
}
