/*
 * Sets result code 1 and closes the map screen. BankBranchInfoActivity then finishes with the same
 * code.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

// 已选择网点事件监听类
final class ConfirmCloseClickListener implements android.view.View.OnClickListener {

	ConfirmCloseClickListener(LBSPoiNearbyActivity activity) {
		this.activity=activity;
	}
	private final LBSPoiNearbyActivity activity;
	@Override
	public final void onClick(View v) {
		//网点选择完毕
		activity.setResult(1);
		activity.closeActivity();
	}

}
