// Stand-in: the EventsCalendar library's month page com.events.calendar.views.MonthView (not served): the
// month's name, a row of weekday initials and a grid of day numbers. Today is drawn in bold, the selected
// day circled and a day with events gets a dot (both asked of the EventsCalendar). A tap on a day of the
// month reports it through Callback.onDaySelected, a long press through onDayLongPressed.
package com.events.calendar.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lays the month out as a grid of seven columns and eight rows of equal height, two header rows
 * over six week rows, and dayAt inverts the same arithmetic that onDraw uses to place dates. The
 * first date sits offset() cells in. For example, for a month starting on a Wednesday (DAY_OF_WEEK
 * 4) with weeks starting on Sunday (1), offset is (4 - 1 + 7) % 7 = 3. Date 1 is then drawn in
 * column 3 of the first week row, and a tap there gives 0 * 7 + 3 - 3 + 1 = 1.
 */
@SuppressLint("ViewConstructor")
public class MonthView extends View {

    public interface Callback {
        void onDaySelected(Calendar day);

        void onDayLongPressed(Calendar day);
    }

    private static final int ROWS = 6;
    private static final int HEADER_ROWS = 2;

    private final Calendar month;
    private final EventsCalendar calendar;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public MonthView(Context context, Calendar month, EventsCalendar calendar) {
        super(context);
        this.month = (Calendar) month.clone();
        this.month.set(Calendar.DAY_OF_MONTH, 1);
        this.calendar = calendar;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(sp(context, 14));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    MonthView.this.calendar.onDaySelected(day);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null) {
                    MonthView.this.calendar.onDayLongPressed(day);
                }
            }
        });
    }

    /** Height of a page of the given width: square day cells under the two header rows. */
    static int heightFor(Context context, int width) {
        int cell = width > 0 ? width / 7 : (int) sp(context, 40);
        return cell * (ROWS + HEADER_ROWS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : heightFor(getContext(), width);
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) (ROWS + HEADER_ROWS);
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
        int textColor = currentTextColor();

        textPaint.setColor(textColor);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(DateFormat.format("LLLL yyyy", month).toString(), getWidth() / 2f, cellH / 2f - textOffset, textPaint);

        textPaint.setTypeface(Typeface.DEFAULT);
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int column = 0; column < 7; column++) {
            int weekday = (calendar.getWeekStartDay() - 1 + column) % 7 + 1;
            String name = weekdays[weekday];
            canvas.drawText(name.isEmpty() ? "" : name.substring(0, 1), cellW * (column + 0.5f), cellH * 1.5f - textOffset, textPaint);
        }

        Calendar today = Calendar.getInstance();
        Calendar day = (Calendar) month.clone();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int date = 1; date <= days; date++) {
            day.set(Calendar.DAY_OF_MONTH, date);
            int cell = offset() + date - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = cellH * (cell / 7 + HEADER_ROWS + 0.5f);
            boolean selected = calendar.isSelected(day);
            if (selected) {
                markPaint.setColor(accentColor());
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, markPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : textColor);
            textPaint.setTypeface(EventsCalendar.sameDay(day, today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(String.valueOf(date), cx, cy - textOffset, textPaint);
            if (calendar.hasEvent(day)) {
                markPaint.setColor(selected ? Color.WHITE : accentColor());
                canvas.drawCircle(cx, cy + cellH * 0.28f, Math.min(cellW, cellH) * 0.05f, markPaint);
            }
        }
    }

    /** Empty cells before the first day of the month. */
    private int offset() {
        return (month.get(Calendar.DAY_OF_WEEK) - calendar.getWeekStartDay() + 7) % 7;
    }

    private Calendar dayAt(float x, float y) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) (ROWS + HEADER_ROWS);
        int row = (int) (y / cellH) - HEADER_ROWS;
        int column = (int) (x / cellW);
        if (row < 0 || row >= ROWS || column < 0 || column > 6) {
            return null;
        }
        int date = row * 7 + column - offset() + 1;
        if (date < 1 || date > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, date);
        return day;
    }

    private int currentTextColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true)) {
            if (value.resourceId != 0) {
                return ContextCompat.getColorStateList(getContext(), value.resourceId).getDefaultColor();
            }
            return value.data;
        }
        return Color.BLACK;
    }

    private int accentColor() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            return value.data;
        }
        return Color.DKGRAY;
    }

    private static float sp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }
}
