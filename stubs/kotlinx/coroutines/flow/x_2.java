// Stand-in: kotlinx.coroutines.flow.StateFlow under its obfuscated name x_2. collect is declared again with
// raw types only so that Java accepts the interface (SharedFlow's and Flow's collect clash).
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public interface x_2<T> extends StateFlow<T> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
