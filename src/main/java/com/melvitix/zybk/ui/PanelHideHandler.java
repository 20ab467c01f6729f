package com.melvitix.zybk.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class PanelHideHandler extends Handler {
    final MainZybkActivity activity;

    PanelHideHandler(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.what is not checked: any message hides the title bar, shows the right arrow and
        // sets expanded.
        this.activity.title_user_layout.setVisibility(View.GONE);
        this.activity.expanded = true;
        this.activity.rightArrow.setVisibility(View.VISIBLE);
    }
}
