package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.UUID;

import app.files.FileRepository;
import io.realm.RealmResults;
import su.valvitro.memorieskeeper.model.SmartNote;

/**
 * The reminders list (ARemindersList): smart notes marked as reminders and not in the trash, whose
 * text holds the search text, in one root folder or in all (null), sorted and filtered by the note
 * sort settings.
 */
public final class RemindersViewModel extends ViewModel {
    private final FileRepository repository = new FileRepository();
    private final MutableLiveData<RealmResults<SmartNote>> reminders = new MutableLiveData<>();

    public LiveData<RealmResults<SmartNote>> getReminders() {
        return reminders;
    }

    /** Runs the query again; a null text finds every reminder. */
    @SuppressWarnings("unchecked")
    public void search(String text, UUID rootId) {
        reminders.setValue(repository.searchReminders(text == null ? "" : text, rootId));
    }
}
