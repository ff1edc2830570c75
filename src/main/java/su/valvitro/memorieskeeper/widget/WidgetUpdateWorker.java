/*
 * Runs as the periodic job that RemindersWidget.onEnabled enqueues under the unique name
 * "mk-widget-update-work" and onDisabled cancels. Each run logs, then passes an empty id array to
 * WidgetUpdater.update and reports success. Nothing in the shown code checks whether that update
 * worked, so the job always reports success.
 */
package su.valvitro.memorieskeeper.widget;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.ui.dispatch.WidgetUpdater;

import gi.c_2;

import kotlin.jvm.internal.Intrinsics;

import si.a_2;

public final class WidgetUpdateWorker extends Worker implements a_2 {

    public final WidgetUpdater updater;

    public WidgetUpdateWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
        this.updater = new WidgetUpdater(context);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("mk-widget-update-work", "widgets update");
        int[] ids = new int[0];
        updater.update(ids);
        return new ListenableWorker.Result.Success();
    }

    @Override
    public c_2 u0() {
        return a_2.a_3.a();
    }
}
