package app.files;

import io.realm.Realm;

import java.util.UUID;

import su.valvitro.memorieskeeper.model.SmartNote;

/**
 * Variant 0 moves a file to or from the trash; any other variant marks a smart note
 * with the same id as completed or not completed.
 */
public final class FileStateTransaction implements Realm.Transaction {

  /**
   * 0 selects the trash change; every other value selects the completed change.
   */
  public final int variant;
  public final FileManager repository;
  public final UUID fileId;
  public final boolean flag;

  @Override
  public void execute(Realm it) {
    switch (variant) {
      case 0:
        repository.setFileTrashed(fileId, flag);
        return;
      default: {
        // If no note has this id, the transaction changes nothing. Completed is stored as "1" or
        // "0".
        SmartNote smartNote = repository.getFileRepository().findSmartNoteById(fileId);
        if (flag) {
          if (smartNote != null) smartNote.setCompleted("1");
        } else {
          if (smartNote != null) smartNote.setCompleted("0");
        }
      }
    }
  }

  public FileStateTransaction(FileManager repository, UUID fileId, boolean flag, int variant) {
    this.variant = variant;
    this.repository = repository;
    this.fileId = fileId;
    this.flag = flag;
  }
}
