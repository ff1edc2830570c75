/*
 * Holds the state shared by the sync and analysis chains: the ApiClient, the two optional
 * observers and three dependencies fetched from Koin on first use. The request, callback and
 * handler classes in this package keep a reference to it and read these fields directly.
 */
package app.api;

import android.annotation.SuppressLint;

import java.util.List;

import app.crypto.Crypto;
import app.crypto.NetCryptoSyncHelper;
import app.files.FileRepository;
import gi.c_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import si.a_2;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;

@SuppressLint("CheckResult")
public final class SyncRepository implements a_2 {


    public final ApiClient network = new ApiClient();

    public NetCryptoSyncHelper netCryptoSyncHelper;

    /**
     * Both observers are optional, and each caller here checks for null before notifying. listener
     * receives the file-sync events and callback the analysis result.
     */
    public SyncListener listener;
    public SmartNotesCallback callback;


    public final Lazy sessionDao = LazyKt.lazy(new SyncRepository$special$$inlined$inject$1(this, ji.b_2.d));
    public final Lazy crypto = LazyKt.lazy(new SyncRepository$special$$inlined$inject$2(this, ji.b_2.d));
    public final Lazy fileDao = LazyKt.lazy(new SyncRepository$special$$inlined$inject$3(this, ji.b_2.d));

    /**
     * Static accessor used by the callbacks; the first call triggers the Koin lookup for Crypto.
     */
    public static final Crypto getCrypto(SyncRepository syncRepository) {
        return (Crypto) syncRepository.crypto.getValue();
    }

    public final FileRepository getSessionDao() {
        return (FileRepository) this.sessionDao.getValue();
    }

    @Override
    public final c_2 u0() {
        return a_2.a_3.a();
    }

    public interface SyncListener {
        void onUploadStarted();

        void onLoadStarted();

        void onEncryptStarted();

        void onFilesLoaded(List<? extends File> files);

        void onError(Throwable error);

        void onFilesSynced(List<? extends File> files);

        void onSyncComplete();

        void onNothingToSync();
    }

    public interface SmartNotesCallback {
        void onSmartNotesLoaded(SmartNotesResponse response);

        void onError(Throwable error);
    }

}
