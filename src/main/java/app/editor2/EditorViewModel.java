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
    public final kotlin.Lazy fileRepository = kotlin.LazyKt.lazy(new FileManagerProvider(this, ji.b_2.d));
    public final kotlin.Lazy fileService = kotlin.LazyKt.lazy(new FileServiceProvider(this, ji.b_2.d));
    public final kotlin.Lazy settings = kotlin.LazyKt.lazy(new SettingsProvider(this, ji.b_2.d));

    public final kotlin.Lazy realm;

    /**
     * Keyed by file UUID; the value is how many times trackEdit ran for that id.
     */
    public final LinkedHashMap pendingCounts;

    public EditorViewModel(Application application) {
        super(application);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");

        b1_2 job = fd.h_2.c();

        kotlinx.coroutines.scheduling.c_2 defaultScheduler = j0_2.a;
        this.scope = fd.h_2.b(kf.f_2.a_2.a_3.c(job, kotlinx.coroutines.internal.q_2.a));
        this.pendingCounts = new LinkedHashMap<>();

        // Starts from an empty File, so getId() and setUpdatedAt() have an object to act on before
        // storeFile replaces it.
        this.file = new File();
        // The Realm comes from EditorRealmFactory, which returns the default instance; onCleared
        // closes it.
        this.realm = kotlin.LazyKt.lazy(EditorRealmFactory.instance);
    }

    // Counts edits per file id and marks the current file as updated.
    public final void trackEdit(String str, UUID uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "id");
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "whoCalls");
        Log.d("EditorViewModel", "saveFileInDatabase: " + this.file.getId());
        new app.files2.FileRepository(getRealm()).createFile(this.file, new SaveCallback(fileIdCallback, this, z, str));
    }

    /**
     * Returns true only when a valid Realm object differs from the current copy. A null or invalid
     * object, or an equal one, leaves this.file unchanged.
     */
    public final boolean storeFile(File file) {
        Log.d("EditorViewModel", new StringBuilder("storeFile: ").append(file != null && file.isValid() ? file.getId() : null).toString());
        if (file == null) {
            return false;
        }
        if (file.isValid()) {
            // copyFromRealm gives an unmanaged copy, so later edits need no write transaction.
            File file2 = getRealm().copyFromRealm(file);
            if (!this.file.equals(file2)) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(file2, "copyFromRealm");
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

    /**
     * Stores the page's HTML as the text of file (an empty page, null, becomes an empty
     * paragraph) and saves it; upload asks for a one-time sync afterwards, caller names the
     * requester in the log.
     */
    public final void saveText(File file, String html, boolean upload, String caller) {
        file.setText(html != null ? html : "<p></p>");
        if (file == this.file) {
            saveFileInDatabase(null, upload, caller);
        } else {
            new app.files2.FileRepository(getRealm()).createFile(file, null);
        }
    }

    /**
     * Makes another file of the sibling list the current one: the one at position, or the one
     * delta places from the current file. A step that leaves the list stays on the same place.
     * Returns true when the current file changed, so the screen has to show it.
     */
    public final boolean openNext(Integer position, int delta) {
        RealmResults<File> list = this.files;
        if (list == null || list.isEmpty()) {
            return false;
        }
        int index;
        if (position != null) {
            index = position;
        } else {
            // -1 when the current file is no longer in the list.
            index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (this.file.getId().equals(list.get(i).getId())) {
                    index = i;
                    break;
                }
            }
        }
        int target = index + delta;
        if (target < 0 || target >= list.size()) {
            target = index;
        }
        target = Math.floorMod(target, list.size());
        return storeFile(list.get(target));
    }

    /**
     * Creates the new current file once its parent is known: it takes the parent's root, is a
     * sheet (folder "0"), and gets a random icon of the icon pack and a random palette colour.
     * callback gets the id when the file is stored. No parent found creates nothing.
     */
    public final void onParentLoaded(RealmResults<File> parents, app.files2.FileRepository.FileIdCallback callback) {
        if (parents == null || parents.isEmpty()) {
            return;
        }
        File parent = parents.first();
        File newFile = this.file;
        newFile.setRootId(parent.getRootId());
        newFile.setFolder("0");
        iconpack.ColorCatalog iconPack = ((su.valvitro.memorieskeeper.App) getApplication()).getIconPack();
        if (iconPack != null && !iconPack.getItems().isEmpty()) {
            iconmodel.ColorItem icon = iconPack.getItems().get(new java.util.Random().nextInt(iconPack.getItems().size()));
            newFile.setIcon(icon != null ? icon.getIconRes() : -1);
        }
        java.util.List<String> colors = su.valvitro.memorieskeeper.lib.ColorPaletteView.colors;
        newFile.setColor(android.graphics.Color.parseColor(colors.get(new java.util.Random().nextInt(colors.size()))));
        new app.files2.FileRepository(getRealm()).createFile(newFile, callback);
    }

    /**
     * Inside a write transaction on realm: puts the current file's smart notes (the last
     * analysis result) on the stored file fileId and marks it changed. A file that is not stored
     * yet is left alone.
     */
    public final void copySmartNotes(Realm realm, UUID fileId) {
        File stored = realm.where(File.class).equalTo("id", fileId).findFirst();
        if (stored == null) {
            return;
        }
        app.files.FileManager.prepareSmartNotes(this.file, false);
        io.realm.RealmList<su.valvitro.memorieskeeper.model.SmartNote> notes = stored.getSmartNotes();
        notes.clear();
        for (su.valvitro.memorieskeeper.model.SmartNote note : this.file.getSmartNotes()) {
            notes.add(realm.copyToRealmOrUpdate(note));
        }
        stored.setUpdatedAt(this.file.getUpdatedAt());
    }

    /**
     * After the analysis result is stored (or failed to be): the current file's reminders are
     * scheduled again for its new smart notes.
     */
    public final void onSmartNotesSaved() {
        android.content.Context context = su.valvitro.memorieskeeper.App.appContext;
        if (context != null) {
            reminders.SmartNoteNotifier.scheduleFileReminders(this.file, context);
        }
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
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "<get-realm>(...)");
        return (Realm) value;
    }

    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
