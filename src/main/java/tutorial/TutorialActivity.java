/*
 * Abstract base for a swipeable, multi-step tutorial screen. onCreate connects a ViewPager to a
 * StepPagerAdapter that shares the steps list, so addStep only works after onCreate. Buttons,
 * indicator dots and the back key ask the pager to move. The pager's TutorialPageChangeListener
 * then sets currentPage and calls updateNavigation, which relabels the buttons, redraws the dots
 * and recolors the background.
 */
package tutorial;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import su.valvitro.memorieskeeper.R;

public abstract class TutorialActivity extends AppCompatActivity implements View.OnClickListener {

    // internal steps list
    public ArrayList<Step> steps;

    // activity
    public TutorialActivity activity;

    // adapter for swiping steps
    public StepPagerAdapter adapter;

    // pager widget to manage swipe
    public ViewPager viewPager;
    // activity buttons
    public Button nextButton;
    public Button prevButton;

    // indicators
    public LinearLayout indicatorLayout;

    // current index step
    public int currentPage;

    // texts
    public String nextText;
    public String cancelText;
    public String finishText;
    public String backText;

    public final int selectedIndicatorRes = R.drawable.circle_black;
    public final int unselectedIndicatorRes = R.drawable.circle_white;

    public FrameLayout containerLayout;
    public RelativeLayout buttonContainer;
    /**
     * Add a step
     *
     * @param step created step
     */
    public final void addStep(Step step) {
        // steps is the adapter's own list, so anything appended here is what the pager shows once
        // it has been notified.
        steps.add(step);
        // notify the pager that the step list changed
        StepPagerAdapter adapter = this.adapter;
        adapter.notifyDataSetChanged();
        rebuildIndicators();
        // The buttons are relabeled because the last index has moved. With one step, page 0 is the
        // end and shows finish/back; after a second step is added, page 0 shows cancel/next.
        updateNavigation(currentPage);
    }

    /**
     * Navigation from one step to another
     *
     * @param next true to go to next step or false to go to previous step
     */
    public final void navigate(boolean next) {
        // Works from currentPage but does not change it; the page-change listener updates it when
        // the pager selects the new page.
        int nextPage = currentPage;
        if (next) {
            nextPage++;
        } else {
            nextPage--;
        }
        // Stepping off either end finishes the activity. With 3 steps, next from page 2 gives 3
        // and back from page 0 gives -1.
        if (nextPage < 0 || nextPage == steps.size()) {
            finish();
        } else {
            viewPager.setCurrentItem(nextPage, true);
        }
    }

    /**
     * Validate current step
     */
    public final void validateCurrentStep() {
        // Runs only on API 23 or later and with at least one step; it looks up the step by the
        // pager's current item rather than by currentPage.
        if (!steps.isEmpty() && Build.VERSION.SDK_INT >= 23) {
            if (steps.get(viewPager.getCurrentItem()) instanceof StepPage) {
                // a StepPage step ends here with a NullPointerException
                ((StepPage) steps.get(viewPager.getCurrentItem())).getClass();
                throw null;
            }
        }
    }

    /**
     * Update state of all navigation-related buttons/indicators based on the current page
     *
     * @param newPosition current index step
     */
    public final void updateNavigation(int newPosition) {
        // update indicators state
        rebuildIndicators();
        boolean isEnd = newPosition == steps.size() - 1;

        // The end is tested before the first-page case, so a tutorial with a single step shows
        // finish and back.
        if (isEnd) {
            // the last step
            nextButton.setText(finishText);
            prevButton.setText(backText);
        } else if (newPosition == 0) {
            // first step
            prevButton.setText(cancelText);
            nextButton.setText(nextText);
        } else {
            // in the middle
            prevButton.setText(backText);
            nextButton.setText(nextText);
        }
        validateCurrentStep();
        viewPager.setOnTouchListener(null);

        // The empty check guards steps.get. The frame and the button bar both take the step's
        // backgroundColor, the same color StepFragment paints its container.
        if (!steps.isEmpty()) {
            containerLayout.setBackgroundColor(steps.get(newPosition).backgroundColor);
            buttonContainer.setBackgroundColor(steps.get(newPosition).backgroundColor);
        }
    }

    /**
     * Rebuild the data points in in the progress bar.
     */
    public final void rebuildIndicators() {
        // remove all childrent
        if (indicatorLayout.getChildCount() > 0) {
            indicatorLayout.removeAllViews();
        }

        // The dots are rebuilt from scratch on every call, one per step. The selected dot follows
        // currentPage, not the position that updateNavigation received.
        for (int i = 0; i < steps.size(); i++) {
            ImageView dot = new ImageView(this);
            dot.setPadding(8, 8, 8, 8);
            dot.setImageResource(i == currentPage ? selectedIndicatorRes : unselectedIndicatorRes);
            // The index is copied into a final local so that each click listener keeps its own
            // position.
            final int index = i;
            dot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    validateCurrentStep();
                    // The page-change listener then updates currentPage and the navigation.
                    viewPager.setCurrentItem(index, true);
                }
            });
            indicatorLayout.addView(dot);
        }
    }

    @Override
    public final void onBackPressed() {
        // On the first page the default back action runs; on any later page back moves one step
        // instead of closing the screen.
        if (currentPage == 0) {
            super.onBackPressed();
        } else {
            navigate(false /* back */);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // The view id decides the direction, so next from the last step and prev from the first
        // both end in finish().
        if (view.getId() == R.id.next) {
            if (Build.VERSION.SDK_INT >= 23) {
                validateCurrentStep();
            }
            // done clicked
            navigate(true /* next */);
        } else if (view.getId() == R.id.prev) {
            navigate(false /* back */);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and requestCode is ignored. A grant moves forward one
        // step, while a denial or an empty result from a cancelled request leaves the page
        // unchanged.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            navigate(true /* next */);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme comes before super.onCreate and setContentView so that the inflated views use
        // the tutorial style.
        setTheme(R.style.TutorialStyle);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);
        activity = this;
        // This list instance is handed to the adapter below and shared with it from then on.
        steps = new ArrayList();

        backText =  getString(R.string.back);
        cancelText =  getString(R.string.cancel);
        finishText =  getString(R.string.finish);
        nextText = getString(R.string.next);
        getString(R.string.give);
        // Identifica la primera pantalla del tutorial
        currentPage = 0;

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        nextButton = (Button) findViewById(R.id.next);
        prevButton = (Button) findViewById(R.id.prev);

        indicatorLayout = (LinearLayout) findViewById(R.id.indicatorLayout);

        containerLayout = (FrameLayout) findViewById(R.id.containerLayout);
        buttonContainer = (RelativeLayout) findViewById(R.id.buttonContainer);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        adapter = new StepPagerAdapter(getSupportFragmentManager(), steps);
        viewPager.setAdapter(adapter);
        // From here on, every page selection, whatever triggers it, passes through this listener
        // into currentPage and updateNavigation.
        viewPager.addOnPageChangeListener(new TutorialPageChangeListener(this));
    }


}
