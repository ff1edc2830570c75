package app.reactive;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The Rx success consumer of a request: hands the value to the given function. The kind number
 * only tells apart the call sites that made it (the sync session handshake uses 5).
 */
public final class SuccessConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public SuccessConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
