/*
 * Receives the files that a folder search found, so it can show them.
 */
package contracts;

import io.realm.RealmResults;

import su.valvitro.memorieskeeper.model.File;

/** View of a FolderSearchContract. */
public interface FolderSearchView {

    void showFolderResults(RealmResults<File> files);
}
