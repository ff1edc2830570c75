package app.crypto;

import app.files.FileManager;
import app.ui.dispatch.RealmTaskCallback;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.model.pojo.SyncSessionResponse;

/**
 * Takes the server's answer to the device's public key: the server's public key, stored as the
 * request session (RealmTaskCallback's sync-session kind), after which the session is ready. It is
 * a Function1 for the worker's SuccessConsumer and an Rx Consumer for SyncService2.
 */
public final class SyncSessionSuccessHandler extends Lambda<Unit>
        implements Function1<SyncSessionResponse, Unit>, Consumer<SyncSessionResponse> {

    public final NetCryptoSyncHelper helper;

    public SyncSessionSuccessHandler(NetCryptoSyncHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public Unit invoke(SyncSessionResponse response) {
        FileManager fileManager = helper.fileManager.getValue();
        Realm realm = fileManager.getRealmManager().openLocalInstance();
        try {
            realm.executeTransaction(new RealmTaskCallback(RealmTaskCallback.KIND_SYNC_SESSION, fileManager, response));
        } catch (RuntimeException e) {
            NetCryptoSyncHelper.Callback callback = helper.syncSessionCallback;
            if (callback != null) {
                callback.onError(e);
            }
            return Unit.INSTANCE;
        } finally {
            fileManager.getRealmManager().close();
        }
        NetCryptoSyncHelper.Callback callback = helper.syncSessionCallback;
        if (callback != null) {
            callback.onSessionReady();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void accept(SyncSessionResponse response) {
        invoke(response);
    }
}
