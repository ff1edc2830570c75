/*
 * Realm success handler that closes the lazily created RealmManager, passes a null result to the
 * callback when there is one, and then schedules a sync. The kind set at construction names the
 * sync: 0 sends moveFiles, and any other value sends copyFiles.
 */
package app.files;

import kotlin.Lazy;
import kotlin.Lazy;
import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class FolderSuccessCallback implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final FileManager.Callback callback;
    public final FileManager owner;
    public final Lazy realmManagerDelegate;

    public FolderSuccessCallback(FileManager fileManager, Lazy realmManager$delegate, int kind) {

        this.kind = kind;

        // The constructor fixes callback to null, so the callback calls in onSuccess are skipped
        // for every instance.
        this.callback = null;
        this.owner = fileManager;
        this.realmManagerDelegate = realmManager$delegate;

    }

    @Override
    public final void onSuccess() {

        switch (kind) {

            case 0 -> {
                FileManager owner = this.owner;
                FileManager.Callback callback = this.callback;
                // getValue on this Lazy yields the RealmManager, creating it on first access if it
                // has not been created yet.
                Lazy realmManager$delegate = this.realmManagerDelegate;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                ((RealmManager) realmManager$delegate.getValue()).close();
                if (callback != null) {
                    callback.onSuccess(null);
                }
                // The sync is requested only after the manager is closed and the callback step has
                // run.
                owner.scheduleSync("moveFiles");
            }

            default -> {
                FileManager owner = this.owner;
                FileManager.Callback callback = this.callback;
                Lazy realmManager$delegate = this.realmManagerDelegate;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                ((RealmManager) realmManager$delegate.getValue()).close();
                if (callback != null) {
                    callback.onSuccess(null);
                }
                owner.scheduleSync("copyFiles");
            }
        }
    }
}
