package contracts;

import java.util.UUID;

/** Presenter of the reminders search (SearchPresenter). Koin binds it in ActivityModule. */
public interface SearchContract {

    /** The view must be a SearchView. */
    void attach(Object view);

    void detach();

    void destroy();

    /** Finds the reminders matching searchText, under rootId when it is not null, and shows them. */
    void searchReminders(String searchText, UUID rootId);
}
