/*
 * Passes the pager's page selections to TutorialActivity; scroll progress and scroll state changes
 * are ignored.
 */
package tutorial;

import androidx.viewpager.widget.ViewPager;

public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {

    public final TutorialActivity activity;

    public TutorialPageChangeListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    // keeps the activity's current page and navigation in sync with the pager
    @Override
    public final void onPageSelected(int position) {
        // currentPage has to be set first, because updateNavigation rebuilds the indicator dots
        // from currentPage rather than from position.
        activity.currentPage = position;
        activity.updateNavigation(position);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
