/*
 * A suspend lambda launched by EditorPageCoroutine. When its file is non-null, it posts a
 * ConnectivityTask to the adapter's activity. The task carries the result ref, view model, adapter
 * and file id. create copies the captured values but keeps no scope, because the body never uses
 * one.
 */
package app.ui4;

import dg.CoroutineScope;
import payment.network.request.CoroutineSupport;
import kotlin.Unit;
import kf.Continuation;
import mf.DebugMetadata;
import mf.SuspendLambda;
import rf.Function2;
import sf.ObjectRef;
import su.valvitro.memorieskeeper.model.File;
import u3.EditorFragment;
import app.tasks2.ConnectivityTask;
import app.editor2.EditorViewModel;

@DebugMetadata(c = "su.valvitro.memorieskeeper.adapter.ScreenSlidePagerAdapter$getEditorFragment$1$2$1$1", f = "ScreenSlidePagerAdapter.kt", l = {}, m = "invokeSuspend")
public final class EditorPageUiCoroutine extends SuspendLambda implements Function2 {
    public final File file;
    public final SlidePagerAdapter host;
    public final ObjectRef<EditorFragment> resultRef;
    public final EditorViewModel viewModel;
    public final String fileId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditorPageUiCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSupport.throwOnFailure(obj);
        final File file2 = this.file;
        // A null file skips the UI work entirely and the coroutine still completes normally.
        if (file2 != null) {
            SlidePagerAdapter host2 = this.host;
            // runOnUiThread runs the task at once if already on the main thread, and otherwise
            // queues it there, so the task touches views only on the main thread.
            host2.activity.runOnUiThread(new ConnectivityTask(this.resultRef, this.viewModel, host2, this.fileId, 1));
        }
        return Unit.INSTANCE;
    }

    public EditorPageUiCoroutine(File file, SlidePagerAdapter adapter, ObjectRef<EditorFragment> ref, EditorViewModel model, String id, Continuation<? super EditorPageUiCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.host = adapter;
        this.resultRef = ref;
        this.viewModel = model;
        this.fileId = id;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new EditorPageUiCoroutine(this.file, this.host, this.resultRef, this.viewModel, this.fileId, (Continuation) continuation);
    }
}
