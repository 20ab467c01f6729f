/*
 * Refreshable hook that reloads the main activity's menu for whatever currentActionId holds when
 * refresh is called.
 */
package com.melvitix.zybk.ui;

import com.melvitix.zybk.adapter.Refreshable;

final class MenuRefreshListener implements Refreshable {
    final MainZybkActivity activity;

    MenuRefreshListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refresh() {
        this.activity.refrushMenu(this.activity.currentActionId);
    }
}
