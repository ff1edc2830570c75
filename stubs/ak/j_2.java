// Stand-in: RuStore core tasks' result holder (ak.j_2, readable twin app.tasks.CallbackHolder): the task
// (ak.c_2) built over it hooks itself in; the runner (ak.h_2) completes it with a value or an error.
package ak;

public final class j_2<T> {
    c_2<T> task;

    public void a(T value) {
        if (task != null) {
            task.setResult(value);
        }
    }

    public void b(Throwable error) {
        if (task != null) {
            task.setError(error);
        }
    }
}
