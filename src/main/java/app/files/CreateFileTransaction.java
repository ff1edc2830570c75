/*
 * Creates a File inside a Realm transaction under a parent folder and copies the folder's root id
 * onto it. It then turns each temporary smart note into a stored SmartNote with its Klaster
 * entries and attaches it to the file. For every note and cluster, a record with the same temp id
 * is looked up first and reused on a match instead of creating a new one. The constructor shown
 * sets the text to empty, favourite to false and the note list to empty.
 * FileManager.prepareSmartNotes runs on the file at the end.
 */
package app.files;

import android.content.Context;

import androidx.annotation.NonNull;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.collections.EmptyList;
import reminders.SmartNoteNotifier;
import su.valvitro.memorieskeeper.App;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Klaster;
import su.valvitro.memorieskeeper.model.KlasterTemporary;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.SmartNoteTemporary;

public final class CreateFileTransaction implements Realm.Transaction {

  public final FileManager repository;
  public final UUID folderId;
  public final UUID fileId;
  public final String text;
  public final String title;
  public final int color;
  public final int icon;
  public final boolean favourite;
  /**
   * Raw list whose elements are cast to SmartNoteTemporary; the constructor shown always sets it
   * to an empty list.
   */
  public final List smartNotesTemporary;

  @Override
  public void execute(@NonNull Realm realm) {
    File fileParent = repository.getFileRepository()
      .findFileById(folderId);
    // fileId becomes the primary key, so createObject throws if a File with that id already exists
    // in this realm.
    File file = realm.createObject(File.class, fileId);
    file.setCreatedAt(System.currentTimeMillis());
    file.setUpdatedAt(System.currentTimeMillis());
    file.setText(text);
    file.setName(title);
    file.setParentId(folderId);
    file.setColor(color);
    file.setIcon(icon);
    // Favourite is stored as the string "1" or "0", not as a boolean.
    if (favourite) {
      file.setFavourite("1");
    } else {
      file.setFavourite("0");
    }
    // If the parent folder is not found or has no root id, requireNonNull throws a
    // NullPointerException, which aborts the transaction.
    file.setRootId(Objects.requireNonNull(fileParent != null ? fileParent.getRootId() : null));

    for (Object o : smartNotesTemporary) {
      SmartNoteTemporary smartNoteTemporary = (SmartNoteTemporary) o;
      // Setting this before the field copy below means the SmartNote's fileId links it to the new
      // file.
      smartNoteTemporary.setFileId(fileId);
      SmartNote smartNote = null;
      // Kept only when no stored note matches. Otherwise it is replaced by the stored note's id,
      // so the clusters below point at that note.
      UUID id = UUID.randomUUID();
      FileRepository _fileRepository = new FileRepository();

      // reuse a stored note with the same temp id, otherwise create a new one
      long _tempId = smartNoteTemporary.getTempId();
      // The lookup uses a separate local instance from a fresh FileRepository, and the finally
      // block closes it even if the query throws.
      Realm realm_instance = _fileRepository.getRealmManager()
        .openLocalInstance();
      try {
        RealmQuery<SmartNote> smartNotes = realm_instance.where(SmartNote.class);

        smartNotes = smartNotes.equalTo(SmartNote.TEMP_ID, _tempId);

        smartNote = smartNotes.findFirst();
      } finally {
        _fileRepository.getRealmManager()
          .close();
      }
      if (smartNote != null) {
        id = smartNote.getId();
      } else {
        // A new note is created in the transaction's realm with the random id as its primary key.
        smartNote = realm.createObject(SmartNote.class, id);
      }
      smartNote.setCreatedAt(smartNoteTemporary.getCreatedAt());
      smartNote.setUpdatedAt(smartNoteTemporary.getUpdatedAt());
      smartNote.setUploadedAt(smartNoteTemporary.getUploadedAt());
      smartNote.setTempId(smartNoteTemporary.getTempId());
      smartNote.setText(smartNoteTemporary.getText());
      smartNote.setParentId(smartNoteTemporary.getParentId());
      smartNote.setRootId(smartNoteTemporary.getRootId());
      smartNote.setFileId(smartNoteTemporary.getFileId());
      smartNote.setSentenceIndex(smartNoteTemporary.getSentenceIndex());
      smartNote.setSentenceNumber(smartNoteTemporary.getSentenceNumber());
      smartNote.setPriority(smartNoteTemporary.getPriority());
      smartNote.setWish(smartNoteTemporary.getWish());
      smartNote.setReminder(smartNoteTemporary.getReminder());
      smartNote.setCompleted(smartNoteTemporary.getCompleted());
      // Dates are stored as epoch milliseconds via getTimeInMillis, so a null from or until date
      // throws here.
      smartNote.setFromDate(smartNoteTemporary.getFromDate()
        .getTimeInMillis());
      smartNote.setUntilDate(smartNoteTemporary.getUntilDate()
        .getTimeInMillis());
      smartNote.setDuration(smartNoteTemporary.getDuration());
      // Clearing first makes the list an exact copy of the temporary one, so a reused note keeps
      // no stale or doubled entries.
      smartNote.getRepeatFrequencies()
        .clear();
      for (String el : smartNoteTemporary.getRepeatFrequencies()) {
        smartNote.getRepeatFrequencies()
          .add(el);
      }


      // Each temporary cluster is matched by temp id in the same way as its note.
      for (Object o1 : smartNoteTemporary.getKlasters()) {
        KlasterTemporary temporary = (KlasterTemporary) o1;
        Klaster k = null;
        UUID klasterId = UUID.randomUUID();
        FileRepository _klasterRepository = new FileRepository();

        long _klasterTempId = temporary.getTempId();
        Realm klaster_instance = _klasterRepository.getRealmManager()
          .openLocalInstance();
        try {
          RealmQuery<Klaster> klasters = klaster_instance.where(Klaster.class);

          klasters = klasters.equalTo(Klaster.TEMP_ID, _klasterTempId);

          k = klasters.findFirst();
        } finally {
          _klasterRepository.getRealmManager()
            .close();
        }
        if (k != null) {
          k.getId();
        } else {
          k = realm.createObject(Klaster.class, klasterId);
        }
        k.setCreatedAt(temporary.getCreatedAt());
        k.setUpdatedAt(temporary.getUpdatedAt());
        k.setUploadedAt(temporary.getUploadedAt());
        k.setTempId(temporary.getTempId());
        // Uses the note's id, whether random or reused, to tie the cluster to its note.
        k.setSmartNoteId(id);
        k.setDate(temporary.getDate()
          .getTimeInMillis());
        k.setDuration(temporary.getDuration());
        k.setStartIndex(temporary.getStartIndex());
        k.setEndIndex(temporary.getEndIndex());
        k.getType()
          .clear();
        for (String el : temporary.getType()) {
          k.getType()
            .add(el);
        }
        k.getCalendarType()
          .clear();
        // Calendar types arrive as Numbers and are narrowed to int; for example, a Long 3 is
        // stored as 3.
        for (Number el : temporary.getCalendarType()) {
          int o_el = el.intValue();
          k.getCalendarType()
            .add(o_el);
        }
        k.setPriority(temporary.getPriority());
        k.setTimeAM(temporary.getTimeAM());
        k.setDeleted(temporary.getDeleted());
        k.getRepeatFrequencies()
          .clear();
        for (String el : temporary.getRepeatFrequencies()) {
          k.getRepeatFrequencies()
            .add(el);
        }
        // The contains check keeps a reused cluster that is already on the note from being added
        // twice.
        if (!smartNote.getKlasters()
          .contains(k)) {
          smartNote.getKlasters()
            .add(k);
        }
      }
      // copyToRealmOrUpdate inserts or updates by primary key and returns the managed note, which
      // is the one notified and linked to the file.
      SmartNote original = realm.copyToRealmOrUpdate(smartNote);
      // The notification is shown only when an application context is set.
      if (App.appContext != null) {
        new SmartNoteNotifier();
        Context _context = Objects.requireNonNull(App.appContext);
        SmartNoteNotifier.showNotification(_context, null, original);
      }
      // Same duplicate guard as for clusters, so a reused note appears only once in the file's
      // list.
      if (!file.getSmartNotes()
        .contains(original)) {
        file.getSmartNotes()
          .add(original);
      }
    }
    // Called once after the loop, so it sees the file with every note attached.
    FileManager.prepareSmartNotes(file, false);
  }

  /**
   * folderId must name a stored file with a root id, or execute throws before any note is handled.
   */
  public CreateFileTransaction(FileManager repository, UUID folderId, UUID fileId, String title, int color, int icon) {
    List list = EmptyList.INSTANCE;
    this.repository = repository;
    this.folderId = folderId;
    this.fileId = fileId;
    this.text = "";
    this.title = title;
    this.color = color;
    this.icon = icon;
    this.favourite = false;
    this.smartNotesTemporary = list;
  }
}
