package contracts;

import java.util.UUID;

/** Presenter of the wishes search (TextSearchPresenter). Koin binds it in ActivityModule. */
public interface TextSearchContract {

    /** The view must be a TextSearchView. */
    void attach(Object view);

    void detach();

    void destroy();

    /** Finds the wishes matching searchText, under rootId when it is not null, and shows them. */
    void searchWishes(String searchText, UUID rootId);
}
