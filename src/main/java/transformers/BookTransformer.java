package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages turn like a book's: each page rotates about its left edge (the spine) when it leaves to
 * the left and about its right edge when it comes in from the right.
 */
public final class BookTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_ANGLE = 90f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        page.setAlpha(1f);
        page.setCameraDistance(page.getWidth() * 20f);
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(position < 0 ? 0f : page.getWidth());
        page.setRotationY(MAX_ANGLE * position);
    }
}
