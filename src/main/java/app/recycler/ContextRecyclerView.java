/*
 * A RecyclerView created in code, with no XML attributes.
 */
package app.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ContextRecyclerView extends RecyclerView {

    public ContextRecyclerView(Context ctx) {
        // The null attribute set means no layout-inflated styling applies.
        super(ctx, null);
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
    }
}
