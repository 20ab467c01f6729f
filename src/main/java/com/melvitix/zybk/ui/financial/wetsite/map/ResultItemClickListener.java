package com.melvitix.zybk.ui.financial.wetsite.map;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.melvitix.zybk.ui.financial.wetsite.BankBranchInfoActivity;
import com.melvitix.zybk.util.TransitionUtil;

final class ResultItemClickListener implements AdapterView.OnItemClickListener {
    final MapResultActivity activity;

    ResultItemClickListener(MapResultActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reuses the launch intent (with its "index"), now pointed at the branch detail, and
		// replaces its "bundle" extra with one that holds only the tapped item. position indexes
		// items directly.
		this.activity.intent.setClass(this.activity, BankBranchInfoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mapwebsite", this.activity.items.get(position));
		this.activity.intent.putExtra("bundle", bundle);
		// With request code 1, results come back through onActivityResult.
		this.activity.startActivityForResult(this.activity.intent, 1);
		TransitionUtil.applyTransition(this.activity, 0, 0);
	}
}
