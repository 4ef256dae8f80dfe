/*
 * Scales each banner page by its distance from the centre, clamped to one page, so the centred
 * page stays at full size and its neighbours shrink to 0.85.
 */
package com.elritra.zjoa.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks the banner cards beside the centred one, so they look set back. The offset is added to
 * each page's position to make up for the pager's side padding: with it the centred card is at 0.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final float offsetRatio;

    public DepthPageTransformer(float offsetRatio) {
        this.offsetRatio = offsetRatio;
    }

    @Override
    public void transformPage(View page, float position) {
        // With offsetRatio -0.2, a page at position 0.2 has distance 0 and scale 1, a page at 1.2
        // has scale 0.85, and a page at 0.7 has scale 0.925.
        float distance = Math.min(1f, Math.abs(position + offsetRatio));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
