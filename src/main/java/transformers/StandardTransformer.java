package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The plain slide: pages are shown as the pager scrolls them, with no extra effect. */
public final class StandardTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setTranslationZ(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setRotationY(0f);
    }
}
