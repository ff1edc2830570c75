package app.wishes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.UUID;

import app.files.FileRepository;
import io.realm.RealmResults;
import su.valvitro.memorieskeeper.model.SmartNote;

/**
 * The wishes list (AWishesList): smart notes marked as wishes and not in the trash, whose text
 * holds the search text, in one root folder or in all (null), sorted and filtered by the note sort
 * settings.
 */
public final class WishesViewModel extends ViewModel {
    private final FileRepository repository = new FileRepository();
    private final MutableLiveData<RealmResults<SmartNote>> wishes = new MutableLiveData<>();

    public LiveData<RealmResults<SmartNote>> getWishes() {
        return wishes;
    }

    /** Runs the query again; a null text finds every wish. */
    @SuppressWarnings("unchecked")
    public void search(String text, UUID rootId) {
        wishes.setValue(repository.searchWishes(text == null ? "" : text, rootId));
    }

    /** The sort dialog's name for search: the query again, after the sort settings changed. */
    public void applyFilter(String text, UUID rootId) {
        search(text, rootId);
    }
}
