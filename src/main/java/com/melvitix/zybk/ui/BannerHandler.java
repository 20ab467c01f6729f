package com.melvitix.zybk.ui;

import android.os.Handler;
import android.os.Message;

final class BannerHandler extends Handler {
    final MainZybkActivity activity;

    BannerHandler(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // 131: scroll the banner to the page carried in arg1
            case 131:
                // On the last page, bannerPage wraps to 1 before the increment, so it ends at 2.
                if (this.activity.bannerPage == this.activity.pageCount - 1) {
                    this.activity.bannerPage = 1;
                }
                this.activity.bannerPager.setCurrentItem(message.arg1, true);
                this.activity.bannerPage = (1 + this.activity.bannerPage);
                break;
            default:
                break;
        }

        // Reposts the tick after every message, unknown codes included, so auto-scroll continues
        // every 3 seconds.
        MainZybkActivity.bannerHandler.postDelayed(this.activity.autoScrollTask, 3000L);
    }
}
