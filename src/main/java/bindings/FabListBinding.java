/*
 * Holds the views of two different layouts in one ViewBinding, and mode records which constructor
 * built it. The first constructor sets mode 1 for a ConstraintLayout screen with a floating action
 * button, progress bar and list, and also fills three second-name fields. The second sets mode 0
 * for a RelativeLayout screen of buttons and a scroll view. getRoot picks the root by mode.
 */
package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {
public final int mode;


public final RelativeLayout rootLayout;

/**
 * A ConstraintLayout in mode 1 and a RelativeLayout in mode 0.
 */
public final ViewGroup constraintContainer;

public final View progressView;

/**
 * A RecyclerView in mode 1 and a Button in mode 0, so check mode before casting.
 */
public final View recyclerView;

public final View titleView;

public final MaterialToolbar toolbar;

public final View fabView;

/** Mode 1 (activity_social_links) under the ids ASocialLinks reads. */
public FloatingActionButton addButton;
public RelativeLayout blurToolbarSocialLinks;
public RecyclerView recycleView;

public FabListBinding(ConstraintLayout constraintContainer,
                       FloatingActionButton fabView,
                       RelativeLayout rootLayout,
                       ProgressBar progressView,
                       RecyclerView recyclerView,
                       TextView titleView,
                       MaterialToolbar toolbar) {
        this.mode = 1;
        this.constraintContainer = constraintContainer;
        this.fabView = fabView;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        // The three second-name fields are set only here, so a mode 0 binding leaves addButton,
        // blurToolbarSocialLinks and recycleView null.
        this.addButton = fabView;
        this.blurToolbarSocialLinks = rootLayout;
        this.recycleView = recyclerView;
    }
public FabListBinding(RelativeLayout rootLayout,
                       RelativeLayout constraintContainer,
                       Button progressView,
                       Button recyclerView,
                       ScrollView titleView,
                       MaterialToolbar toolbar,
                       RelativeLayout fabView) {
        this.mode = 0;
        this.rootLayout = rootLayout;
        this.constraintContainer = constraintContainer;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.fabView = fabView;
    }
@Override
public final View getRoot() {
    final int mode = this.mode;
    final RelativeLayout rootLayout = this.rootLayout;
    switch (mode) {
        // Mode 0 returns rootLayout, and any other mode returns the container. The cast holds
        // because only the constructor that takes a ConstraintLayout sets mode 1.
        case 0: {
            return rootLayout;
        }
        default: {
            // only the second layout has a ConstraintLayout as its container
            return (ConstraintLayout) constraintContainer;
        }
    }
}
}
