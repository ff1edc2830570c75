// Stand-in: kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name b0_2. collect is declared
// again with raw types only so that Java accepts the interface (SharedFlow's and Flow's collect clash).
package kotlinx.coroutines.flow;

import kotlin.coroutines.Continuation;

public interface b0_2<T> extends MutableStateFlow<T> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
