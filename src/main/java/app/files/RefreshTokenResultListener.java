package app.files;

import android.content.Context;

import androidx.work.ListenableWorker;

import events.ResultConsumer;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.services.TextAnalyseWorker;

/**
 * Waits for the "refresh_token" work result after a text analysis failed with 401: on success the
 * same text of the same file is analysed again; any other result ends it.
 */
public final class RefreshTokenResultListener implements ResultConsumer {
    public final TextAnalyseWorker worker;
    public final Context context;
    public final File file;
    public final String text;

    public RefreshTokenResultListener(TextAnalyseWorker worker, Context context, File file, String text) {
        this.worker = worker;
        this.context = context;
        this.file = file;
        this.text = text;
    }

    @Override
    public void accept(Object result) {
        if (result instanceof ListenableWorker.Result.Success) {
            worker.startAnalysis(context, file, text);
        }
    }
}
