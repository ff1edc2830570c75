package app.editor2;

import android.app.Application;
import android.util.Log;

import dg.b1_2;
import dg.j0_2;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.LinkedHashMap;
import java.util.UUID;

import app.files.FileRepository;
import su.valvitro.memorieskeeper.model.File;

/**
 * Keeps a detached copy of the file being edited, counts edits per file id and writes the copy
 * back through FileSaver.
 */
public final class EditorViewModel extends androidx.lifecycle.AndroidViewModel implements si.a_2 {

    public final kotlinx.coroutines.internal.e_2 scope;
    public RealmResults<File> files;
    public File file;

    public int pendingSaves;
    public final hf.l_2 fileRepository = hf.g_2.b(new FileManagerProvider(this, ji.b_2.d));
    public final hf.l_2 fileService = hf.g_2.b(new FileServiceProvider(this, ji.b_2.d));
    public final hf.l_2 settings = hf.g_2.b(new SettingsProvider(this, ji.b_2.d));

    public final hf.l_2 realm;

    /**
     * Keyed by file UUID; the value is how many times trackEdit ran for that id.
     */
    public final LinkedHashMap pendingCounts;

    public EditorViewModel(Application application) {
        super(application);
        sf.j_2.f("application", application);

        b1_2 job = fd.h_2.c();

        kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
        this.scope = fd.h_2.b(kf.f_2.a_2.a_3.c(job, kotlinx.coroutines.internal.q_2.a));
        this.pendingCounts = new LinkedHashMap<>();

        // Starts from an empty File, so getId() and setUpdatedAt() have an object to act on before
        // storeFile replaces it.
        this.file = new File(null, null, 0, 0, null, null, null, null, null, null, false, null, 0L, 0L, 0L, null, false, false, false, 524287, null);
        // The Realm comes from EditorRealmFactory, which returns the default instance; onCleared
        // closes it.
        this.realm = hf.g_2.b(EditorRealmFactory.instance);
    }

    // Counts edits per file id and marks the current file as updated.
    public final void trackEdit(String str, UUID uuid) {
        sf.j_2.f("id", uuid);
        LinkedHashMap counts = this.pendingCounts;
        // The first edit for an id stores 1 and later ones add 1, so three calls give 3.
        Integer integer = (Integer) counts.get(uuid);
        if (integer != null) {
            counts.put(uuid, integer.intValue() + 1);
        } else {
            counts.put(uuid, 1);
        }
        // this.file is an unmanaged copy, so only memory changes until saveFileInDatabase writes
        // it.
        this.file.setUpdatedAt(System.currentTimeMillis());
    }

    /**
     * z becomes SaveCallback's sync flag and str its caller name, used once the file is created.
     */
    public final void saveFileInDatabase(app.files2.FileRepository.FileIdCallback fileIdCallback, boolean z, String str) {
        sf.j_2.f("whoCalls", str);
        Log.d("EditorViewModel", "saveFileInDatabase: " + this.file.getId());
        new app.files2.FileRepository(getRealm()).createFile(this.file, new SaveCallback(fileIdCallback, this, z, str));
    }

    /**
     * Returns true only when a valid Realm object differs from the current copy. A null or invalid
     * object, or an equal one, leaves this.file unchanged.
     */
    public final boolean storeFile(File file) {
        Log.d("EditorViewModel", new StringBuilder("storeFile: ").append(file != null ? file.getId() : null).toString());
        if (file == null) {
            return false;
        }
        if (file.isValid()) {
            // copyFromRealm gives an unmanaged copy, so later edits need no write transaction.
            File file2 = getRealm().copyFromRealm(file);
            if (!this.file.equals(file2)) {
                sf.j_2.e("copyFromRealm", file2);
                this.file = file2;
                return true;
            }
        }
        return false;
    }

    /**
     * Reloads the current id from the repository; returns false when nothing is found or nothing
     * changed.
     */
    public final boolean refreshFile() {
        File fileById = ((FileRepository) this.fileRepository.getValue()).findFileById(this.file.getId());
        if (fileById != null) {
            return storeFile(fileById);
        }
        return false;
    }

    @Override
    public final void onCleared() {
        // The Realm is closed before the coroutine scope is cancelled.
        getRealm().close();
        fd.h_2.g(this.scope.a);
    }

    /**
     * False for ids that were never tracked and for counts of 0.
     */
    public final boolean hasPendingSaves() {
        Integer integer = (Integer) this.pendingCounts.get(this.file.getId());
        return integer != null && integer.intValue() > 0;
    }

    public final Realm getRealm() {
        Object value = this.realm.getValue();
        sf.j_2.e("<get-realm>(...)", value);
        return (Realm) value;
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
