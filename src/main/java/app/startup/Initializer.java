/*
 * Startup component contract: the listed dependencies are created first, then create runs.
 */
package app.startup;

import android.content.Context;

import java.util.List;

import t1.j_2;

public interface Initializer<T> {
    List<Class<? extends Initializer<?>>> dependencies();

    j_2 create(Context context);
}
