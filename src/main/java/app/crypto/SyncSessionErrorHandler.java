package app.crypto;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a failed session handshake on to the run's session callback (a Function1 for the worker's
 * ErrorConsumer, an Rx Consumer for SyncService2).
 */
public final class SyncSessionErrorHandler extends Lambda<Unit>
        implements Function1<Throwable, Unit>, Consumer<Throwable> {

    public final NetCryptoSyncHelper helper;

    public SyncSessionErrorHandler(NetCryptoSyncHelper helper) {
        super(1);
        this.helper = helper;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        NetCryptoSyncHelper.Callback callback = helper.syncSessionCallback;
        if (callback != null) {
            callback.onError(throwable);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) {
        invoke(throwable);
    }
}
