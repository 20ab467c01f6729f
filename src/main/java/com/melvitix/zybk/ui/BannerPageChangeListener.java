/*
 * Keeps MainZybkActivity's banner state in step with its ViewPager. bannerMessageCode switches
 * between 131 and 132 with the drag state, and bannerPage follows the selected page. The wrap
 * pages at both ends are swapped for their real counterparts before showDot redraws the indicator.
 */
package com.melvitix.zybk.ui;

import android.support.v4.view.ViewPager;

public final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainZybkActivity activity;

    public BannerPageChangeListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Dragging (state 1) sets 132, for which the banner handler does not scroll; idle and
        // settling restore 131.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            this.activity.bannerMessageCode = 132;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            this.activity.bannerMessageCode = 131;
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
            this.activity.bannerMessageCode = 131;
        }
    }

    /**
     * Scroll offsets are not used.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.bannerMessageCode = 131;
        this.activity.bannerPage = position;
        // The first and last pages are wrap copies and jump without animation. With pageCount 6,
        // page 0 goes to 4 and page 5 to 1.
        if (position == 0) {
            this.activity.bannerPage = (-2 + this.activity.pageCount);
            this.activity.bannerPager.setCurrentItem(-2 + this.activity.pageCount, false);
        } else if (position == -1 + this.activity.pageCount) {
            this.activity.bannerPage = 1;
            this.activity.bannerPager.setCurrentItem(1, false);
        }
        // showDot gets the adjusted page, so the dots never point at a wrap copy.
        MainZybkActivity.showDot(this.activity, this.activity.bannerPage);
    }
}
