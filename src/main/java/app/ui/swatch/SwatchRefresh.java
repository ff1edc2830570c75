package app.ui.swatch;

import android.content.Context;

/** Runs a swatch holder's refresh, for posting to the UI thread. */
public final class SwatchRefresh implements Runnable {
    public final SwatchHolder holder;
    public final Context context;
    public final boolean animate;

    public SwatchRefresh(SwatchHolder holder, Context context, boolean animate) {
        this.holder = holder;
        this.context = context;
        this.animate = animate;
    }

    @Override
    public void run() {
        holder.refresh(context, animate);
    }
}
