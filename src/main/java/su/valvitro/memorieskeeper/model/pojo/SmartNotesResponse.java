/*
 * Pairs a file's text with a list of SmartNote objects, defaulting to an empty string and an empty
 * ArrayList.
 */
package su.valvitro.memorieskeeper.model.pojo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import su.valvitro.memorieskeeper.model.SmartNote;

@Keep
public class SmartNotesResponse {

    private String fileText = "";

    private List<SmartNote> smartNotes = new ArrayList<>();

    public String getFileText() {
        return fileText;
    }

    /**
     * Returns the stored list itself, so callers that change it change this object.
     */
    public List<SmartNote> getSmartNotes() {
        return smartNotes;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    /**
     * Takes null or any List without copying it.
     */
    public void setSmartNotes(List<SmartNote> smartNotes) {
        this.smartNotes = smartNotes;
    }

    @Override
    public String toString() {
        return "SmartNotesResponse{fileText='" + fileText + "', smartNotes=" + smartNotes + "}";
    }
}
