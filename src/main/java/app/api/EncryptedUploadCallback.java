/*
 * Runs the last stage of the file-list sync. onEncryptResponse receives the result of encrypting
 * the request SyncSession and pairs it with the encrypted list JSON held in response. It posts
 * both through uploadFileList. The reply is decrypted with the same session and parsed as a list
 * of File. The list goes to repository.listener after the injected RealmInstances are closed, and
 * failures are sorted by the code text in their message. Listener events run onUploadStarted, then
 * onFilesLoaded or the error events.
 */
package app.api;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import su.valvitro.memorieskeeper.model.pojo.UserSession;
import billing.AuthHeaders;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.ListenerCallbackDispatcher;
import app.crypto.Crypto;
import app.files.RealmManager;
import storage.RealmInstances;
import bg.StringsKt;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;
import su.valvitro.memorieskeeper.net.dto.EncryptDataResponse;
import io.reactivex.schedulers.Schedulers;

/**
 * Отправляет зашифрованный список файлов и передаёт результат слушателю
 */
public final class EncryptedUploadCallback implements Crypto.EncryptCallback {
    /**
     * Encrypted list JSON passed in by SyncRequestUploader; it is the second constructor argument
     * of the EncryptDataResponse that gets uploaded.
     */
    public final EncryptResponse response;
    public final SyncRepository repository;
    public final SyncSession session;
    /**
     * Progress holder; the success handler hides it, while the failure handler leaves it
     * untouched.
     */
    public final RealmManager progress;

    public EncryptedUploadCallback(RealmManager realmManager, SyncSession session, EncryptResponse response, SyncRepository repository) {
        this.response = response;
        this.repository = repository;
        this.session = session;
        this.progress = realmManager;
    }

    @Override
    public final void onEncryptResponse(EncryptResponse encryptResponse) {
        Intrinsics.checkNotNullParameter(encryptResponse, "encryptResponse");
        if (repository.listener != null) {
            repository.listener.onUploadStarted();
        }
        EncryptDataResponse data = new EncryptDataResponse(encryptResponse, response);

        ApiClient apiClient = repository.network;
        // Without a signed-in user the header stays an empty string; otherwise AuthHeaders builds
        // it on a "Bearer " prefix.
        String authHeader = "";
        if (apiClient.getSession().getCurrentUser() != null) {
            authHeader = AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer "));
        }
        EncryptResponse encryptedSymmetricKeyBytes = data.getEncryptedSymmetricKeyBytes();
        UserSession user = apiClient.getSession().getCurrentUser();
        // String.valueOf turns a missing user into the text "null", so the id field is always set.
        // No user gives "null", and a user with id 42 gives "42".
        encryptedSymmetricKeyBytes.setUserSessionId(String.valueOf(user != null ? user.getId() : null));
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(mainThread) delivers both handlers on the main thread, where the listener and
        // progress are touched. The first dispatcher wraps the success handler and the second
        // wraps the failure handler.
        apiClient.getApi().uploadFileList(authHeader, data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ConsumerSingleObserver<>(new ActivityCallbackDispatcher(7, (Function1<? super EncryptResponse, Unit>) encryptedFileResponse -> {

            byte[] decrypted = SyncRepository.getCrypto(repository).decrypt(encryptedFileResponse, session);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            // Gson returns null for an empty reply, and the not-null check below then throws a
            // NullPointerException inside the success handler.
            String json = new String(decrypted, charset);
            Type listType = new FileListTypeToken().getType();
            Object fromJson = new Gson().fromJson(json, TypeToken.get(listType));
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(json, listType)");

            List<File> files = (List<File>) fromJson;
            RealmInstances realmInstances = (RealmInstances) repository.fileDao.getValue();
            // closeAll runs on the injected RealmInstances before onFilesLoaded, so listeners are
            // notified only after the close.
            realmInstances.closeAll();
            if (repository.listener != null) {
                repository.listener.onFilesLoaded(files);
            }

            progress.hide();
            return Unit.INSTANCE;
        }), new ListenerCallbackDispatcher(7, (Function1<? super Throwable, Unit>) throwable -> {
            // The message is tested for 304, 404 and 406 in turn. A 304 or 404 is reported once
            // through onError and returns. A 406 gives onNothingToSync and then reaches the general
            // onError below, the upload stage's report that ends the run. A null message is tested
            // as "null".
            if (StringsKt.Q(String.valueOf(throwable.getMessage()), "304", false)) {
                Log.w("ERROR", "Row was updated or deleted by another transaction");
                if (repository.listener != null) {
                    repository.listener.onError(throwable);
                }
                return Unit.INSTANCE;
            }
            if (StringsKt.Q(String.valueOf(throwable.getMessage()), "404", false)) {
                Log.w("ERROR", "Parent not found");
                if (repository.listener != null) {
                    repository.listener.onError(throwable);
                }
                return Unit.INSTANCE;
            }
            if (StringsKt.Q(String.valueOf(throwable.getMessage()), "406", false)) {
                Log.w("NOT ERROR", "Nothing to sync");
                if (repository.listener != null) {
                    repository.listener.onNothingToSync();
                }
            }
            Log.w("ERROR", String.valueOf(throwable.getMessage()));
            if (repository.listener != null) {
                repository.listener.onError(throwable);
            }

            return Unit.INSTANCE;
        })));
    }
}
