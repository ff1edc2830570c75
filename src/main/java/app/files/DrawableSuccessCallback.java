/*
 * Runs after a Realm transaction succeeds: it closes the FileManager's RealmManager, then passes a
 * null result to the optional callback. The kind chosen at construction picks the branch. Kind 1
 * also schedules a sync, and any other kind does not.
 */
package app.files;

import io.realm.Realm;

public final class DrawableSuccessCallback implements Realm.Transaction.OnSuccess {


    /**
     * Selects the onSuccess branch: 1 adds a sync request tagged
     * setDrawableSelectedWithoutTransaction, and every other value only closes and notifies.
     */
    public final int kind;
    public final FileManager fileManager;
    public final FileManager.Callback callback;


    public DrawableSuccessCallback(FileManager fileManager, FileManager.Callback callback, int kind) {
        this.kind = kind;

        this.fileManager = fileManager;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {

        switch (kind) {

            default -> {
                FileManager fileManager = this.fileManager;
                FileManager.Callback callback = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileManager, "this$0");
                fileManager.getRealmManager().close();
                // A null callback is allowed, and the manager is closed either way.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            case 1 -> {
                FileManager fileManager = this.fileManager;
                FileManager.Callback callback = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileManager, "this$0");
                fileManager.getRealmManager().close();
                if (callback != null) {
                    callback.onSuccess(null);
                }
                fileManager.scheduleSync("setDrawableSelectedWithoutTransaction");
            }
        }
    }
}
