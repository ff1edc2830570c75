package app.ui.swatch;

import android.content.Context;

/** Something showing colour swatches that can redraw them. */
public interface SwatchHolder {
    /** Redraws the swatches; animate asks for the change to be animated. */
    void refresh(Context context, boolean animate);
}
