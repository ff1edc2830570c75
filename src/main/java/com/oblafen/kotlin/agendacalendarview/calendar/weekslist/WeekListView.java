/*
 * A RecyclerView of weeks that can turn snapping on and off and can report the row nearest its
 * vertical middle. setSnapEnabled adds or removes the single WeekListScrollListener built with
 * this view. centerViewOf gives outside code the child whose center is closest to the list's
 * center line.
 */
package com.oblafen.kotlin.agendacalendarview.calendar.weekslist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.calendar.weeks.WeekListScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class WeekListView extends RecyclerView {

    public final WeekListScrollListener snapListener = new WeekListScrollListener(this);

    public boolean snapping;

    public boolean snapPending;

    public WeekListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    private final View getCenterView() {
        View view = null;
        // The target line is half of the list's measured height.
        int measuredHeight = getMeasuredHeight() / 2;
        if (getChildCount() > 0) {
            // Uses the first child's height for every child, so all rows are taken to share one
            // height.
            int measuredHeight2 = getChildAt(0).getMeasuredHeight();
            int childCount = getChildCount() - 1;
            if (childCount >= 0) {
                int i = 0;
                // A child whose distance is 9999 or more is never picked.
                int closestDistance = 9999;
                while (true) {
                    View childAt = getChildAt(i);
                    // The distance is the child's center minus the list's center. For example,
                    // with list height 600 the center is 300, and a child of height 100 at y 240
                    // gives 240 + 50 - 300 = 10.
                    float abs = Math.abs((childAt.getY() + ((float) (measuredHeight2 / 2))) - ((float) measuredHeight));
                    if (abs < ((float) Math.abs(closestDistance))) {
                        closestDistance = (int) abs;
                        view = childAt;
                    }
                    if (i == childCount) {
                        break;
                    }
                    i++;
                }
            }
        }
        // Throws when there are no children or when none came within the starting distance, so
        // callers need rows to be laid out first.
        Intrinsics.checkNotNull(view);
        return view;
    }

    /**
     * Both branches use the one snapListener instance created with this view.
     */
    public final void setSnapEnabled(boolean z) {
        WeekListScrollListener listener = this.snapListener;
        if (z) {
            l(listener);
        } else {
            ArrayList arrayList = this.n0;
            if (arrayList != null) {
                arrayList.remove(listener);
            }
        }
    }

    // Returns the child of the given list closest to its vertical center
    public static final View centerViewOf(WeekListView view) {
        return view.getCenterView();
    }
}
