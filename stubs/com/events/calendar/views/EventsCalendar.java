// Stand-in: the EventsCalendar library's com.events.calendar.views.EventsCalendar (not served): a ViewPager
// with one MonthView page per month from the minimum to the maximum month. Days that have events get a dot,
// the selected day is circled, and a tap or long press reports the day through Callback. E is the R8 name of
// setCurrentSelectedDate, which the app calls. Events are kept per day in one store, as the library's event
// cache is.
package com.events.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Selection and events are kept in this class, and each MonthView page asks isSelected and
 * hasEvent when it draws. Every change therefore invalidates the attached pages instead of
 * rebuilding the adapter. EVENTS is static, so events added through one calendar show on every
 * instance. Pages map to months by counting months from mMinMonth, and pageOf clamps a date
 * outside the range to the first or last page. With the default range, which starts one month
 * before construction time, the month of construction is page 1.
 */
public class EventsCalendar extends ViewPager implements MonthView.Callback {

    public interface Callback {
        void onDaySelected(Calendar selectedDate);

        void onDayLongPressed(Calendar selectedDate);

        void onMonthChanged(Calendar monthStartDate);
    }

    private static final Set<Integer> EVENTS = new HashSet<>();

    public Calendar mMinMonth;
    public Calendar mMaxMonth;
    private Callback callback;
    private Calendar selectedDate = Calendar.getInstance();
    private final int weekStartDay = Calendar.getInstance().getFirstDayOfWeek();

    public EventsCalendar(@NonNull Context context) {
        this(context, null);
    }

    public EventsCalendar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mMinMonth = Calendar.getInstance();
        mMinMonth.add(Calendar.MONTH, -1);
        mMaxMonth = Calendar.getInstance();
        mMaxMonth.add(Calendar.MONTH, 240);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onMonthChanged(monthAt(position));
                }
            }
        });
    }

    public EventsCalendar setMonthRange(Calendar minMonth, Calendar maxMonth) {
        mMinMonth = (Calendar) minMonth.clone();
        mMaxMonth = (Calendar) maxMonth.clone();
        return this;
    }

    public EventsCalendar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /** Marks the day of c. */
    public void addEvent(Calendar c) {
        EVENTS.add(dayKey(c));
        refreshPages();
    }

    public void clearEvents() {
        EVENTS.clear();
        refreshPages();
    }

    public boolean hasEvent(Calendar day) {
        return EVENTS.contains(dayKey(day));
    }

    /** Shows the month range, on the page of the selected date. */
    public void build() {
        setAdapter(new MonthsAdapter());
        setCurrentItem(pageOf(selectedDate), false);
    }

    public Calendar getCurrentSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    /** Selects the day of c and turns to its month. */
    public void setCurrentSelectedDate(Calendar c) {
        selectedDate = (Calendar) c.clone();
        if (getAdapter() != null) {
            setCurrentItem(pageOf(selectedDate), false);
        }
        refreshPages();
    }

    public void E(Calendar c) {
        setCurrentSelectedDate(c);
    }

    public int getWeekStartDay() {
        return weekStartDay;
    }

    public boolean isSelected(Calendar day) {
        return sameDay(day, selectedDate);
    }

    @Override
    public void onDaySelected(Calendar day) {
        selectedDate = (Calendar) day.clone();
        refreshPages();
        if (callback != null) {
            callback.onDaySelected((Calendar) day.clone());
        }
    }

    @Override
    public void onDayLongPressed(Calendar day) {
        if (callback != null) {
            callback.onDayLongPressed((Calendar) day.clone());
        }
    }

    /** ViewPager only measures exactly; without an exact height the calendar takes one month's height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MonthView.heightFor(getContext(), width), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    private int monthCount() {
        return (mMaxMonth.get(Calendar.YEAR) - mMinMonth.get(Calendar.YEAR)) * 12
                + mMaxMonth.get(Calendar.MONTH) - mMinMonth.get(Calendar.MONTH) + 1;
    }

    private int pageOf(Calendar c) {
        int page = (c.get(Calendar.YEAR) - mMinMonth.get(Calendar.YEAR)) * 12
                + c.get(Calendar.MONTH) - mMinMonth.get(Calendar.MONTH);
        return Math.max(0, Math.min(page, monthCount() - 1));
    }

    private Calendar monthAt(int position) {
        Calendar month = (Calendar) mMinMonth.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position);
        return month;
    }

    private static int dayKey(Calendar c) {
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && dayKey(a) == dayKey(b);
    }

    private final class MonthsAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = new MonthView(getContext(), monthAt(position), EventsCalendar.this);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
