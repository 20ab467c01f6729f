/*
 * Handles a tap on an item in the main activity's sliding menu. It toggles the menu, flags the
 * pick through markMenuItemPicked, and stores the tapped position in pickedMenuPosition.
 */
package com.melvitix.zybk.ui;

import android.view.View;
import android.widget.AdapterView;

final class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainZybkActivity activity;

    MainItemClickListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.mainSlidingMenu.toggle();
        MainZybkActivity.markMenuItemPicked(this.activity);
        this.activity.pickedMenuPosition = position;
    }
}
