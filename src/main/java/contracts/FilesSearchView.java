package contracts;

import io.realm.RealmResults;

import su.valvitro.memorieskeeper.model.File;

/**
 * View of a SheetManager (FileListFragment). The presenter hands results to showFiles; the
 * fragment takes them as setFilesList.
 */
public interface FilesSearchView {

    void setFilesList(RealmResults<File> files);

    /** The presenter's name for setFilesList. */
    default void showFiles(RealmResults<File> files) {
        setFilesList(files);
    }
}
