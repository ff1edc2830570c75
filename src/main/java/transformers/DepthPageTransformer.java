package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The page leaving to the left slides away as usual; the page coming from the right rises from
 * behind it, fading in and growing.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setTranslationZ(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1 - position);
            // Keeps the page in place against the pager's own scrolling.
            page.setTranslationX(pageWidth * -position);
            page.setTranslationZ(-1f);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
