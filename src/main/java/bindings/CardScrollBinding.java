/*
 * Holds the views of two different layouts in one ViewBinding, and the mode field records which
 * constructor built the object. The first constructor sets mode 0 and takes a CoordinatorLayout
 * container with image buttons. The second sets mode 1 and takes card and scroll views. The shared
 * fields have types broad enough for both layouts, and getRoot picks the root view by mode.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

public final class CardScrollBinding implements ViewBinding {
/**
 * Set to 0 by the CoordinatorLayout constructor and to 1 by the CardView constructor. getRoot
 * branches on it.
 */
public final int mode;


public final RelativeLayout rootLayout;

public final RelativeLayout secondLayout;

public final MaterialToolbar toolbar;

/**
 * A CoordinatorLayout in mode 0 and a CardView in mode 1, hence the ViewGroup type.
 */
public final ViewGroup containerView;

/**
 * An ImageButton in mode 0 and a ScrollView in mode 1, so a cast to either type must match mode.
 */
public final View scrollView;

public final View cardOne;

public final View cardTwo;

public final ViewGroup footerView;

public final View textView;

/** Mode 1 (activity_gdpr): the remove-user-data card, under the id AGDPR reads. */
public CardView removeUserDataButton;

public CardScrollBinding(CoordinatorLayout containerView,
                          ImageButton scrollView,
                          FrameLayout footerView,
                          RelativeLayout rootLayout,
                          LinearLayout textView,
                          ImageButton cardOne,
                          MaterialToolbar toolbar,
                          ImageButton cardTwo,
                          RelativeLayout secondLayout) {
        this.mode = 0;
        this.containerView = containerView;
        this.scrollView = scrollView;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.cardOne = cardOne;
        this.toolbar = toolbar;
        this.cardTwo = cardTwo;
        this.secondLayout = secondLayout;
    }
public CardScrollBinding(RelativeLayout rootLayout,
                          RelativeLayout secondLayout,
                          CardView containerView,
                          ScrollView scrollView,
                          MaterialToolbar toolbar,
                          CardView cardOne,
                          CardView cardTwo,
                          RelativeLayout footerView,
                          TextView textView) {
        this.mode = 1;
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.containerView = containerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.footerView = footerView;
        this.textView = textView;
        // Only this constructor assigns the field, so a mode 0 binding leaves it null.
        this.removeUserDataButton = cardTwo;
    }
@Override
public final View getRoot() {
    final int mode = this.mode;
    final RelativeLayout rootLayout = this.rootLayout;
    // Mode 0 returns the container rather than rootLayout. The cast holds because the mode 0
    // constructor only accepts a CoordinatorLayout there. Any other mode value falls through to
    // rootLayout.
    switch (mode) {
        case 0: {
            // only the first layout has a CoordinatorLayout as its container
            return (CoordinatorLayout) containerView;
        }
        default: {
            return rootLayout;
        }
    }
}
}
