/*
 * Lays the palette out as a grid whose column count comes from the measured width; drawing,
 * measuring and hit-testing all share the same columns() rule and the same swatch-plus-gap step. A
 * tap counts only when the finger goes down and up on the same swatch. Then selectedColor is
 * replaced, the view redraws, and the listener is told. setSelectedColor only redraws and never
 * notifies. Sizes are fixed dp values converted to pixels once, in the constructor.
 */
package su.valvitro.memorieskeeper.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The colour picker of the folder and file dialogs: the palette's colours drawn as round
 * swatches in rows that wrap to the view's width. A tap selects a swatch, rings it and tells the
 * listener. Colours are "#RRGGBB" strings; the selected one may also be a colour outside the
 * palette (a file's stored colour), then no swatch is ringed.
 */
public class ColorPaletteView extends View {
    /** The palette, also used to give new files and folders a random colour. */
    public static final List<String> colors = Collections.unmodifiableList(Arrays.asList(
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39",
            "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#607D8B"));

    /** Told the colour picked by a tap. */
    public interface OnColorSelectedListener {
        void onColorSelected(String color);
    }

    private static final float SWATCH_DP = 36f;
    private static final float GAP_DP = 8f;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float swatch;
    private final float gap;
    private String selectedColor = colors.get(0);
    private OnColorSelectedListener listener;
    private int downIndex = -1;

    public ColorPaletteView(Context context) {
        this(context, null);
    }

    public ColorPaletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts dp to pixels once; at density 2, a swatch is 72 px and a gap is 16 px.
        float density = getResources().getDisplayMetrics().density;
        swatch = SWATCH_DP * density;
        gap = GAP_DP * density;
        fill.setStyle(Paint.Style.FILL);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * density);
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    /**
     * Accepts any string without checking it, and does not call the listener. The ring test in
     * onDraw ignores case, so "#f44336" still rings the first swatch.
     */
    public void setSelectedColor(String color) {
        selectedColor = color;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private int columns(int width) {
        int usable = width - getPaddingLeft() - getPaddingRight();
        // n swatches need n*swatch + (n-1)*gap, so adding one gap to the usable width gives the
        // largest n that fits. At 400 px with density 1: (400+8)/44 = 9 columns. max keeps at
        // least one column, so callers never divide by zero.
        return Math.max(1, (int) ((usable + gap) / (swatch + gap)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted width is all 18 swatches in a single row: at density 1, 18*44-8 = 784 px plus
        // padding; resolveSize may cut this down to what the parent allows.
        int wanted = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(colors.size() * (swatch + gap) - gap);
        int width = resolveSize(wanted, widthMeasureSpec);
        // Ceiling division of the palette size by the column count: 18 colours in 9 columns gives
        // (18+8)/9 = 2 rows, so the height is 2*44-8 = 80 px plus padding.
        int rows = (colors.size() + columns(width) - 1) / columns(width);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(rows * (swatch + gap) - gap);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int columns = columns(getWidth());
        float radius = swatch / 2;
        for (int i = 0; i < colors.size(); i++) {
            // Index i sits at column i % columns and row i / columns: with 9 columns, i = 10 is
            // column 1, row 1, so cx = 44 + 18 = 62 at density 1.
            float cx = getPaddingLeft() + (i % columns) * (swatch + gap) + radius;
            float cy = getPaddingTop() + (i / columns) * (swatch + gap) + radius;
            int color = Color.parseColor(colors.get(i));
            fill.setColor(color);
            canvas.drawCircle(cx, cy, radius, fill);
            if (colors.get(i).equalsIgnoreCase(selectedColor)) {
                // White ring inside the swatch, or black on the light colours.
                ring.setColor(androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
                // Inset by 1.5 stroke widths so the whole ring lies inside the swatch: at density
                // 1 the ring radius is 18 - 4.5 = 13.5.
                canvas.drawCircle(cx, cy, radius - ring.getStrokeWidth() * 1.5f, ring);
            }
        }
    }

    /** The index of the swatch under (x, y), or -1. */
    private int indexAt(float x, float y) {
        int columns = columns(getWidth());
        float left = x - getPaddingLeft();
        float top = y - getPaddingTop();
        if (left < 0 || top < 0) {
            return -1;
        }
        // Floor division picks the grid cell; the next check rejects points in the gap part of the
        // cell. x = 40 at density 1 gives column 0 with an offset of 40 > 36, so it returns -1.
        int column = (int) (left / (swatch + gap));
        int row = (int) (top / (swatch + gap));
        if (column >= columns || left - column * (swatch + gap) > swatch || top - row * (swatch + gap) > swatch) {
            return -1;
        }
        int index = row * columns + column;
        // Cells of the last row beyond the palette (index 18 and up) are empty and also give -1.
        return index < colors.size() ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returns true only when the press starts on a swatch; otherwise the view declines
                // the gesture and gets no later events for it.
                downIndex = indexAt(event.getX(), event.getY());
                return downIndex >= 0;
            case MotionEvent.ACTION_UP:
                int index = indexAt(event.getX(), event.getY());
                // The finger must lift over the same swatch it went down on, so a slide from one
                // swatch to another selects nothing.
                if (index >= 0 && index == downIndex) {
                    setSelectedColor(colors.get(index));
                    // Runs any click listener and accessibility handling before the colour
                    // listener is told.
                    performClick();
                    if (listener != null) {
                        listener.onColorSelected(selectedColor);
                    }
                }
                downIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downIndex = -1;
                return true;
            default:
                return downIndex >= 0;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
