/*
 * Starts the analysis upload step. invoke receives an EncryptResponse and uses its encrypted body
 * as the session key. It encrypts the UTF-8 bytes of analyzeJson with that key and the session's
 * private key. It then finds the stored request SyncSession and passes it to Crypto.encrypt with a
 * SmartNotesUploadCallback that carries the encrypted JSON. That callback uploads the pair and
 * reports the result to repository.callback.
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

public final class AnalyzeFileRequest extends Lambda<Unit> implements Function1<EncryptResponse, Unit> {
    public final SyncRepository repository;
    public final String analyzeJson;
    public final SyncSession session;
    public final RealmManager progress;

    public AnalyzeFileRequest(SyncRepository repository, String postJson, SyncSession session, RealmManager realmManager) {
        super(1);
        this.repository = repository;
        this.analyzeJson = postJson;
        this.session = session;
        this.progress = realmManager;
    }

    @Override
    public Unit invoke(EncryptResponse encryptResponse) {
        if (repository.listener != null) {
            repository.listener.onEncryptStarted();
        }

        // A null encrypted body fails the not-null check below with a NullPointerException before
        // any encryption happens.
        String encSessionKey = encryptResponse.getEncryptedBody();

        Crypto crypto = SyncRepository.getCrypto(repository);
        Intrinsics.checkNotNullExpressionValue(analyzeJson, "analyzeFileJson");
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
        byte[] listJsonBytes = analyzeJson.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(listJsonBytes, "this as java.lang.String).getBytes(charset)");
        Intrinsics.checkNotNullExpressionValue(encSessionKey, "encSessionKey");
        EncryptResponse response = crypto.encryptBytes(listJsonBytes, encSessionKey, session.getPrivateKey());

        SyncSession syncSession = repository.getSessionDao().findSyncSession(SyncSession.TYPE_REQUEST);
        // With no stored request session, invoke returns without uploading and without hiding
        // progress, and the listener has only seen onEncryptStarted.
        if (syncSession != null) {
            SyncRepository.getCrypto(repository).encrypt(syncSession, new SmartNotesUploadCallback(progress, syncSession, response, repository));
        }
        return Unit.INSTANCE;
    }
}
