/*
 * Holds one share UUID, null until setShareId runs; @Keep keeps the class through code shrinking.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class DeleteShareRequest {

    private UUID shareId;

    public UUID getShareId() {
        return shareId;
    }

    public void setShareId(UUID shareId) {
        this.shareId = shareId;
    }
}
