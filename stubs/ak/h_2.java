// Stand-in: RuStore core tasks' coroutine body (ak.h_2): launched in the task's scope, it runs the request
// (a suspend block such as sj.a_2) and completes the holder (app.tasks.CallbackHolder) with its value or its error.
package ak;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class h_2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final app.tasks.CallbackHolder<Object> holder;
    private final Function1<Continuation<Object>, Object> request;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(app.tasks.CallbackHolder holder, Function1 request, Continuation<?> continuation) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        try {
            Object result = request.invoke((Continuation) continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                throw new IllegalStateException("the stand-in requests answer at once");
            }
            holder.successCallback.invoke(result);
        } catch (Throwable throwable) {
            holder.dispatchError(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
