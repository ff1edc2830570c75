/*
 * Realm transaction with two variants picked by kind. Kind 0 selects a file by id through the
 * FileManager, closes its RealmManager and reports success to an optional callback. Any other kind
 * sets the session key on the sync session found for a session type. payload and argument are
 * stored untyped and cast in execute according to kind.
 */
package app.files;

import io.realm.Realm;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.SyncSession;

public final class SessionKeyTransaction implements Realm.Transaction {

    public final int kind;
    public final FileManager owner;
    public final Object payload;
    public final Object argument;


    /**
     * Java picks this overload for a String session key because it is the more specific one. It
     * stores the same fields as the constructor below.
     */
    public SessionKeyTransaction(FileManager fileManager, Object bookId, String sessionKey, int kind) {
        this.kind = kind;
        this.owner = fileManager;
        this.payload = bookId;
        this.argument = sessionKey;
    }

    /**
     * Same as above, but accepts any argument, such as the FileManager.Callback used by kind 0.
     */
    public SessionKeyTransaction(FileManager fileManager, Object bookId, Object argument, int kind) {
        this.kind = kind;
        this.owner = fileManager;
        this.payload = bookId;
        this.argument = argument;
    }


    @Override
	public final void execute(Realm it) {

        switch (kind) {

            case 0 -> {
                FileManager owner = this.owner;
                UUID bookId = (UUID) this.payload;
                FileManager.Callback callback = (FileManager.Callback) this.argument;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(bookId, "$bookId");
                Intrinsics.checkNotNullParameter(it, "it");
                owner.selectFile(bookId, true);
                // The manager is closed before the callback is notified, and a null callback is
                // simply skipped.
                owner.getRealmManager().close();
                if (callback != null) {
                    callback.onSuccess(null);
                }

            }


			default -> {
				FileManager owner = this.owner;
				String sessionType = (String) this.payload;
				String sessionKey = (String) this.argument;

				Intrinsics.checkNotNullParameter(owner, "this$0");
				Intrinsics.checkNotNullParameter(sessionType, "$sessionType");
				Intrinsics.checkNotNullParameter(sessionKey, "$sessionKey");
				Intrinsics.checkNotNullParameter(it, "it");

				// When no session of that type exists, the key is dropped and nothing is written.
				SyncSession syncSession = owner.getFileRepository().findSyncSession(sessionType);
                if (syncSession != null) {
                    syncSession.setSessionKey(sessionKey);
                }
			}

        }
    }
}
