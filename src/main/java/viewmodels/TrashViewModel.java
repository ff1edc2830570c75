package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.UUID;

import app.files.FileRepository;
import io.realm.RealmResults;
import su.valvitro.memorieskeeper.model.File;

/**
 * The trash (ATrash): files and folders in the trash whose name or text holds the search text,
 * sorted by the file sort settings.
 */
public final class TrashViewModel extends ViewModel {
    private final FileRepository repository = new FileRepository();
    private final MutableLiveData<RealmResults<File>> files = new MutableLiveData<>();

    public LiveData<RealmResults<File>> getFiles() {
        return files;
    }

    /**
     * Runs the query again; a null text finds everything in the trash. The trash is one list for
     * all folders, so folderId doesn't narrow it.
     */
    public void search(String text, UUID folderId) {
        files.setValue(repository.searchTrashedFiles(text == null ? "" : text));
    }
}
