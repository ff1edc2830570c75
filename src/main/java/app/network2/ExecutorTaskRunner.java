package app.network2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import async.util.Submitter;
import rf.a_2;
import sf.j_2;

public final class ExecutorTaskRunner implements Submitter
{
    /**
     * A single worker thread, so submitted tasks run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(1);

    @Override
    public final <R> Future<R> submit2(final a_2<? extends R> task)
    {
        Future<R> submit = this.executor.submit(new CallableInvoker(task));
        j_2.e("fixedThreadPool.submit(command)", submit);
        return submit;
    }
}
