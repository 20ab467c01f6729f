/*
 * Handles a tap on an item in BaseActivity's sliding menu. It toggles the menu, sets listSelected,
 * and stores the tapped position in pickedPosition.
 */
package com.melvitix.zybk.ui;

import android.view.View;
import android.widget.AdapterView;

final class BaseItemClickListener implements AdapterView.OnItemClickListener {
    final BaseActivity activity;

    BaseItemClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.slidingMenu.toggle();
        this.activity.listSelected = true;
        this.activity.pickedPosition = position;
    }
}
