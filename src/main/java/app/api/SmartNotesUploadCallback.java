/*
 * Uploads an analysis request and delivers the parsed result. onEncryptResponse receives the
 * encrypted request session and pairs it with the encrypted analysis JSON from AnalyzeFileRequest.
 * It stamps the user id and posts both through uploadSmartNotes. The reply is decrypted with the
 * stored session and parsed into one SmartNotesResponse for repository.callback. Unlike the
 * file-list path, it fires no listener events, and both success and failure hide progress.
 */
package app.api;

import su.valvitro.memorieskeeper.model.pojo.UserSession;
import billing.AuthHeaders;
import app.crypto.Crypto;
import app.files.RealmManager;
import kotlin.Unit;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;
import su.valvitro.memorieskeeper.model.pojo.SmartNotesResponse;
import su.valvitro.memorieskeeper.net.dto.EncryptDataResponse;
import app.ui4.ActivityCallbackDispatcher;
import app.ui4.FilterCallbackDispatcher;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SmartNotesUploadCallback implements Crypto.EncryptCallback {
    /**
     * Encrypted analysis JSON, passed as the second constructor argument of the uploaded
     * EncryptDataResponse.
     */
    public final EncryptResponse response;
    public final SyncRepository repository;
    public final SyncSession session;
    public final RealmManager progress;

    public SmartNotesUploadCallback(RealmManager progress, SyncSession session, EncryptResponse response, SyncRepository repository) {
        this.response = response;
        this.repository = repository;
        this.session = session;
        this.progress = progress;

    }

    @Override
    public final void onEncryptResponse(EncryptResponse encryptResponseKey) {
        Intrinsics.checkNotNullParameter(encryptResponseKey, "encryptResponseKey");
        EncryptDataResponse data = new EncryptDataResponse(encryptResponseKey, response);

        ApiClient apiClient = repository.network;
        // The header is an empty string when no user is signed in; otherwise it is the bearer
        // header built by AuthHeaders.
        String authHeader = apiClient.getSession().getCurrentUser() != null ? AuthHeaders.buildAuthHeader(apiClient, new StringBuilder("Bearer ")) : "";
        EncryptResponse responseKey = data.getEncryptedSymmetricKeyBytes();
        UserSession user = apiClient.getSession().getCurrentUser();
        // No user gives the id text "null"; a user with id 7 gives "7".
        responseKey.setUserSessionId(String.valueOf(user != null ? user.getId() : null));

        // The call runs on the io scheduler and both handlers run on the main thread. The first
        // dispatcher is the success path and the second the failure path.
        apiClient.getApi().uploadSmartNotes(authHeader, data).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ConsumerSingleObserver<>(new FilterCallbackDispatcher(8, (Function1<? super EncryptResponse, Unit>) encryptedFileResponse -> {

            byte[] decrypted = SyncRepository.getCrypto(repository).decrypt(encryptedFileResponse, session);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            String json = new String(decrypted, charset);
            Type smartNotesResponseType = new SmartNotesTypeToken().getType();
            Object fromJson = new Gson().fromJson(json, TypeToken.get(smartNotesResponseType));
            Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(json, smartNotesResponseType)");
            // The cast holds because SmartNotesTypeToken names SmartNotesResponse as the target
            // type.
            SmartNotesResponse smartNotesResponse = (SmartNotesResponse) fromJson;

            if (repository.callback != null) {
                repository.callback.onSmartNotesLoaded(smartNotesResponse);
            }

            progress.hide();
            return Unit.INSTANCE;
        }), new ActivityCallbackDispatcher(8, (Function1<? super Throwable, Unit>) throwable -> {

            // repository.callback may be null; progress is hidden either way, so the indicator is
            // taken down after a failed analysis too.
            if (repository.callback != null) {
                repository.callback.onError(throwable);
            }
            progress.hide();
            return Unit.INSTANCE;
        })));

    }


}
