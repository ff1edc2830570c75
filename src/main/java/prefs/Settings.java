package prefs;

import android.content.SharedPreferences;

import storage.SessionHolder;
import storage.SessionHolder2Impl;

/**
 * The editor's view of the app settings, over the app's SharedPreferences (the keys of
 * SettingsStore, SessionHolder2Impl and SessionHolder).
 */
public final class Settings {

    private static final String SMART_NOTE_AUTO = "smart_note_auto.enable";

    private final SharedPreferences prefs;
    private final SettingsStore store;
    private final SessionHolder2Impl state;

    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.store = new SettingsStore(prefs);
        this.state = new SessionHolder2Impl(prefs);
    }

    /** How the editor shows smart notes: 0 popup, 1 list, 2 both (editorSmartNoteView). */
    public int smartNotesMode() {
        return store.getSmartNoteView();
    }

    /** The id of the user that last signed in on this device, or null. */
    public String userId() {
        return state.currentUserId();
    }

    /** The smart notes switch (smart_note.enable). */
    public boolean smartNotesEnabled() {
        return store.isSmartNoteEnabled();
    }

    /** Same as smartNotesEnabled: text analysis finds the smart notes. */
    public boolean isTextAnalysisEnabled() {
        return store.isSmartNoteEnabled();
    }

    /** Whether the text is analysed on the server while typing (smart_note_auto.enable). */
    public boolean isAnalyseOnline() {
        return prefs.getBoolean(SMART_NOTE_AUTO, false);
    }

    /** Working without an account: no session is stored. */
    public boolean isLocalMode() {
        return !prefs.contains(SessionHolder.KEY_SESSION);
    }
}
