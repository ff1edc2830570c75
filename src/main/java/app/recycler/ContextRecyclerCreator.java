/*
 * A reusable function object that creates a ContextRecyclerView for whatever Context it is given.
 * Callers can use the shared INSTANCE.
 */
package app.recycler;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextRecyclerCreator extends Lambda<ContextRecyclerView> implements Function1<Context, ContextRecyclerView> {

    public static final ContextRecyclerCreator INSTANCE = new ContextRecyclerCreator();

    @Override
    public final ContextRecyclerView invoke(Context ctx) {
        // Fails fast with an exception if ctx is null.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new ContextRecyclerView(ctx);
    }

    public ContextRecyclerCreator() {
        super(1);
    }
}
