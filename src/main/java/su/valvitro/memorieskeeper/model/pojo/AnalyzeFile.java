/*
 * Mutable holder for a file id, parent and root ids, text, language code and time zone, with no
 * checks in any setter. The UUIDs start as null and the strings start empty.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import java.util.UUID;

@Keep
public class AnalyzeFile {

    /**
     * The three UUID fields can stay null, because the setters take null too.
     */
    private UUID fileId = null;

    private String langCode = "";

    private UUID parentId = null;

    private UUID rootId = null;

    private String text = "";

    private String timeZone = "";

    public UUID getFileId() {
        return fileId;
    }

    public String getLangCode() {
        return langCode;
    }

    public UUID getParentId() {
        return parentId;
    }

    public UUID getRootId() {
        return rootId;
    }

    public String getText() {
        return text;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setFileId(UUID fileId) {
        this.fileId = fileId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setParentId(UUID parentId) {
        this.parentId = parentId;
    }

    public void setRootId(UUID rootId) {
        this.rootId = rootId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
