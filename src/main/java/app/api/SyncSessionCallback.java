/*
 * Runs the download side of file sync. As a NetCryptoSyncHelper.Callback, onSessionReady fetches
 * the request SyncSession and checks that the session and progress's realm are usable. It encrypts
 * the session and posts it with the last sync timestamp through syncFiles. The reply is decrypted
 * with that same session, parsed as a list of File and passed to onFilesSynced. Request failures
 * end in onError, which forwards to the listener, and listener events run onLoadStarted,
 * onUploadStarted, then onFilesSynced or onError.
 */
package app.api;

import android.util.Log;

import su.valvitro.memorieskeeper.model.pojo.UserSession;
import billing.AuthHeaders;
import app.crypto.Crypto;
import app.crypto.NetCryptoSyncHelper;
import app.files.RealmManager;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;
import app.ui4.FilterCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Обработчик коллбэка сессии
 */
public final class SyncSessionCallback implements NetCryptoSyncHelper.Callback {
    public final SyncRepository repository;
    public final RealmManager progress;
    /**
     * Mutable holder shared with the creator. Its element is read only when the encrypted session
     * comes back, so a value set after construction is still the one sent.
     */
    public final LongRef lastSyncTimestamp;

    public SyncSessionCallback(SyncRepository repository, RealmManager progress, LongRef lastSyncTimestamp) {
        this.repository = repository;
        this.progress = progress;
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    @Override
    public final void onSessionReady() {
        if (repository.listener != null) {
            repository.listener.onLoadStarted();
        }
        SyncSession syncSession = repository.getSessionDao().findSyncSession(SyncSession.TYPE_REQUEST);
        if (syncSession != null) {
            // The session is fetched by TYPE_REQUEST and its type is checked again. If no session
            // exists or any check fails, the method ends after onLoadStarted with progress left
            // shown and no error reported.
            if (syncSession.isValid() && syncSession.isLoaded() && !progress.getRealm().isClosed() && Intrinsics.areEqual(syncSession.getType(), SyncSession.TYPE_REQUEST)) {
                SyncRepository.getCrypto(repository).encrypt(syncSession, new Crypto.EncryptCallback() {

                    @Override
                    public final void onEncryptResponse(EncryptResponse encryptResponse) {
                        Intrinsics.checkNotNullParameter(encryptResponse, "encryptResponse");
                        if (repository.listener != null) {
                            repository.listener.onUploadStarted();
                        }
                        long timestamp = lastSyncTimestamp.element;

                        ApiClient apiClient = repository.network;
                        String authHeader = "";
                        if (apiClient.getSession().getCurrentUser() != null) {
                            authHeader = AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer "));
                        }
                        UserSession user = apiClient.getSession().getCurrentUser();
                        // Here the user id goes on the encrypted session itself, which is the
                        // third argument of syncFiles; no user gives the text "null".
                        encryptResponse.setUserSessionId(String.valueOf(user != null ? user.getId() : null));

                        // Network work runs on the io scheduler and both handlers run on the main
                        // thread. The first dispatcher handles the reply and the second the
                        // failure.
                        apiClient.getApi().syncFiles(authHeader, timestamp, encryptResponse).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ConsumerSingleObserver<>(new ListenerCallbackDispatcher(8, (Function1<? super EncryptResponse, Unit>) encryptResponseData -> {
                            Crypto crypto = SyncRepository.getCrypto(repository);
                            Intrinsics.checkNotNullExpressionValue(encryptResponseData, "encryptResponseData");
                            // Decrypting uses the syncSession captured in onSessionReady, the same
                            // session that was encrypted for the request.
                            byte[] decrypted = crypto.decrypt(encryptResponseData, syncSession);
                            Charset charset = StandardCharsets.UTF_8;
                            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
                            String byteArrayToString = new String(decrypted, charset);
                            Object fromJson = new Gson().fromJson(byteArrayToString, TypeToken.get(new SyncFileListTypeToken().getType()));
                            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(byteArra\u2026en<List<File>>() {}.type)");
                            List<File> files = (List<File>) fromJson;
                            // Progress is hidden before onFilesSynced is sent, the reverse of the
                            // order in EncryptedUploadCallback.
                            progress.hide();
                            if (repository.listener != null) {
                                repository.listener.onFilesSynced(files);
                            }
                            return Unit.INSTANCE;
                        }), new FilterCallbackDispatcher(9, (Function1<? super Throwable, Unit>) throwable -> {
                            Log.w("ERROR", String.valueOf(throwable.getMessage()));
                            throwable.printStackTrace();
                            progress.hide();
                            // The failure is logged with its stack trace, then reported through
                            // this class's own onError, the method the Callback interface exposes.
                            SyncSessionCallback.this.onError(throwable);
                            return Unit.INSTANCE;
                        })));
                    }
                });
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // A null throwable throws here before the listener is reached.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if (repository.listener != null) {
            repository.listener.onError(throwable);
        }
    }
}
