package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for the sync part of the app's own server (not available), at {@code /api/v1}:
 * sync/createSyncSession (the device's RSA public key in, the server's out), sync/getSessionKey (a
 * new AES key, encrypted with the device's key), encryptFile/addList (the file list, encrypted with
 * that key, together with the device's own AES key encrypted with the server's key) and
 * encryptFile/listDelta/from/{time} (the account's files uploaded after the time, and those other
 * accounts share with it, encrypted with the device's key). The crypto is the app's (app.crypto.Crypto): RSA-OAEP with SHA-256, AES-256-GCM
 * with a 12-byte IV put before the cipher text, Base64 text.
 *
 * Each upload is kept as the app sent it (its encrypted body) with the key it was sealed with;
 * per file only ids, versions and times are kept in the clear. A file is opened from its upload
 * only while a reply is built. A file whose content did not change keeps its version and upload
 * time; a changed one gets the next version and the current time. An empty list answers 406, a
 * file older than the stored one 304, a parent the account doesn't have 404. A file shared with
 * the account reaches it as its owner's (owner's id, outside any folder) and is not taken in from
 * its uploads, unless shared with the edit right: then the contact's edit becomes the owner's file
 * (kept in the owner's folder).
 */
public final class SyncEndpoints {

    /** The sync keys of one signed-in session (the text analysis is encrypted with them too). */
    static final class Keys {
        PublicKey device;
        KeyPair server;
        byte[] sessionKey;
        /** Every key getSessionKey handed out: a sync and a text analysis of one session may each ask for one before sending. */
        final List<byte[]> handedOut = new ArrayList<>();
    }

    /** One upload, as the app sent it. */
    private static final class Upload {
        final String body;
        final byte[] key;

        Upload(String body, byte[] key) {
            this.body = body;
            this.key = key;
        }
    }

    /** One file of an account: what the server knows of it in the clear, and its upload. */
    private static final class Stored {
        final String id;
        long version;
        long uploadedAt;
        Upload upload;
        /** The owner's folder of the file (a contact's upload of a shared file holds none). */
        String parentId = "";
        String rootId = "";

        Stored(String id) {
            this.id = id;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<UUID, Keys> keys = new HashMap<>();
    private final Map<MemoriesServer.Account, Map<String, Stored>> files = new HashMap<>();
    private final Map<MemoriesServer.Account, List<Upload>> uploads = new HashMap<>();
    private final ShareEndpoints shares;

    SyncEndpoints(ShareEndpoints shares) {
        this.shares = shares;
    }

    /** The sync keys of the signed-in session, or null before its createSyncSession. */
    synchronized Keys keysOf(UUID sessionId) {
        return keys.get(sessionId);
    }

    /** True for the paths answered here. */
    static boolean serves(String path) {
        return path.startsWith("/sync/") || path.equals("/encryptFile/addList")
                || path.startsWith("/encryptFile/listDelta/from/");
    }

    /** The uploads kept for the account, as sent (Base64 of the encrypted bytes). */
    public synchronized List<String> uploadsOf(String email) {
        List<String> result = new ArrayList<>();
        for (Map.Entry<MemoriesServer.Account, List<Upload>> entry : uploads.entrySet()) {
            if (entry.getKey().email.equalsIgnoreCase(email)) {
                for (Upload upload : entry.getValue()) {
                    result.add(upload.body);
                }
            }
        }
        return result;
    }

    /** Drops the account's files and uploads (user/deleteData). */
    synchronized void forget(MemoriesServer.Account account) {
        files.remove(account);
        uploads.remove(account);
    }

    synchronized String answer(String path, JsonObject body, MemoriesServer.Session session) {
        try {
            if (path.equals("/sync/createSyncSession")) {
                Keys sessionKeys = keys.computeIfAbsent(session.id, id -> new Keys());
                sessionKeys.device = KeyFactory.getInstance("RSA").generatePublic(
                        new X509EncodedKeySpec(decode(str(body, "publicKey"))));
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                sessionKeys.server = generator.generateKeyPair();
                JsonObject reply = new JsonObject();
                reply.addProperty("publicKey", Base64.getEncoder().encodeToString(sessionKeys.server.getPublic().getEncoded()));
                reply.addProperty("userSessionId", session.id.toString());
                return reply.toString();
            }
            Keys sessionKeys = keys.get(session.id);
            if (sessionKeys == null) {
                throw new MemoriesServer.Reply(400, message("Sync session is not found"));
            }
            if (path.equals("/sync/getSessionKey")) {
                sessionKeys.sessionKey = new byte[32];
                random.nextBytes(sessionKeys.sessionKey);
                sessionKeys.handedOut.add(sessionKeys.sessionKey);
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.ENCRYPT_MODE, sessionKeys.device, oaep());
                return encrypted(cipher.doFinal(sessionKeys.sessionKey));
            }
            Map<String, Stored> mine = files.computeIfAbsent(session.account, a -> new LinkedHashMap<>());
            Map<Upload, JsonArray> opened = new HashMap<>();
            if (path.equals("/encryptFile/addList")) {
                if (sessionKeys.sessionKey == null) {
                    throw new MemoriesServer.Reply(400, message("Session key is not found"));
                }
                byte[] deviceKey = unwrap(sessionKeys, body.getAsJsonObject("encryptedSymmetricKeyBytes"));
                String sealedBody = str(body.getAsJsonObject("encryptResponseDataBytes"), "encryptedBody");
                Upload upload = new Upload(sealedBody, keyOf(sessionKeys, decode(sealedBody)));
                JsonArray list = open(upload, opened);
                if (list.size() == 0) {
                    throw new MemoriesServer.Reply(406, message("Nothing to sync"));
                }
                JsonArray own = new JsonArray();
                // Files shared with the account with the edit right: an edit goes to the owner's file.
                List<JsonObject> edited = new ArrayList<>();
                for (JsonElement element : list) {
                    String id = str(element.getAsJsonObject(), "id");
                    ShareEndpoints.Share share = shares.share(id, session.account);
                    if (mine.containsKey(id) || share == null) {
                        own.add(element);
                    } else if (share.canEdit && files.getOrDefault(share.source, Map.of()).containsKey(id)) {
                        edited.add(element.getAsJsonObject());
                    }
                }
                list = own;
                Set<String> ids = new HashSet<>();
                for (JsonElement element : list) {
                    JsonObject file = element.getAsJsonObject();
                    ids.add(str(file, "id"));
                    Stored stored = mine.get(str(file, "id"));
                    JsonElement version = file.get("version");
                    if (stored != null && version != null && !version.isJsonNull() && version.getAsLong() < stored.version) {
                        throw new MemoriesServer.Reply(304, message("Row was updated or deleted by another transaction"));
                    }
                }
                for (JsonObject file : edited) {
                    Stored stored = files.get(shares.share(str(file, "id"), session.account).source).get(str(file, "id"));
                    if (file.get("version") == null || file.get("version").isJsonNull() || file.get("version").getAsLong() < stored.version) {
                        throw new MemoriesServer.Reply(304, message("Row was updated or deleted by another transaction"));
                    }
                }
                for (JsonElement element : list) {
                    String parentId = str(element.getAsJsonObject(), "parentId");
                    if (!parentId.isEmpty() && !ids.contains(parentId) && !mine.containsKey(parentId)) {
                        throw new MemoriesServer.Reply(404, message("Parent not found"));
                    }
                }
                uploads.computeIfAbsent(session.account, a -> new ArrayList<>()).add(upload);
                long now = System.currentTimeMillis();
                JsonArray reply = new JsonArray();
                for (JsonElement element : list) {
                    JsonObject file = element.getAsJsonObject();
                    Stored stored = mine.get(str(file, "id"));
                    if (stored == null || !content(file).equals(content(fileOf(stored, opened)))) {
                        if (stored == null) {
                            stored = new Stored(str(file, "id"));
                            mine.put(stored.id, stored);
                        }
                        stored.version++;
                        stored.uploadedAt = now;
                        stored.upload = upload;
                        stored.parentId = str(file, "parentId");
                        stored.rootId = str(file, "rootId");
                    }
                    reply.add(withServerFields(file, stored, session.account));
                }
                for (JsonObject file : edited) {
                    MemoriesServer.Account owner = shares.share(str(file, "id"), session.account).source;
                    Stored stored = files.get(owner).get(str(file, "id"));
                    JsonObject theirs = content(fileOf(stored, opened));
                    theirs.remove("parentId");
                    theirs.remove("rootId");
                    if (!content(file).equals(theirs)) {
                        stored.version++;
                        stored.uploadedAt = now;
                        stored.upload = upload;
                    }
                    JsonObject back = withServerFields(file, stored, owner);
                    back.remove("parentId");
                    back.remove("rootId");
                    reply.add(back);
                }
                return encrypted(seal(deviceKey, reply));
            }
            // encryptFile/listDelta/from/{time}
            long from = Long.parseLong(path.substring("/encryptFile/listDelta/from/".length()));
            byte[] deviceKey = unwrap(sessionKeys, body);
            JsonArray reply = new JsonArray();
            for (Stored stored : mine.values()) {
                if (stored.uploadedAt > from) {
                    JsonObject file = withServerFields(fileOf(stored, opened), stored, session.account);
                    if (!stored.parentId.isEmpty()) file.addProperty("parentId", stored.parentId);
                    if (!stored.rootId.isEmpty()) file.addProperty("rootId", stored.rootId);
                    reply.add(file);
                }
            }
            for (ShareEndpoints.Share share : shares.shares) {
                Stored stored = share.target == session.account ? files.getOrDefault(share.source, Map.of()).get(share.file) : null;
                if (stored != null && stored.uploadedAt > from) {
                    JsonObject file = withServerFields(fileOf(stored, opened), stored, share.source);
                    file.remove("parentId");
                    file.remove("rootId");
                    reply.add(file);
                }
            }
            return encrypted(seal(deviceKey, reply));
        } catch (GeneralSecurityException e) {
            throw new MemoriesServer.Reply(400, message("Cannot decrypt: " + e));
        }
    }

    /** The device's AES key, sent encrypted with the server's public key. */
    private static byte[] unwrap(Keys sessionKeys, JsonObject encrypted) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
        cipher.init(Cipher.DECRYPT_MODE, sessionKeys.server.getPrivate(), oaep());
        return cipher.doFinal(decode(str(encrypted, "encryptedBody")));
    }

    /** The handed-out key that opens the sealed bytes, newest first; the last one when none does. */
    static byte[] keyOf(Keys sessionKeys, byte[] sealed) {
        for (int i = sessionKeys.handedOut.size() - 1; i >= 0; i--) {
            byte[] key = sessionKeys.handedOut.get(i);
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
                cipher.doFinal(sealed, 12, sealed.length - 12);
                return key;
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // sealed with another key
            }
        }
        return sessionKeys.sessionKey;
    }

    /** The files of an upload, opened once per request. */
    private static JsonArray open(Upload upload, Map<Upload, JsonArray> opened) throws GeneralSecurityException {
        JsonArray list = opened.get(upload);
        if (list == null) {
            byte[] sealed = decode(upload.body);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(upload.key, "AES"), new GCMParameterSpec(128, sealed, 0, 12));
            byte[] plain = cipher.doFinal(sealed, 12, sealed.length - 12);
            list = JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonArray();
            opened.put(upload, list);
        }
        return list;
    }

    private static JsonObject fileOf(Stored stored, Map<Upload, JsonArray> opened) throws GeneralSecurityException {
        for (JsonElement element : open(stored.upload, opened)) {
            if (stored.id.equals(str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("File " + stored.id + " is not in its upload");
    }

    /** The file without the fields the server sets. */
    private static JsonObject content(JsonObject file) {
        JsonObject copy = file.deepCopy();
        copy.remove("version");
        copy.remove("userId");
        copy.remove("uploadedAt");
        return copy;
    }

    private static JsonObject withServerFields(JsonObject file, Stored stored, MemoriesServer.Account account) {
        JsonObject copy = file.deepCopy();
        copy.addProperty("version", stored.version);
        copy.addProperty("userId", account.id);
        copy.addProperty("uploadedAt", stored.uploadedAt);
        return copy;
    }

    private byte[] seal(byte[] key, JsonArray list) throws GeneralSecurityException {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(list.toString().getBytes(StandardCharsets.UTF_8));
        return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
    }

    private static String encrypted(byte[] bytes) {
        JsonObject reply = new JsonObject();
        reply.addProperty("encryptedBody", Base64.getEncoder().encodeToString(bytes));
        return reply.toString();
    }

    private static OAEPParameterSpec oaep() {
        return new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT);
    }

    /** Base64 as the app writes it (with or without line breaks). */
    private static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64);
    }

    private static String str(JsonObject body, String name) {
        JsonElement value = body == null ? null : body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object.toString();
    }
}
