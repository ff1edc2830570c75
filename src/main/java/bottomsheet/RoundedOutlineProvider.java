/*
 * Gives a view an outline with rounded corners of 16 density-independent pixels. The outline rect
 * reaches one radius below the view's bottom, so the lower rounded corners fall outside the view's
 * height.
 */
package bottomsheet;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    @Override
    public final void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Unit 1 is COMPLEX_UNIT_DIP, so at a density of 2.0 the radius is 32 pixels.
        float applyDimension = TypedValue.applyDimension(
            1,
            16.0f,
            view.getContext().getResources().getDisplayMetrics()
        );
        int width = view.getWidth();
        int height = view.getHeight() + (int) applyDimension;
        // When the outline is null, nothing is set.
        if (outline != null) {
            outline.setRoundRect(0, 0, width, height, applyDimension);
        }
    }
}
