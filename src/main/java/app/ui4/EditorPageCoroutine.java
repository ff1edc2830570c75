/*
 * A suspend lambda run by BlockingRunner. Its body launches an EditorPageUiCoroutine in the
 * receiving scope, passing the same file, adapter, result ref, view model and file id. It returns
 * Unit without waiting for that launch. invoke first calls create, which copies the captured
 * values into a new instance and records the scope. invokeSuspend then runs on that copy, so
 * create must come before the body.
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
import app.editor2.EditorViewModel;

@DebugMetadata(c = "su.valvitro.memorieskeeper.adapter.ScreenSlidePagerAdapter$getEditorFragment$1$2$1", f = "ScreenSlidePagerAdapter.kt", l = {}, m = "invokeSuspend")
public final class EditorPageCoroutine extends SuspendLambda implements Function2 {
    public final File file;
    public final SlidePagerAdapter host;
    public final ObjectRef<EditorFragment> resultRef;
    public final EditorViewModel viewModel;
    public final String fileId;
    // Set only in create; invokeSuspend reads it, so running the body on an instance that create
    // did not produce would use a null scope.
    public Object scope;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke works on a fresh copy from create, so the instance holding the captured
        // values is never given a scope itself.
        return ((EditorPageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSupport.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The launched coroutine receives the same captured values and the fileId this instance
        // was created with.
        CoroutineSupport.launch(coroutineScope, null, new EditorPageUiCoroutine(this.file, this.host, this.resultRef, this.viewModel, this.fileId, null), 3);
        return Unit.INSTANCE;
    }

    public EditorPageCoroutine(File file, SlidePagerAdapter adapter, ObjectRef<EditorFragment> ref, EditorViewModel model, String id, Continuation<? super EditorPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.host = adapter;
        this.resultRef = ref;
        this.viewModel = model;
        this.fileId = id;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new continuation is passed on so the copy resumes whatever started it.
        EditorPageCoroutine coroutine = new EditorPageCoroutine(this.file, this.host, this.resultRef, this.viewModel, this.fileId, (Continuation) continuation);
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }
}
