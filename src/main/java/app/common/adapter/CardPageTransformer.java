/*
 * Scales each pager page by its distance from the centred card while enabled, and sets every page
 * back to full size while disabled. The pager calls transformPage for each page as it scrolls. The
 * position is first shifted by the left padding, then turned into a scale between 1 and MIN_SCALE.
 */
package app.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 【卡片缩放】 While enabled, the cards beside the centred one are drawn smaller.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    /**
     * The smallest scale, reached at a distance of one full page width or more.
     */
    public static final float MIN_SCALE = 0.8f;

    public ViewPager viewPager;
    /**
     * Starts false, so no page shrinks until setEnabled(true). Because setEnabled only stores the
     * flag, a change shows the next time the pager calls transformPage.
     */
    public boolean enabled;

    /**
     * The cards are the pager's own pages, so only the pager is kept.
     */
    public CardPageTransformer(ViewPager viewPager, CardPagerAdapter adapter) {
        this.viewPager = viewPager;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float scale = 1f;
        int clientWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        // An unmeasured pager has a width of 0. Skipping in that case also keeps the padding share
        // from dividing by zero.
        if (enabled && clientWidth > 0) {
            // The pager counts position from its left edge, not from the padding that centres the
            // card, so the centred card is moved back to 0 first.
            float offset = Math.abs(position - (float) viewPager.getPaddingLeft() / clientWidth);
            // Example: a width of 1000 with 100 padding on each side gives clientWidth 800 and a
            // shift of 0.125. A card at position 0.625 has offset 0.5 and scale 0.9, and a card at
            // 1.125 or beyond stays at 0.8.
            scale = 1f - (1f - MIN_SCALE) * Math.min(offset, 1f);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
