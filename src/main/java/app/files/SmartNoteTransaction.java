package app.files;

import io.realm.Realm;

import java.util.UUID;

import su.valvitro.memorieskeeper.model.SmartNote;

/**
 * Moves a repeating smart note to its next occurrence: stores the new from and until dates and
 * marks the note updated, so the next sync sends it. An unknown id changes nothing.
 */
public final class SmartNoteTransaction implements Realm.Transaction {

    public final FileManager owner;
    public final UUID smartNoteId;
    public final long fromDate;
    public final long untilDate;

    public SmartNoteTransaction(FileManager owner, UUID smartNoteId, long fromDate, long untilDate) {
        this.owner = owner;
        this.smartNoteId = smartNoteId;
        this.fromDate = fromDate;
        this.untilDate = untilDate;
    }

    @Override
    public void execute(Realm realm) {
        SmartNote note = owner.getFileRepository().findSmartNoteById(smartNoteId);
        if (note == null) {
            return;
        }
        note.setFromDate(fromDate);
        note.setUntilDate(untilDate);
        note.setUpdatedAt(System.currentTimeMillis());
    }
}
