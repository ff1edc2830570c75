package app.editor2;

import sync.SyncService;

/**
 * The SyncService that ActivityModule binds: holds the attached screen from register until
 * unregister or stop. start has nothing to do.
 */
public final class DisposablePresenter implements SyncService {

    public Object view;

    @Override
    public void register(Object view) {
        this.view = view;
    }

    @Override
    public void unregister() {
        view = null;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        view = null;
    }
}
