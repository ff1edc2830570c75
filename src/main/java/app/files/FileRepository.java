/*
 * Runs Realm queries for files, folders, smart notes, clusters, the dictionary and sync sessions,
 * and starts asynchronous copy and move transactions. Each query method opens a local instance
 * through the lazily resolved RealmManager and calls closeInstance in a finally block or on its
 * early-return path, so every open is paired with a close even on an exception. Sort fields and
 * directions come from the SessionHolder settings, which are read again on every call, so a
 * settings change shows in the next query. Path building walks the parent chain one findFileById
 * call at a time, and each step opens and closes its own instance.
 */
package app.files;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import storage.SessionHolder;
import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.model.Klaster;
import su.valvitro.memorieskeeper.model.SmartNote;
import su.valvitro.memorieskeeper.model.SyncSession;

/**
 * Keeps no Realm instance between calls; the two lazy fields are the only state, and all methods
 * share them.
 */
public final class FileRepository implements si.a_2 {
    /**
     * Resolved once, on the first getRealmManager call, through RealmSessionProvider, which asks
     * for a RealmManager.
     */
    private final kotlin.Lazy realmManager;
    /**
     * SessionHolder with the sort and display settings, resolved once on the first getSettings
     * call through SettingsProvider.
     */
    public final kotlin.Lazy settings;

    public FileRepository() {
        // The same mode is handed to every provider built here.
        ji.b_2 mode = ji.b_2.d;
        kotlin.LazyKt.lazy(new RealmManagerProvider(this, mode));
        settings = kotlin.LazyKt.lazy(new SettingsProvider(this, mode));
        realmManager = kotlin.LazyKt.lazy(new RealmSessionProvider(this, mode));
    }

    // Prepends the names of all parent folders, walking up to the top
    public final String buildPath(String path, File file) {
        // A null parentId makes findFileById return null, which ends the recursion at the top
        // folder.
        File parentFile = findFileById(file.getParentId());
        // The file's own name is never added. Example: c under b under top folder a gives
        // buildPath("", c) → buildPath("/b", b) → buildPath("/a/b", a), and a has no parent, so
        // the result is "/a/b".
        return parentFile != null ? buildPath("/" + parentFile.getName() + path, parentFile) : path;
    }

    public final @androidx.annotation.Nullable String getFilePath(File file) {
        // With only rootId set the method goes on, and buildPath returns "" because
        // findFileById(null) yields null.
        if (file.getParentId() == null && file.getRootId() == null) {
            return null;
        }
        return buildPath("", file);
    }

