/*
 * On each run, calls SmartNoteNotifier.rescheduleAll with the application context and reports
 * Success; u0() returns si.a_2.a_3.a().
 */
package su.valvitro.memorieskeeper.services;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import reminders.SmartNoteNotifier;

public final class AppStartWorker extends Worker implements si.a_2 {
    public AppStartWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        SmartNoteNotifier notifier = new SmartNoteNotifier();
        Context context = getApplicationContext();
        notifier.rescheduleAll(context);
        // Success is returned whatever rescheduleAll did, unless it throws, in which case the
        // exception propagates instead.
        return new ListenableWorker.Result.Success();
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
