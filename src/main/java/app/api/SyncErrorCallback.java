/*
 * Handles errors for the analysis flow. invoke forwards the throwable to repository.callback when
 * one is set and then hides progress, the same steps as the failure path inside
 * SmartNotesUploadCallback.
 */
package app.api;

import app.files.RealmManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SyncErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SyncRepository repository;
    public final RealmManager progress;

    public SyncErrorCallback(RealmManager progress, SyncRepository repository) {
        super(1);
        this.repository = repository;
        this.progress = progress;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        if (repository.callback != null) {
            repository.callback.onError(throwable);
        }
        progress.hide();
        return Unit.INSTANCE;
    }
}
