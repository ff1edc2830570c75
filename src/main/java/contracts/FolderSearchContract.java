package contracts;

import java.util.UUID;

/**
 * Presenter of the search inside one notebook, or in the trash when no notebook is given
 * (FolderSearchPresenter). Koin binds it in ActivityModule.
 */
public interface FolderSearchContract {

    /** The view must be a FolderSearchView. */
    void attach(Object view);

    void detach();

    void destroy();

    void searchInFolder(String searchText, UUID rootId);
}
