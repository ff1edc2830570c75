package contracts;

import io.realm.RealmResults;

import su.valvitro.memorieskeeper.model.File;

/**
 * View of a SheetManager (FileListFragment). The presenter hands each search result to showFiles.
 */
public interface FilesSearchView {

    void showFiles(RealmResults<File> files);
}