    public final RealmResults<File> getChildFiles(File file) {
        Realm realm = getRealmManager().openLocalInstance();
        RealmQuery<File> query;
        try {
            query = realm.h0(File.class);
            query.a.b();
            // Lists by the given file's id under parentId; file must not be null, since getId is
            // called on it.
            query.h("parentId", file.getId());
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    public final Dictionary getDictionary() {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            // No condition is added before j(), so which Dictionary comes back depends only on
            // what is stored.
            return (Dictionary) realm.h0(Dictionary.class).j();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    public final File findFileById(UUID id) {
        Realm realm = getRealmManager().openLocalInstance();
        File file;
        // For a null id no query runs, but the instance opened above is still closed, so the
        // open/close pairing holds.
        if (id != null) {
            try {
                RealmQuery<File> query = realm.h0(File.class);
                query.a.b();
                query.h("id", id);
                file = (File) query.j();
            } finally {
                getRealmManager().closeInstance();
            }
        } else {
            getRealmManager().closeInstance();
            file = null;
        }
        return file;
    }

    public final RealmResults<File> searchFiles(UUID folderId, String searchText, UUID userId, boolean hideProjects) {
        Realm realm = getRealmManager().openLocalInstance();
        RealmQuery<File> query = realm.h0(File.class);
        // When realm.q() is true, the instance is closed at once and null is returned, so callers
        // must handle a null result.
        if (realm.q()) {
            getRealmManager().closeInstance();
            return null;
        }

        // These lists run in parallel: the sort field at each index pairs with the direction at
        // the same index, so every add to one needs an add to the other.
        ArrayList<String> sortFields = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        // The folder flag is always the first key; sortFoldersBottom flips it to DESCENDING.
        sortFields.add("folder");
        sortOrders.add(getSettings().sortFoldersBottom() ? Sort.DESCENDING : Sort.ASCENDING);

        // When enabled, favourite always sorts DESCENDING and sits between the folder key and the
        // user's field.
        if (getSettings().sortFavouritesTop()) {
            sortFields.add("favourite");
            sortOrders.add(Sort.DESCENDING);
        }

        // Example: sortFoldersBottom true, sortFavouritesTop false, getSortBy "name" and sortAsc
        // true give fields [folder, name] with orders [DESCENDING, ASCENDING].
        sortFields.add(getSettings().getSortBy());
        sortOrders.add(getSettings().sortAsc() ? Sort.ASCENDING : Sort.DESCENDING);

        try {
            query.a.b();
            // The inTrash and wipedOut conditions are added on every call, before any branch.
            query.n("inTrash", Boolean.TRUE);
            query.a.b();
            query.n("wipedOut", Boolean.TRUE);
            // User, project and folder conditions apply only when searchText is empty; any
            // non-empty text searches across all of them.
            if (searchText.isEmpty()) {
                if (userId != null) {
                    query.a.b();
                    query.h("userId", userId);
                }
                // hideProjects wins over folderId: when both are given, folderId is not used.
                if (hideProjects) {
                    query.a.b();
                    query.l("parentId");
                    query.a.b();
                    query.l("rootId");
                } else if (folderId != null) {
                    query.a.b();
                    query.h("parentId", folderId);
                }
            }
            query.a.b();
            query.a();
            // searchText is applied to both the text and name fields, case-insensitively.
            query.b("text", searchText, Case.INSENSITIVE);
            query.o();
            query.b("name", searchText, Case.INSENSITIVE);
            query.d();
            query.a.b();
            // toArray with zero-length arrays yields arrays sized to each list, so the field and
            // direction counts match.
            query.q(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    /**
     * Uses the same sort keys as searchFiles, but sets only the inTrash condition, with no
     * wipedOut, user or folder conditions and no empty-text branch.
     */
    public final RealmResults<File> searchTrashedFiles(String searchText) {
        ArrayList<String> sortFields = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        Realm realm = getRealmManager().openLocalInstance();
        sortFields.add("folder");
        sortOrders.add(getSettings().sortFoldersBottom() ? Sort.DESCENDING : Sort.ASCENDING);

        if (getSettings().sortFavouritesTop()) {
            sortFields.add("favourite");
            sortOrders.add(Sort.DESCENDING);
        }

        sortFields.add(getSettings().getSortBy());
        sortOrders.add(getSettings().sortAsc() ? Sort.ASCENDING : Sort.DESCENDING);

        try {
            RealmQuery<File> query = realm.h0(File.class);
            query.e("inTrash", Boolean.TRUE);
            query.a.b();
            query.a();
            query.b("text", searchText, Case.INSENSITIVE);
            query.o();
            query.b("name", searchText, Case.INSENSITIVE);
            query.d();
            query.a.b();
            query.q(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
            // The result is produced inside the try, before finally closes the instance.
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * Sorts by the project settings rather than the file settings, and puts no folder key first.
     */
    public final RealmResults<File> getFolderList() {
        Realm realm = getRealmManager().openLocalInstance();
        ArrayList<String> sortFields = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        if (getSettings().sortProjectsTop()) {
            sortFields.add("favourite");
            sortOrders.add(Sort.DESCENDING);
        }

        sortFields.add(getSettings().getSortProjectsBy());
        sortOrders.add(getSettings().sortProjectsAsc() ? Sort.ASCENDING : Sort.DESCENDING);
        RealmQuery<File> query;
        try {
            query = realm.h0(File.class);
            query.n("inTrash", Boolean.TRUE);
            query.a.b();
            query.n("wipedOut", Boolean.TRUE);
            query.a.b();
            query.g("folder", "1");
            query.q(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    /**
     * Same conditions as getFolderList plus parentFolderId under parentId; a null id is passed to
     * the query unchanged.
     */
    public final RealmResults<File> getFoldersIn(UUID parentFolderId) {
        Realm realm = getRealmManager().openLocalInstance();
        ArrayList<String> sortFields = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        if (getSettings().sortProjectsTop()) {
            sortFields.add("favourite");
            sortOrders.add(Sort.DESCENDING);
        }

        sortFields.add(getSettings().getSortProjectsBy());
        sortOrders.add(getSettings().sortProjectsAsc() ? Sort.ASCENDING : Sort.DESCENDING);
        RealmQuery<File> query;
        try {
            query = realm.h0(File.class);
            query.n("inTrash", Boolean.TRUE);
            query.a.b();
            query.n("wipedOut", Boolean.TRUE);
            query.a.b();
            query.g("folder", "1");
            query.a.b();
            query.h("parentId", parentFolderId);
            query.q(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    /**
     * Unsorted, and the COMPLETED "0" condition is always added, whatever the showCompleted
     * setting.
     */
    public final RealmResults<SmartNote> getReminderNotes() {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<SmartNote> query = realm.h0(SmartNote.class);
            query.e(SmartNote.REMINDER, Boolean.TRUE);
            query.a.b();
            query.g(SmartNote.COMPLETED, "0");
            query.a.b();
            query.n(SmartNote.IN_TRASH, Boolean.TRUE);
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * Unsorted; smartNoteId goes to the query as given, null included.
     */
    public final RealmResults<Klaster> getClustersBySmartNote(UUID smartNoteId) {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<Klaster> query = realm.h0(Klaster.class);
            query.a.b();
            query.h(Klaster.SMART_NOTE_ID, smartNoteId);
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * getFolderList's conditions plus a parentId condition that takes no value, in place of the id
     * that getFoldersIn passes.
     */
    public final RealmResults<File> getRootFolders() {
        Realm realm = getRealmManager().openLocalInstance();
        ArrayList<String> sortFields = new ArrayList<>();
        ArrayList<Sort> sortOrders = new ArrayList<>();

        if (getSettings().sortProjectsTop()) {
            sortFields.add("favourite");
            sortOrders.add(Sort.DESCENDING);
        }

        sortFields.add(getSettings().getSortProjectsBy());
        sortOrders.add(getSettings().sortProjectsAsc() ? Sort.ASCENDING : Sort.DESCENDING);

        try {
            RealmQuery<File> query = realm.h0(File.class);
            query.n("inTrash", Boolean.TRUE);
            query.a.b();
            query.n("wipedOut", Boolean.TRUE);
            query.a.b();
            query.g("folder", "1");
            query.a.b();
            query.l("parentId");
            query.q(sortFields.toArray(new String[0]), sortOrders.toArray(new Sort[0]));
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * Spans all files: no inTrash, wipedOut or folder condition is set.
     */
    public final RealmResults<File> getSelectedFiles() {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<File> query = realm.h0(File.class);
            query.a.b();
            query.e("selected", Boolean.TRUE);
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * Unlike findFileById, a null id is not checked here and goes straight to the query.
     */
    public final SmartNote findSmartNoteById(UUID id) {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<SmartNote> query = realm.h0(SmartNote.class);
            query.a.b();
            query.h(SmartNote.ID, id);
            return (SmartNote) query.j();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    public final RealmResults<SmartNote> getNotesForDay(Calendar calendar, UUID rootId) {
        RealmQuery<SmartNote> query;
        Realm realm = getRealmManager().openLocalInstance();

        // One sort key from the note settings, independent of the file and project sort settings.
        String[] sortFields = {getSettings().getNoteSortBy()};
        Sort[] sortOrders = {getSettings().sortNotesAsc() ? Sort.ASCENDING : Sort.DESCENDING};

        boolean showCompleted = getSettings().showCompleted();

        // Mutates the caller's Calendar: on return it holds 23:59:59.999 of the same day.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        // Example: a calendar at 14:30 gives dateFrom at 00:00:00.000 and dateUntil at
        // 23:59:59.999 of that day, in the calendar's own time zone.
        long dateFrom = calendar.getTimeInMillis(); //date from 00:00:00
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        long dateUntil = calendar.getTimeInMillis(); //date until 23:59:59

        try {
            query = realm.h0(SmartNote.class);
            // A null rootId adds no root condition, so notes of all roots are considered.
            if (rootId != null) {
                query.a.b();
                query.h(SmartNote.ROOT_ID, rootId);
                query.a.b();
            }
            query.n(SmartNote.IN_TRASH, Boolean.TRUE);
            query.a.b();
            // The day start is paired with the note's UNTIL_DATE and the day end with its
            // FROM_DATE.
            query.k(dateFrom, SmartNote.UNTIL_DATE);
            query.a.b();
            query.m(dateUntil, SmartNote.FROM_DATE);

            // With showCompleted on, no COMPLETED condition is added.
            if (!showCompleted) {
                query.a.b();
                query.g(SmartNote.COMPLETED, "0");
            }
            query.q(sortFields, sortOrders);
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    /**
     * Same root, IN_TRASH and completed handling as getNotesForDay, without the date bounds.
     */
    public final RealmResults<SmartNote> getTrashedNotes(UUID rootId) {
        RealmQuery<SmartNote> query;
        Realm realm = getRealmManager().openLocalInstance();

        String[] sortFields = {getSettings().getNoteSortBy()};
        Sort[] sortOrders = {getSettings().sortNotesAsc() ? Sort.ASCENDING : Sort.DESCENDING};

        boolean showCompleted = getSettings().showCompleted();
        try {
            query = realm.h0(SmartNote.class);
            if (rootId != null) {
                query.a.b();
                query.h(SmartNote.ROOT_ID, rootId);
            }
            query.a.b();
            query.n(SmartNote.IN_TRASH, Boolean.TRUE);

            if (!showCompleted) {
                query.a.b();
                query.g(SmartNote.COMPLETED, "0");
            }
            query.q(sortFields, sortOrders);
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    public final RealmResults<SmartNote> getNotesBySheet(UUID sheetId) {
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<SmartNote> query = realm.h0(SmartNote.class);
            query.a.b();
            query.h(SmartNote.FILE_ID, sheetId);
            return query.i();
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * Returns raw RealmResults of SmartNote: a REMINDER condition plus optional root, text and
     * completed conditions.
     */
    public final RealmResults searchReminders(String searchText, UUID rootId) {
        Realm realm = getRealmManager().openLocalInstance();

        String[] sortFields = {getSettings().getNoteSortBy()};
        Sort[] sortOrders = {getSettings().sortNotesAsc() ? Sort.ASCENDING : Sort.DESCENDING};

        boolean showCompleted = getSettings().showCompleted();
        RealmQuery<SmartNote> query;
        try {
            query = realm.h0(SmartNote.class);
            if (rootId != null) {
                query.a.b();
                query.h(SmartNote.ROOT_ID, rootId);
            }
            query.a.b();
            query.e(SmartNote.REMINDER, Boolean.TRUE);
            query.a.b();
            query.n(SmartNote.IN_TRASH, Boolean.TRUE);
            // The text condition is added only when bg.j_2.K returns false for searchText, and it
            // uses Case.SENSITIVE, unlike the file searches.
            if (!bg.j_2.K(searchText)) {
                query.a.b();
                query.a();
                query.b(SmartNote.TEXT, searchText, Case.SENSITIVE);
                query.d();
            }
            if (!showCompleted) {
                query.a.b();
                query.g(SmartNote.COMPLETED, "0");
            }
            query.q(sortFields, sortOrders);
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    /**
     * Same as searchReminders, but with WISH in place of REMINDER.
     */
    public final RealmResults searchWishes(String searchText, UUID rootId) {
        Realm realm = getRealmManager().openLocalInstance();

        String[] sortFields = {getSettings().getNoteSortBy()};
        Sort[] sortOrders = {getSettings().sortNotesAsc() ? Sort.ASCENDING : Sort.DESCENDING};

        boolean showCompleted = getSettings().showCompleted();
        RealmQuery<SmartNote> query;
        try {
            query = realm.h0(SmartNote.class);
            if (rootId != null) {
                query.a.b();
                query.h(SmartNote.ROOT_ID, rootId);
            }
            query.a.b();
            query.e(SmartNote.WISH, Boolean.TRUE);
            query.a.b();
            query.n(SmartNote.IN_TRASH, Boolean.TRUE);
            if (!bg.j_2.K(searchText)) {
                query.a.b();
                query.a();
                query.b(SmartNote.TEXT, searchText, Case.SENSITIVE);
                query.d();
            }
            if (!showCompleted) {
                query.a.b();
                query.g(SmartNote.COMPLETED, "0");
            }
            query.q(sortFields, sortOrders);
        } finally {
            getRealmManager().closeInstance();
        }
        return query.i();
    }

    public final SyncSession findSyncSession(String type) {
        SyncSession session;
        Realm realm = getRealmManager().openLocalInstance();
        try {
            RealmQuery<SyncSession> query = realm.h0(SyncSession.class);
            query.a.b();
            query.g(SyncSession.TYPE, type);
            // The session is taken inside the try, before the instance is closed.
            session = (SyncSession) query.j();
            return session;
        } finally {
            getRealmManager().closeInstance();
        }
    }

    /**
     * The main screen's insert panel, copy mode: each listed file and its subtree go into folderId
     * under new ids (MoveFilesTransaction kind 1); then FolderSuccessCallback closes the store and
     * asks for a sync ("copyFiles").
     */
    public final void copyToFolder(UUID folderId, List<UUID> fileIds) {
        // Each call makes a fresh FileManager and its own lazy RealmManager, separate from this
        // repository's realmManager field.
        FileManager fileManager = new FileManager();
        kotlin.Lazy manager = kotlin.LazyKt.lazy(new CopyRealmManagerProvider(fileManager, ji.b_2.d));
        // getValue resolves the manager now, so the instance is open before the transaction is
        // queued; it is left open here.
        Realm realm = ((RealmManager) manager.getValue()).openLocalInstance();
        // executeTransactionAsync returns at once and the work runs later; both callbacks share
        // the same lazy manager. Kind 1 goes to the transaction and the success callback, while
        // the error callback gets 2.
        realm.executeTransactionAsync(new MoveFilesTransaction(fileIds, fileManager, folderId, 1),
                new FolderSuccessCallback(fileManager, manager, 1), new TransactionErrorCallback(null, manager, 2));
    }

    /**
     * The main screen's insert panel, move mode: each listed file that exists, with its subtree,
     * goes into folderId keeping its id (MoveFilesTransaction kind 0); then a sync ("moveFiles").
     */
    public final void moveToFolder(UUID folderId, List<UUID> fileIds) {
        // Same shape as copyToFolder, with CutRealmManagerProvider and kind 0 for the transaction
        // and both callbacks.
        FileManager fileManager = new FileManager();
        kotlin.Lazy manager = kotlin.LazyKt.lazy(new CutRealmManagerProvider(fileManager, ji.b_2.d));
        Realm realm = ((RealmManager) manager.getValue()).openLocalInstance();
        realm.executeTransactionAsync(new MoveFilesTransaction(fileIds, fileManager, folderId, 0),
                new FolderSuccessCallback(fileManager, manager, 0), new TransactionErrorCallback(null, manager, 0));
    }

    /**
     * Every call after the first reuses the cached manager, since kotlin's lazy computes it only
     * once.
     */
    public final RealmManager getRealmManager() {
        return (RealmManager) realmManager.getValue();
    }

    /**
     * Settings getters are read afresh each time a query is built; only the SessionHolder itself
     * is cached.
     */
    public final SessionHolder getSettings() {
        return (SessionHolder) settings.getValue();
    }

    /**
     * The providers built in the constructor call u0() on this repository when resolving their
     * dependency.
     */
    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
