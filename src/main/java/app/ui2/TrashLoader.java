/*
 * Takes every file out of the trash through the file manager. n gathers the ids of all trash files
 * and passes them to moveFilesAsync with false as the flag. On success the trash list is
 * refreshed; on error the message is logged and nothing else changes. f builds a fresh instance
 * with the given continuation and calls n straight away.
 */
package app.ui2;

import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.UUID;

import su.valvitro.memorieskeeper.model.File;
import su.valvitro.memorieskeeper.view.activity.ATrash;
import app.files.FileManager;
import logging.MainThreadHolder;
import payment.network.request.ScopeLauncher;

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ATrash$initView$2", f = "ATrash.kt", l = {}, m = "invokeSuspend")
public final class TrashLoader extends mf.i_2 implements rf.q_2 {
    public final ATrash trash;

    @Override
    public final Object f(Object scope, Object view, Object continuation) {
        return new TrashLoader(trash, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ScopeLauncher.throwOnFailure(result);
        // The ids are gathered first, so later changes to the results don't alter this request.
        final ArrayList arrayList = new ArrayList();
        final ATrash activity = trash;
        io.realm.a1_2<File> trashFiles = activity.getTrashFiles();
        // One id is added per file in the results.
        OsResults.a_2 iterator = trashFiles.new c_2();
        while (iterator.hasNext()) {
            arrayList.add(((File) iterator.next()).getId());
        }
        activity.getFileManager().moveFilesAsync(arrayList, false, new FileManager.Callback() {
            public final void onError(Throwable throwable) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                // A failure is logged and the list is not refreshed.
                MainThreadHolder.log(throwable.getMessage());
            }

            public final void onSuccess(UUID uuid) {
                int i = ATrash.DEFAULT_ARG;
                // The list is reloaded after the move so it shows the files left.
                activity.refreshList();
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    public TrashLoader(ATrash aTrash, kf.d_2<? super TrashLoader> continuation) {
        super(3, (kf.d_2) continuation);
        this.trash = aTrash;
    }
}
