package app.crypto;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import io.realm.Realm;
import su.valvitro.memorieskeeper.model.SyncSession;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;

/**
 * The sync protocol's encryption, with the JDK's ciphers. Keys come from the sync sessions:
 * <ul>
 * <li>The response session holds this device's RSA key pair (crypto.SyncKeyGenerator; X.509 public
 * and PKCS#8 private key, Base64). Its public key goes to the server, which hands out a session key
 * (sync/getSessionKey) encrypted with it.</li>
 * <li>The request session holds the server's RSA public key (from sync/createSyncSession) and, in
 * sessionKey, the AES key that the server's replies to this device are encrypted with. It is made
 * here on first use and sent to the server wrapped with the server's public key.</li>
 * </ul>
 * Bodies are AES-256-GCM with a random 12-byte IV put before the cipher text (128-bit tag), as
 * Base64 text in EncryptResponse.encryptedBody. RSA is OAEP with SHA-256 and MGF1-SHA-256.
 */
public final class Crypto {

    private static final String RSA = "RSA/ECB/OAEPPadding";
    private static final String AES = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final int SESSION_KEY_LENGTH = 32;

    private final SecureRandom random = new SecureRandom();

    /** Receives the result of encrypt. */
    public interface EncryptCallback {
        void onEncryptResponse(EncryptResponse encryptResponse);
    }

    /**
     * Hands the request session's key, encrypted with the server's public key of that session, to
     * the callback (on this thread). A session without a key gets a new random one first, stored
     * in the session, so that decrypt can read the server's reply with it.
     */
    public void encrypt(SyncSession session, EncryptCallback callback) {
        byte[] sessionKey = decode(sessionKeyOf(session));
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey(session.getPublicKey()), oaep());
            callback.onEncryptResponse(response(cipher.doFinal(sessionKey)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt the session key", e);
        }
    }

    /**
     * Encrypts data with the session key the server handed out: encSessionKey is that key
     * encrypted with this device's public key, privateKey the device's private key (Base64
     * PKCS#8) that opens it.
     */
    public EncryptResponse encryptBytes(byte[] data, String encSessionKey, String privateKey) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, privateKey(privateKey), oaep());
            byte[] sessionKey = cipher.doFinal(decode(encSessionKey));
            return response(seal(sessionKey, data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot encrypt with the server's session key", e);
        }
    }

    /** Decrypts a reply of the server with the key kept in the request session. */
    public byte[] decrypt(EncryptResponse response, SyncSession session) {
        String sessionKey = session.getSessionKey();
        if (sessionKey == null || sessionKey.isEmpty()) {
            throw new IllegalStateException("The sync session has no session key");
        }
        byte[] body = decode(response.getEncryptedBody());
        if (body.length <= IV_LENGTH) {
            throw new IllegalStateException("The encrypted body is too short");
        }
        try {
            Cipher cipher = Cipher.getInstance(AES);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(decode(sessionKey), "AES"),
                    new GCMParameterSpec(TAG_BITS, body, 0, IV_LENGTH));
            return cipher.doFinal(body, IV_LENGTH, body.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot decrypt the server's reply", e);
        }
    }

    private byte[] seal(byte[] key, byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(data);
        return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
    }

    /** The session's key, made and stored (in a Realm write transaction) when it has none. */
    private String sessionKeyOf(SyncSession session) {
        String sessionKey = session.getSessionKey();
        if (sessionKey != null && !sessionKey.isEmpty()) {
            return sessionKey;
        }
        byte[] key = new byte[SESSION_KEY_LENGTH];
        random.nextBytes(key);
        String newKey = Base64.encodeToString(key, Base64.NO_WRAP);
        Realm realm = Realm.getDefaultInstance();
        try {
            if (realm.isInTransaction()) {
                session.setSessionKey(newKey);
            } else {
                realm.executeTransaction(r -> session.setSessionKey(newKey));
            }
        } finally {
            realm.close();
        }
        return newKey;
    }

    private static OAEPParameterSpec oaep() {
        return new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
    }

    private static PublicKey publicKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode(base64)));
    }

    private static PrivateKey privateKey(String base64) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(decode(base64)));
    }

    private static EncryptResponse response(byte[] encrypted) {
        EncryptResponse response = new EncryptResponse();
        response.setEncryptedBody(Base64.encodeToString(encrypted, Base64.NO_WRAP));
        return response;
    }

    /** Base64 as stored by the app (DEFAULT, line breaks allowed) or sent by the server. */
    private static byte[] decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            throw new IllegalStateException("Missing key or body");
        }
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
