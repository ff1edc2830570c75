/*
 * Handles failures in the sync flow. invoke logs the message at error level under the tag ERROR
 * and prints the stack trace. It hides progress and only then calls repository.listener.onError,
 * when a listener is set. A null message is logged as the text "null".
 */
package app.api;

import android.util.Log;

import app.files.RealmManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final RealmManager progress;
    public final SyncRepository repository;

    public UploadErrorHandler(RealmManager progress, SyncRepository repository) {
        super(1);
        this.progress = progress;
        this.repository = repository;
    }

    @Override
    public Unit invoke(Throwable throwable) {

        Log.e("ERROR", String.valueOf(throwable.getMessage()));
        throwable.printStackTrace();
        progress.hide();
        if (repository.listener != null) {
            repository.listener.onError(throwable);
        }

        return Unit.INSTANCE;
    }
}
