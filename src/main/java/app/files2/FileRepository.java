/*
 * Reads and writes File records in one Realm. observeFile and queryFiles build queries, run them
 * into result sets and wrap those in FileLiveData, so observers get updates. createFile hands the
 * record to SaveFileTransaction. Sort preferences come from a SessionHolder2 that is resolved
 * lazily on first use and then reused.
 */
package app.files2;

import androidx.lifecycle.LiveData;

import app.files.SaveFileTransaction;
import app.looper.LooperGuard;
import storage.SessionHolder2;

import gi.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.realm.BaseRealm;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import si.a_2;

import su.valvitro.memorieskeeper.model.File;

public final class FileRepository implements a_2 {
    public final Realm realm;
    /**
     * Resolved through SettingsInitializer on the first getValue and cached by Lazy afterwards, so
     * all four preference reads in queryFiles hit one instance.
     */
    public final Lazy settings$delegate;

    /**
     * Receives the UUID of a file saved through createFile.
     */
    public interface FileIdCallback {
        void onCreated(UUID uuid);
    }

    public FileRepository(Realm realm) {
        this.realm = realm;
        this.settings$delegate = LazyKt.lazy(new SettingsInitializer(this, ji.b_2.d));
    }

    @Override // si.KoinComponent
    public final c_2 u0() {
        return a_2.a_3.a();
    }

    /**
     * The id must not be null; the query filters the id field by this UUID.
     */
    public final LiveData<RealmResults<File>> observeFile(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "id");
        RealmQuery query = this.realm.h0(File.class);
        BaseRealm baseRealm = query.a;
        baseRealm.b();
        query.h("id", uuid);
        baseRealm.b();
        ((af.a_2) baseRealm.e.capabilities).a("Async query cannot be created on current thread.");
        RealmResults<File> results = query.c(query.b, false);
        return new FileLiveData<>(results);
    }

    public final FileLiveData queryFiles(UUID folderId, String search, UUID userId, boolean topLevel) {
        // Prints the arguments to standard output on every call.
        String message = "getFilesList: " + folderId + ", " + search + ", " + userId + ", " + topLevel;
        System.out.println((Object) message);
        ArrayList fields = new ArrayList();
        ArrayList orders = new ArrayList();
        // Sort keys are built in priority order: folder, then favourite (descending) if enabled,
        // then the chosen field. With folders ascending, favourites first and "name" ascending,
        // the keys are [folder, favourite, name] with orders [ASC, DESC, ASC].
        fields.add("folder");
        orders.add(((SessionHolder2) this.settings$delegate.getValue()).isFoldersDescending() ? Sort.DESCENDING : Sort.ASCENDING);
        if (((SessionHolder2) this.settings$delegate.getValue()).isFavouritesFirst()) {
            fields.add("favourite");
            orders.add(Sort.DESCENDING);
        }
        fields.add(((SessionHolder2) this.settings$delegate.getValue()).getSortField());
        orders.add(((SessionHolder2) this.settings$delegate.getValue()).isSortAscending() ? Sort.ASCENDING : Sort.DESCENDING);
        RealmQuery query = this.realm.h0(File.class);
        Boolean trueValue = Boolean.TRUE;
        query.n("inTrash", trueValue);
        BaseRealm baseRealm = query.a;
        baseRealm.b();
        query.n("wipedOut", trueValue);
        // Owner and folder filters apply only when search is empty, so a non-empty search spans
        // all folders and users. topLevel takes precedence over folderId, and search must not be
        // null.
        if (search.length() == 0) {
            if (userId != null) {
                baseRealm.b();
                query.h("userId", userId);
            }
            if (topLevel) {
                baseRealm.b();
                query.l("parentId");
                baseRealm.b();
                query.l("rootId");
            } else if (folderId != null) {
                baseRealm.b();
                query.h("parentId", folderId);
            }
        }
        baseRealm.b();
        query.g("folder", "0");
        baseRealm.b();
        query.a();
        Case caseMode = Case.INSENSITIVE;
        // Both the text and name fields are matched against search, ignoring case.
        query.b("text", search, caseMode);
        query.o();
        query.b("name", search, caseMode);
        query.d();
        // Both arrays have the same length, so each field pairs with its order by index.
        String[] fieldNames = (String[]) fields.toArray(new String[0]);
        Sort[] sortOrders = (Sort[]) orders.toArray(new Sort[0]);
        baseRealm.b();
        query.q(fieldNames, sortOrders);
        baseRealm.b();
        ((af.a_2) baseRealm.e.capabilities).a("Async query cannot be created on current thread.");
        RealmResults results = query.c(query.b, false);
        return new FileLiveData<>(results);
    }

    public final void createFile(File file, FileIdCallback fileIdCallback) {
        Intrinsics.checkNotNullParameter(file, "file");
        // The transaction receives the file, the callback and this repository; the callback is not
        // null-checked here.
        this.realm.T(new SaveFileTransaction(file, fileIdCallback, this), null, null);
    }
}
