package contracts;

import java.util.UUID;

/**
 * Presenter of the file list (FilesSearchPresenter), used by FileListFragment. Koin binds it in
 * ActivityModule.
 * <p>
 * FileListFragment calls two members under other names than the presenter implements them:
 * setFilter is searchFiles, and refresh (called right after attach) has nothing to do, because
 * the list is loaded by each setFilter.
 */
public interface SheetManager {

    /** The view must be a FilesSearchView. */
    void attach(Object view);

    void detach();

    void destroy();

    /**
     * Lists the files of folderId matching searchText (or of every folder when searchText is not
     * empty), for userId when it is not null; hideProjects lists the top level instead of
     * folderId. The result goes to the view.
     */
    void searchFiles(UUID folderId, String searchText, UUID userId, boolean hideProjects);

    /** FileListFragment's name for searchFiles. */
    default void setFilter(UUID folderId, String searchText, UUID userId, boolean hideProjects) {
        searchFiles(folderId, searchText, userId, hideProjects);
    }

    /** Called after attach; the presenter keeps nothing to reload. */
    default void refresh() {
    }
}
