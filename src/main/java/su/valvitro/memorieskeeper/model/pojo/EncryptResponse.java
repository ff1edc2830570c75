package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

/**
 * One encrypted payload of the sync protocol, sent and received as is: the server's session key
 * (sync/getSessionKey), an encrypted file list or analyse request (encryptFile/addList,
 * encryptFile/analyze, inside an EncryptDataResponse), the encrypted request session
 * (encryptFile/listDelta) and the server's encrypted replies. encryptedBody is the Base64 text of
 * the encrypted bytes; userSessionId names the signed-in session that sent it (set by the upload
 * callbacks, null on replies).
 */
@Keep
public class EncryptResponse {

    private String encryptedBody;
    private String userSessionId;

    public String getEncryptedBody() {
        return encryptedBody;
    }

    public void setEncryptedBody(String encryptedBody) {
        this.encryptedBody = encryptedBody;
    }

    public String getUserSessionId() {
        return userSessionId;
    }

    public void setUserSessionId(String userSessionId) {
        this.userSessionId = userSessionId;
    }

    @Override
    public String toString() {
        return "EncryptResponse{encryptedBody='" + encryptedBody + "', userSessionId='" + userSessionId + "'}";
    }
}
