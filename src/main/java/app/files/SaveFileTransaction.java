/*
 * Realm transaction with two jobs selected by kind. Kind 0 wipes a list of files through the
 * FileManager, then closes the RealmManager, reports success and schedules a sync. Kind 1 writes a
 * File into Realm, merges temporary smart notes and klasters into it, and reports the stored id.
 * The fields hold different types per job, so execute casts them according to kind, and each
 * constructor must fill them in the matching layout. Kind 1 builds a fresh unmanaged File and
 * inserts it rather than editing the stored object in place.
 */
package app.files;

import app.files2.FileRepository;
import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Klaster;
import su.valvitro.memorieskeeper.model.KlasterTemporary;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.SmartNoteTemporary;

public final class SaveFileTransaction implements Realm.Transaction {
    /**
     * Chooses the job in execute: 0 comes from the wipe constructor and 1 from the save
     * constructor. Any value other than 0 takes the save branch.
     */
    public final int kind;
    public final Object subject;
    public final Object callback;
    /**
     * Holds the UUIDs to wipe for kind 0. For kind 1 it is read as SmartNoteTemporary items to
     * merge, and the save constructor sets it to the empty list.
     */
    public final List fileIds;
    public final Object owner;


    public SaveFileTransaction(File file, FileRepository.FileIdCallback fileIdCallback, FileRepository fileRepository) {
        this.kind = 1;

        this.subject = file;
        this.callback = fileIdCallback;
        this.fileIds = EmptyList.INSTANCE;
        this.owner = fileRepository;

    }


