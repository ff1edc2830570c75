/*
 * Starts the file-list upload. invoke receives an EncryptResponse whose encrypted body serves as
 * the session key. It encrypts the UTF-8 bytes of listJson with that key and the session's private
 * key. It then passes the stored request SyncSession to Crypto.encrypt with an
 * EncryptedUploadCallback holding the encrypted list. It follows the same steps as
 * AnalyzeFileRequest but uses a different callback, so the reply goes to repository.listener
 * rather than repository.callback.
 */
package app.api;

import app.crypto.Crypto;
import app.files.RealmManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SyncRequestUploader extends Lambda<Unit> implements Function1<EncryptResponse, Unit> {
    public final SyncRepository repository;
    public final String listJson;
    public final SyncSession session;
    public final RealmManager progress;

    public SyncRequestUploader(SyncRepository repository, String listJson, SyncSession session, RealmManager realmManager) {
        super(1);
        this.repository = repository;
        this.listJson = listJson;
        this.session = session;
        this.progress = realmManager;
    }

    @Override
    public Unit invoke(EncryptResponse encryptResponse) {
        if (repository.listener != null) {
            repository.listener.onEncryptStarted();
        }

        // onEncryptStarted fires first; a null encrypted body then fails the not-null check with a
        // NullPointerException.
        String encSessionKey = encryptResponse.getEncryptedBody();

        Crypto crypto = SyncRepository.getCrypto(repository);
        Intrinsics.checkNotNullExpressionValue(listJson, "listJson");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] listJsonBytes = listJson.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(listJsonBytes, "this as java.lang.String).getBytes(charset)");
        Intrinsics.checkNotNullExpressionValue(encSessionKey, "encSessionKey");
        EncryptResponse response = crypto.encryptBytes(listJsonBytes, encSessionKey, session.getPrivateKey());

        SyncSession syncSession = repository.getSessionDao().findSyncSession(SyncSession.TYPE_REQUEST);
        // With no stored request session there is no upload and no further listener event.
        if (syncSession != null) {
            SyncRepository.getCrypto(repository).encrypt(syncSession, new EncryptedUploadCallback(progress, syncSession, response, repository));
        }

        return Unit.INSTANCE;
    }
}
