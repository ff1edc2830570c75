// Stand-in: RuStore core tasks' cancel action (ak.i_2, readable twin app.tasks.CoroutineCancelTask) that a
// task (ak.c_2) is built with: it keeps the scope the task's coroutine runs in.
package ak;

import kotlinx.coroutines.CoroutineScope;

public final class i_2 {
    public final CoroutineScope a;

    public i_2(CoroutineScope scope) {
        this.a = scope;
    }
}
