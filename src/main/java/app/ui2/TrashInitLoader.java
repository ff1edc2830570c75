/*
 * Empties the trash. n collects the id of every file in the trash results, then asks the file
 * manager to delete them asynchronously. On success the trash list is refreshed; on error the
 * message is only logged and the list is left as is. f creates a fresh instance with the given
 * continuation and runs n at once.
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

@mf.e_2(c = "su.valvitro.memorieskeeper.view.activity.ATrash$initView$1", f = "ATrash.kt", l = {}, m = "invokeSuspend")
public final class TrashInitLoader extends mf.i_2 implements rf.q_2 {
    public final ATrash trash;

    @Override
    public final Object f(Object scope, Object view, Object continuation) {
        return new TrashInitLoader(trash, (kf.d_2) continuation).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object n(Object result) {
        ScopeLauncher.throwOnFailure(result);
        // The ids are copied into a plain list before the async call, so the request uses the
        // files present at this moment.
        final ArrayList arrayList = new ArrayList();
        final ATrash activity = trash;
        io.realm.a1_2<File> trashFiles = activity.getTrashFiles();
        // Walks the results with their own iterator, adding one id per file.
        OsResults.a_2 iterator = trashFiles.new c_2();
        while (iterator.hasNext()) {
            arrayList.add(((File) iterator.next()).getId());
        }
        // The callback holds the final activity reference so it can refresh that same screen.
        activity.getFileManager().deleteFilesAsync(arrayList, new FileManager.Callback() {
            @Override
            public final void onError(Throwable throwable) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Errors are logged only; no refresh happens.
                MainThreadHolder.log(throwable.getMessage());
            }

            @Override
            public final void onSuccess(UUID uuid) {
                int i = ATrash.DEFAULT_ARG;
                // A refresh runs after each success, so the list shows what the delete left.
                activity.refreshList();
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    public TrashInitLoader(ATrash aTrash, kf.d_2<? super TrashInitLoader> continuation) {
        super(3, (kf.d_2) continuation);
        this.trash = aTrash;
    }
}
