package com.melvitix.zybk.ui;

import android.support.v4.view.ViewPager;

public final class MainPageChangeListener2 implements ViewPager.OnPageChangeListener {
    final MainZybkActivity activity;

    public MainPageChangeListener2(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Dragging (state 1) sets 132, for which the banner handler does not scroll; idle and
        // settling restore 131.
        if (state == 1) {
            this.activity.appRequestCode = 132;
        } else if (state == 0) {
            this.activity.appRequestCode = 131;
        } else if (state == 2) {
            this.activity.appRequestCode = 131;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.appRequestCode = 131;
        this.activity.defaultPage = position;
        // The first and last pages are wrap copies and jump without animation. With pageCount 6,
        // page 0 goes to 4 and page 5 to 1.
        if (position == 0) {
            this.activity.defaultPage = (-2 + this.activity.pageCount);
            this.activity.bannerPager.setCurrentItem(-2 + this.activity.pageCount, false);
        } else if (position == -1 + this.activity.pageCount) {
            this.activity.defaultPage = 1;
            this.activity.bannerPager.setCurrentItem(1, false);
        }
        MainZybkActivity.showDot(this.activity, this.activity.defaultPage);
    }
}
