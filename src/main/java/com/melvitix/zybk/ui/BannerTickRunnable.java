/*
 * Builds one message for the shared static bannerHandler, with the current bannerPage as arg1 and
 * bannerMessageCode as what, and sends it. Any exception raised while doing so is printed and then
 * dropped.
 */
package com.melvitix.zybk.ui;

import android.os.Message;

final class BannerTickRunnable implements Runnable {
    final MainZybkActivity activity;

    BannerTickRunnable(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Message message = MainZybkActivity.bannerHandler.obtainMessage();
            message.arg1 = this.activity.bannerPage;
            message.what = this.activity.bannerMessageCode;
            MainZybkActivity.bannerHandler.sendMessage(message);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
