package com.melvitix.zybk.ui;

import android.view.View;

final class MenuToggleClickListener implements View.OnClickListener {
    final MenuListActivity activity;

    MenuToggleClickListener(MenuListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Picks showMenu or hideMenu from menuCollapsed as it stands at the tap.
        if (this.activity.menuCollapsed) {
            this.activity.showMenu();
        } else {
            this.activity.hideMenu();
        }
    }
}
