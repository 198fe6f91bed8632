// Stand-in for the banner library's page transition choices (XBanner API as the app calls it): how a
// page moves while the banner swipes.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only two transitions exist in this stub; the library's Transformer also offers others, such as
 * Alpha, Cube and Zoom.
 */
public enum Transformer {
    /** Plain sliding. */
    Default,
    /** Pages fold up towards their outer edge like an accordion while they slide away. */
    Accordion;

    /** The ViewPager transformer for this choice, null for plain sliding. */
    public ViewPager.PageTransformer newPageTransformer() {
        if (this == Accordion) {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    if (position < -1f || position > 1f) {
                        page.setScaleX(1f);
                        return;
                    }
                    page.setPivotX(position < 0f ? 0f : page.getWidth());
                    page.setScaleX(position < 0f ? 1f + position : 1f - position);
                }
            };
        }
        return null;
    }
}
