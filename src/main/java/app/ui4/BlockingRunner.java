/*
 * Runs an EditorPageCoroutine to completion on the calling thread and blocks that thread until it
 * finishes. invoke takes a file id string and builds the coroutine from the four captured values
 * plus that id. It builds a context from the empty context and this thread's event loop, and adds
 * the default dispatcher only when no interceptor is present. It then starts a BlockingCoroutine
 * and parks in a loop until that coroutine's state stops being Incomplete. An interrupt, or an
 * exceptional completion, is rethrown unchecked; otherwise invoke returns Unit.
 */
package app.ui4;

import java.util.concurrent.locks.LockSupport;

import dg.BlockingCoroutine;
import dg.CompletedExceptionally;
import dg.CoroutineContextKt;
import dg.CoroutineStart;
import dg.Dispatchers;
import dg.EventLoop;
import dg.Incomplete;
import dg.JobSupportKt;
import dg.ThreadLocalEventLoop;
import kotlin.Unit;
import kf.ContinuationInterceptor;
import kf.CoroutineContext;
import kf.EmptyCoroutineContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import rf.Function1;
import kotlin.jvm.internal.Intrinsics;
import sf.Lambda;
import sf.ObjectRef;
import su.valvitro.memorieskeeper.model.File;
import u3.EditorFragment;
import app.editor2.EditorViewModel;

public final class BlockingRunner extends Lambda implements Function1 {
    /**
     * Captured by the constructor and handed unchanged to each EditorPageCoroutine built in
     * invoke.
     */
    public final File file;
    public final SlidePagerAdapter host;
    public final ObjectRef<EditorFragment> resultRef;
    public final EditorViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException, and a null id is rejected
        // by the check that follows.
        String fileId = (String) obj;
        Intrinsics.checkNotNullParameter(fileId, "id");

        EditorPageCoroutine coroutine = new EditorPageCoroutine(this.file, this.host, this.resultRef, this.viewModel, fileId, null);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.a;
        // The calling thread is captured before the coroutine starts, so the BlockingCoroutine is
        // tied to the thread that will park below.
        Thread thread = Thread.currentThread();
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.a;
        emptyContext.c(key);
        final EventLoop eventLoop = ThreadLocalEventLoop.a();
        emptyContext.w(eventLoop);
        CoroutineContext context = CoroutineContextKt.a(emptyContext, eventLoop, true);
        DefaultScheduler defaultDispatcher = Dispatchers.a;
        // The default dispatcher is added only when the context is not already that dispatcher and
        // holds no ContinuationInterceptor entry, so an interceptor already in the context is
        // kept.
        if (context != defaultDispatcher && context.c(key) == null) {
            context = context.w(defaultDispatcher);
        }
        final BlockingCoroutine blockingCoroutine = new BlockingCoroutine(context, thread, eventLoop);
        CoroutineStart start = CoroutineStart.DEFAULT;
        blockingCoroutine.j0(start, blockingCoroutine, coroutine);
        final EventLoop coroutineLoop = blockingCoroutine.d;
        // coroutineLoop may be null; the loop below and the finally block both test for that
        // before touching it.
        if (coroutineLoop != null) {
            int ignored = EventLoop.f;
            coroutineLoop.j0(false);
        }
        // Runs the event loop on this thread until the coroutine completes.
        joined:
        {
            try {
                // Thread.interrupted clears the flag it reads, so each pass consumes a pending
                // interrupt and leaves the loop to raise InterruptedException.
                while (!Thread.interrupted()) {
                    // With no loop, the park time is Long.MAX_VALUE, so the thread wakes only when
                    // unparked or interrupted.
                    long l0 = coroutineLoop != null ? coroutineLoop.l0() : Long.MAX_VALUE;
                    if (!(blockingCoroutine.K() instanceof Incomplete)) {
                        break joined;
                    }
                    // Passing blockingCoroutine as the blocker object shows what this thread is
                    // parked on in thread dumps.
                    LockSupport.parkNanos(blockingCoroutine, l0);
                }
                // Reached only when the thread was interrupted before the coroutine left the
                // Incomplete state.
                InterruptedException interruptedException = new InterruptedException();
                blockingCoroutine.t(interruptedException);
                throw rethrow(interruptedException);
            } finally {
                // The finally block runs on both the break and the throw path, so h0(false) always
                // follows the earlier j0(false) call.
                if (coroutineLoop != null) {
                    int ignored = EventLoop.f;
                    coroutineLoop.h0(false);
                }
            }
        }
        Object state = JobSupportKt.a(blockingCoroutine.K());
        CompletedExceptionally exceptional = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
        // An exceptional completion rethrows exceptional.a unchecked, so callers of invoke see the
        // original throwable rather than a wrapper.
        if (exceptional != null) {
            throw rethrow(exceptional.a);
        }
        return Unit.INSTANCE;
    }

    public BlockingRunner(ObjectRef ref, SlidePagerAdapter adapter, File file, EditorViewModel model) {
        super(1);
        this.file = file;
        this.host = adapter;
        this.resultRef = ref;
        this.viewModel = model;
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without being declared; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
