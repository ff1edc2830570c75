/*
 * Paints a circle in its background color and overlays a white check mark while selected; changing
 * either the color or the selection invalidates the view so onDraw runs again.
 */
package app.ui.swatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class ColorSwatchView extends View {
    public final Paint paint;

    public int bgColor = 0xFFFFFF;

    public ColorSwatchView(Context context) {
        super(context);
        ViewUtils.setupView(this, -1);
        Paint p = new Paint(1);
        p.setStrokeWidth(4.f);
        paint = p;
    }

    public final String getBgColor() {
        // Drops the alpha byte and prints six hex digits, e.g. 0xFF336699 becomes #336699.
        return String.format("#%06X", bgColor & 0xFFFFFF);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        int w = canvas.getWidth();
        int h = canvas.getHeight();
        Paint p = paint;

        // fill circle
        p.setStyle(Paint.Style.FILL);
        // The color is set again on every draw because the check-mark branch leaves the paint
        // white.
        p.setColor(bgColor);
        float cx = w / 2, cy = h / 2;
        canvas.drawCircle(cx, cy, cx, p);

        if (isSelected()) {
            // check mark
            p.setColor(0xFFFFFFFF);

            // Integer division happens before conversion to float; for a 64 by 64 canvas the mark
            // runs from (20,32) to (28,40) to (44,24).
            float x1 = w * 5 / 16;
            float y1 = h / 2;
            float x2 = w * 7 / 16;
            float y2 = h * 5 / 8;
            canvas.drawLine(x1, y1, x2, y2, p);
            float x3 = w * 11 / 16;
            float y3 = h * 3 / 8;
            canvas.drawLine(x2, y2, x3, y3, p);
        }
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        paint.setColor(bgColor);
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }
}
