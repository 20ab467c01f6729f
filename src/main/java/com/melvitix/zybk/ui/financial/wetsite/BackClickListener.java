/*
 * Closes the map screen without setting a result, so the branch screen that opened it stays open.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

// 返回事件监听类
final class BackClickListener implements android.view.View.OnClickListener {

	BackClickListener(LBSPoiNearbyActivity activity) {
		this.activity=activity;
	}
	private final LBSPoiNearbyActivity activity;
	@Override
	public final void onClick(View v) {
		 activity.closeActivity();
	}

}
