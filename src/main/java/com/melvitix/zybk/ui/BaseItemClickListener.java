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
        ((BaseActivity) this.activity).slidingMenu.toggle();
        ((BaseActivity) this.activity).listSelected = true;
        ((BaseActivity) this.activity).defaultIndex = position;
    }
}