    @Override
	public final void execute(final Realm it) {

        switch (kind) {


            case 0 -> {
                FileManager fileManager = (FileManager) subject;
                FileManager.Callback callback = (FileManager.Callback) this.callback;
                Lazy realmManager$delegate = (Lazy) this.owner;

                Intrinsics.checkNotNullParameter(fileIds, "$fileIds");
                Intrinsics.checkNotNullParameter(fileManager, "this$0");
                Intrinsics.checkNotNullParameter(realmManager$delegate, "$realmManager$delegate");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each id is wiped one at a time through FileManager.wipeFile. An empty list goes
                // straight to closing the manager and notifying.
                if (!((Collection) fileIds).isEmpty()) {
                    for (UUID id : (List<UUID>)fileIds) {
                        fileManager.wipeFile(id);
                    }
                }
                ((RealmManager) realmManager$delegate.getValue()).close();
                if (callback != null) {
                    callback.onSuccess(null);
                }
                fileManager.scheduleSync("setFilesWipedOut");

			}


			default -> {
				File file = (File) subject;
				FileRepository.FileIdCallback fileIdCallback = (FileRepository.FileIdCallback) this.callback;
				FileRepository fileRepository = (FileRepository) this.owner;

				Intrinsics.checkNotNullParameter(file, "$file");
				Intrinsics.checkNotNullParameter(fileIds, "$smartNotesTemp");
				Intrinsics.checkNotNullParameter(fileRepository, "this$0");

				Intrinsics.checkNotNullParameter(it, "it");
				// Looks up the stored record by id in the Realm passed to execute, which is the
				// one holding the write transaction.
				RealmQuery<File> query = it.where(File.class);
				query.equalTo("id", file.getId());
				File fileFromDB = query.findFirst();

				final File fileNew = new File();
				// Keeps the stored id and creation time when a record exists. Otherwise the
				// incoming id is used and createdAt is set to now. Example: re-saving a file first
				// created at 1000 ms keeps createdAt at 1000, while updatedAt becomes the current
				// time.
				if (fileFromDB != null) {
					fileNew.setId(fileFromDB.getId());
					fileNew.setCreatedAt(fileFromDB.getCreatedAt());
				} else {
					fileNew.setId(file.getId());
					fileNew.setCreatedAt(System.currentTimeMillis());
				}

				// updatedAt is always reset to the current time. Every other field set below is
				// copied unchanged from the incoming file.
				fileNew.setUpdatedAt(System.currentTimeMillis());
				fileNew.setUploadedAt(file.getUploadedAt());
				fileNew.setName(file.getName());
				fileNew.setColor(file.getColor());
				fileNew.setIcon(file.getIcon());
				fileNew.setFavourite(file.getFavourite());
				fileNew.setSelected(file.getSelected());
				fileNew.setFolder(file.getFolder());
				fileNew.setText(file.getText());
				fileNew.setParentId(file.getParentId());
				fileNew.setRootId(file.getRootId());
				fileNew.setInTrash(file.getInTrash());
				fileNew.setWipedOut(file.getWipedOut());
				fileNew.setExpanded(file.getExpanded());
				fileNew.setVersion(file.getVersion());
				fileNew.setUserId(file.getUserId());

				// With no temporary notes, the incoming file's smart-note list is reused as is.
				// The save constructor always leaves fileIds empty, so instances it builds take
				// this branch.
				if ((fileIds).isEmpty() == true) {
					fileNew.setSmartNotes(file.getSmartNotes());
				} else {
					for (SmartNoteTemporary smartNoteTemp : (List<SmartNoteTemporary>) fileIds) {
						// Each temporary note is first stamped with the new file's id, parent and
						// root, so the comparison below can match on those fields.
						smartNoteTemp.setFileId(fileNew.getId());
						smartNoteTemp.setParentId(fileNew.getParentId());
						smartNoteTemp.setRootId(fileNew.getRootId());

						boolean smartNoteExists = false;
						// Searches fileNew's current notes for one that matches the temporary
						// note. All scalar fields must be equal, with dates compared in
						// milliseconds through getTimeInMillis. The temporary note's repeat
						// frequencies and intervals must also contain all of the stored note's
						// entries, which is a one-way subset test. Example: stored [a] matches
						// temporary [a, b], but stored [a, b] does not match temporary [a].
						for (SmartNote sn : fileNew.getSmartNotes()) {
							boolean allEqual = sn.getCreatedAt() == smartNoteTemp.getCreatedAt()
									&& sn.getUpdatedAt() == smartNoteTemp.getUpdatedAt()
									&& sn.getUploadedAt() == smartNoteTemp.getUploadedAt()
									&& sn.getTempId() == smartNoteTemp.getTempId()
									&& Intrinsics.areEqual(sn.getText(), smartNoteTemp.getText())
									&& Intrinsics.areEqual(sn.getParentId(), smartNoteTemp.getParentId())
									&& Intrinsics.areEqual(sn.getRootId(), smartNoteTemp.getRootId())
									&& Intrinsics.areEqual(sn.getFileId(), smartNoteTemp.getFileId())
									&& sn.getSentenceIndex() == smartNoteTemp.getSentenceIndex()
									&& sn.getSentenceNumber() == smartNoteTemp.getSentenceNumber()
									&& sn.getPriority() == smartNoteTemp.getPriority()
									&& sn.getWish() == smartNoteTemp.getWish()
									&& sn.getReminder() == smartNoteTemp.getReminder()
									&& sn.getFromDate() == smartNoteTemp.getFromDate().getTimeInMillis()
									&& sn.getUntilDate() == smartNoteTemp.getUntilDate().getTimeInMillis()
									&& sn.getDuration() == smartNoteTemp.getDuration()
									&& Intrinsics.areEqual(sn.getCompleted(), smartNoteTemp.getCompleted());

							boolean allContains = smartNoteTemp.getRepeatFrequencies().containsAll(sn.getRepeatFrequencies());

							boolean allContains2 = smartNoteTemp.getRepeatIntervals().containsAll(sn.getRepeatIntervals());

							if (allEqual && allContains && allContains2) {
								smartNoteExists = true;
								break;
							}
						}

						// The code builds a new SmartNote and appends it to fileNew's list only
						// when a match was found above.
						if (smartNoteExists) {
							RealmList<SmartNote> surrounding_smartNotes = fileNew.getSmartNotes();
							// The id and klaster list come from the note with the same tempId in
							// the repository's own Realm, not the Realm passed to execute. If no
							// such note exists, the new SmartNote keeps its default id and
							// klasters.
							Realm repositoryRealm = fileRepository.realm;
                            RealmQuery<SmartNote> query2 = repositoryRealm.where(SmartNote.class);
							query2.equalTo(SmartNote.TEMP_ID, smartNoteTemp.getTempId());
							SmartNote query_smart_note = query2.findFirst();
							final SmartNote smartNote_new = new SmartNote();
							if (query_smart_note != null) {
								smartNote_new.setId(query_smart_note.getId());
								smartNote_new.setKlasters(query_smart_note.getKlasters());
							}

							smartNote_new.setCreatedAt(smartNoteTemp.getCreatedAt());
							smartNote_new.setUpdatedAt(smartNoteTemp.getUpdatedAt());
							smartNote_new.setUploadedAt(smartNoteTemp.getUploadedAt());
							smartNote_new.setTempId(smartNoteTemp.getTempId());
							smartNote_new.setText(smartNoteTemp.getText());
							smartNote_new.setParentId(smartNoteTemp.getParentId());
							smartNote_new.setRootId(smartNoteTemp.getRootId());
							smartNote_new.setFileId(smartNoteTemp.getFileId());
							smartNote_new.setSentenceIndex(smartNoteTemp.getSentenceIndex());
							smartNote_new.setSentenceNumber(smartNoteTemp.getSentenceNumber());
							smartNote_new.setPriority(smartNoteTemp.getPriority());
							smartNote_new.setWish(smartNoteTemp.getWish());
							smartNote_new.setReminder(smartNoteTemp.getReminder());
							smartNote_new.setCompleted(smartNoteTemp.getCompleted());
							smartNote_new.setFromDate(smartNoteTemp.getFromDate().getTimeInMillis());
							smartNote_new.setUntilDate(smartNoteTemp.getUntilDate().getTimeInMillis());
							smartNote_new.setDuration(smartNoteTemp.getDuration());

							// The list is cleared before copying, so it ends up holding exactly
							// the temporary note's frequencies, in their order.
							smartNote_new.getRepeatFrequencies().clear();
							for (String s3 : smartNoteTemp.getRepeatFrequencies()) {
								smartNote_new.getRepeatFrequencies().add(s3);
							}

							for (KlasterTemporary klasterTemp : smartNoteTemp.getKlasters()) {
								// Each temporary klaster takes the new note's id before the
								// comparison, so its smartNoteId can equal that of klasters
								// already on the note.
								klasterTemp.setSmartNoteId(smartNote_new.getId());

								boolean klasterExists = false;
								// Uses the same kind of equality test as for notes. Scalar fields
								// must be equal and the date is compared in milliseconds. The
								// temporary klaster's type, repeat frequencies and repeat
								// intervals must each contain all of the stored klaster's entries.
								for (Klaster k : smartNote_new.getKlasters()) {
									boolean allEqual2 = k.getCreatedAt() == klasterTemp.getCreatedAt()
											&& k.getUpdatedAt() == klasterTemp.getUpdatedAt()
											&& k.getUploadedAt() == klasterTemp.getUploadedAt()
											&& k.getTempId() == klasterTemp.getTempId()
											&& Intrinsics.areEqual(k.getSmartNoteId(), klasterTemp.getSmartNoteId())
											&& k.getDate() == klasterTemp.getDate().getTimeInMillis()
											&& k.getDuration() == klasterTemp.getDuration()
											&& k.getStartIndex() == klasterTemp.getStartIndex()
											&& k.getEndIndex() == klasterTemp.getEndIndex()
											&& k.getPriority() == klasterTemp.getPriority()
											&& k.getTimeAM() == klasterTemp.getTimeAM()
											&& k.getDeleted() == klasterTemp.getDeleted();
									boolean allContains3 = klasterTemp.getType().containsAll(k.getType());
									boolean allContains4 = klasterTemp.getRepeatFrequencies().containsAll(k.getRepeatFrequencies());
									boolean allContains5 = klasterTemp.getRepeatIntervals().containsAll(k.getRepeatIntervals());

									if (allEqual2 && allContains3 && allContains4 && allContains5) {
										klasterExists = true;
										break;
									}
								}

								// Unmatched klasters are built fresh and appended to the note, and
								// matched ones are skipped.
								if (!klasterExists) {
									RealmList<Klaster> surrounding_klasters = smartNote_new.getKlasters();
                                    RealmQuery<Klaster> query3 = repositoryRealm.where(Klaster.class);
									query3.equalTo(Klaster.TEMP_ID, klasterTemp.getTempId());
									Klaster query_klaster = query3.findFirst();
									final Klaster klaster_new = new Klaster(null, 0L, null, 0L, 0L, 0, 0, null, null, 0, false, false, null, null, 0L, 0L, 0L, null, 262143, null);
									// Reuses the id of a klaster with the same tempId in the
									// repository Realm. Otherwise the id set by the constructor
									// stays.
									if (query_klaster != null) {
										klaster_new.setId(query_klaster.getId());
									}

									klaster_new.setCreatedAt(klasterTemp.getCreatedAt());
									klaster_new.setUpdatedAt(klasterTemp.getUpdatedAt());
									klaster_new.setUploadedAt(klasterTemp.getUploadedAt());
									klaster_new.setTempId(klasterTemp.getTempId());
									klaster_new.setDate(klasterTemp.getDate().getTimeInMillis());
									klaster_new.setDuration(klasterTemp.getDuration());
									klaster_new.setStartIndex(klasterTemp.getStartIndex());
									klaster_new.setEndIndex(klasterTemp.getEndIndex());

                                    // Type, calendar type and repeat frequencies are each cleared
                                    // and refilled, so they mirror the temporary klaster's lists.
                                    klaster_new.getType().clear();
									for (String s4 : klasterTemp.getType()) {
										klaster_new.getType().add(s4);
									}

									klaster_new.getCalendarType().clear();
									for (Integer num : klasterTemp.getCalendarType()) {
										klaster_new.getCalendarType().add((int) num);
									}

									klaster_new.setPriority(klasterTemp.getPriority());
									klaster_new.setTimeAM(klasterTemp.getTimeAM());
									klaster_new.setDeleted(klasterTemp.getDeleted());

                                    klaster_new.getRepeatFrequencies().clear();
									for (String s5 : klasterTemp.getRepeatFrequencies()) {
										klaster_new.getRepeatFrequencies().add(s5);
									}

									surrounding_klasters.add(klaster_new);
								}
							}

							surrounding_smartNotes.add(smartNote_new);
						}
					}
				}

				if (fileFromDB == null) {
					// insert needs an open write transaction, so a call outside one fails here
					// with IllegalStateException before anything is written.
					if (!it.isInTransaction()) {
						throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
					}
					// New records use insert. A record that already exists is written with
					// insertOrUpdate, which replaces the stored object that has the same primary
					// key.
					it.insert(fileNew);

					if (fileIdCallback != null) {
						// The callback gets the id in both cases. For an existing record this is
						// the stored id, which equals the incoming one because the lookup matched
						// on it.
						fileIdCallback.onCreated(fileNew.getId());
					}
				} else {
					it.insertOrUpdate(fileNew);

					if (fileIdCallback != null) {
						fileIdCallback.onCreated(fileNew.getId());
					}
				}

			}
        }
    }


    /**
     * Wipe constructor (kind 0). The Lazy argument is read back as a Lazy whose value is the
     * RealmManager.
     */
    public SaveFileTransaction(List list, FileManager fileManager, FileManager.Callback callback, Lazy realmManager$delegate) {
        this.kind = 0;

        this.fileIds = list;
        this.subject = fileManager;
        this.callback = callback;
        this.owner = realmManager$delegate;
    }



}
