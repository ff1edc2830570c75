/*
 * Bundles two EncryptResponse values, one under the symmetric-key name and one under the data
 * name; the constructor sets both together and either setter can replace one later.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;

@Keep
public class EncryptDataResponse {
    /**
     * Despite the Bytes suffix, this holds an EncryptResponse object rather than a raw byte array,
     * as does the field below.
     */
    private EncryptResponse encryptedSymmetricKeyBytes;
    private EncryptResponse encryptResponseDataBytes;

    public EncryptDataResponse(EncryptResponse encryptedSymmetricKeyBytes, EncryptResponse encryptResponseDataBytes) {
        this.encryptedSymmetricKeyBytes = encryptedSymmetricKeyBytes;
        this.encryptResponseDataBytes = encryptResponseDataBytes;
    }

    public EncryptResponse getEncryptResponseDataBytes() {
        return encryptResponseDataBytes;
    }

    public EncryptResponse getEncryptedSymmetricKeyBytes() {
        return encryptedSymmetricKeyBytes;
    }

    public void setEncryptResponseDataBytes(EncryptResponse encryptResponseDataBytes) {
        this.encryptResponseDataBytes = encryptResponseDataBytes;
    }

    public void setEncryptedSymmetricKeyBytes(EncryptResponse encryptedSymmetricKeyBytes) {
        this.encryptedSymmetricKeyBytes = encryptedSymmetricKeyBytes;
    }

    @Override
    public String toString() {
        // Each field is rendered by its own toString, so the detail shown depends on
        // EncryptResponse; a null field prints as null.
        return "EncryptDataResponse{" +
                "encryptedSymmetricKeyBytes=" + encryptedSymmetricKeyBytes +
                ", encryptResponseDataBytes=" + encryptResponseDataBytes +
                '}';
    }
}
