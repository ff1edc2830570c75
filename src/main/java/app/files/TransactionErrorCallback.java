/*
 * Realm error handler that closes the lazily obtained RealmManager and then forwards the failure
 * to an optional callback. The three kind branches are identical, so kind has no effect on
 * behaviour.
 */
package app.files;

import kotlin.Lazy;
import kotlin.Lazy;
import io.realm.Realm;
import app.editor2.AutoSaveListener;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionErrorCallback implements Realm.Transaction.OnError {
    public final int kind;
    public final FileManager.Callback callback;
    public final Lazy realmManagerDelegate;


    /**
     * The AutoSaveListener is stored as the FileManager.Callback that receives the error, so it
     * must implement that interface.
     */
    public TransactionErrorCallback(AutoSaveListener autoSaveListener, Lazy realmManager$delegate, int kind) {
        this.kind = kind;
        this.callback = autoSaveListener;
        this.realmManagerDelegate = realmManager$delegate;

    }

    @Override
    public final void onError(final Throwable throwable) {


        switch (kind) {
            case 0 -> {
                final Lazy realmManager$delegate = this.realmManagerDelegate;
                final FileManager.Callback callback = this.callback;

                // Both values must be non-null. checkNotNullParameter throws before the manager is
                // created or closed.
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ((RealmManager) realmManager$delegate.getValue()).close();
                // getValue creates the manager if needed, and it is closed before the caller hears
                // of the error. With no callback the error goes no further. Otherwise the original
                // Throwable is passed on unchanged.
                if (callback != null) {
                    callback.onError(throwable);
                }
            }

            case 1 -> {
                final Lazy realmManager$delegate = this.realmManagerDelegate;
                final FileManager.Callback callback = this.callback;
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ((RealmManager) realmManager$delegate.getValue()).close();
                if (callback != null) {
                    callback.onError(throwable);
                }
            }

            default -> {
                final Lazy realmManager$delegate = this.realmManagerDelegate;
                final FileManager.Callback callback = this.callback;
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                Intrinsics.checkNotNullParameter(throwable, "it");
                ((RealmManager) realmManager$delegate.getValue()).close();
                if (callback != null) {
                    callback.onError(throwable);
                }
            }


        }
    }
}
