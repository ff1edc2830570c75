package app.reactive;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The Rx error consumer of a request: hands the throwable to the given function. The kind number
 * only tells apart the call sites that made it (the sync session handshake uses 5).
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;
    public final Function1 function;

    public ErrorConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Throwable throwable) {
        function.invoke(throwable);
    }
}
