// Stand-in: RuStore core tasks' Task (ak.c_2, readable twin app.tasks.Task). a(success, error) subscribes
// (either may be null): an outcome already stored is replayed, a later one is delivered when it comes; both
// on the main thread, as the library does.
package ak;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.tasks.ErrorListener;
import app.tasks.SuccessListener;

public final class c_2<T> {
    public final i_2 cancel;
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable error;

    public c_2(j_2<T> holder, i_2 cancel) {
        this.cancel = cancel;
        holder.task = this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void a(SuccessListener success, ErrorListener failure) {
        if (done) {
            deliver(success, failure);
        } else {
            listeners.add(new Object[]{success, failure});
        }
    }

    synchronized void setResult(T result) {
        if (done) {
            return;
        }
        done = true;
        value = result;
        deliverAll();
    }

    synchronized void setError(Throwable throwable) {
        if (done) {
            return;
        }
        done = true;
        error = throwable;
        deliverAll();
    }

    private void deliverAll() {
        for (Object[] pair : listeners) {
            deliver((SuccessListener) pair[0], (ErrorListener) pair[1]);
        }
        listeners.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(final SuccessListener success, final ErrorListener failure) {
        final T result = value;
        final Throwable throwable = error;
        Handler main = new Handler(Looper.getMainLooper());
        if (throwable == null) {
            if (success != null) {
                main.post(() -> success.onSuccess(result));
            }
        } else if (failure != null) {
            main.post(() -> failure.onFailure(throwable));
        }
    }
}
