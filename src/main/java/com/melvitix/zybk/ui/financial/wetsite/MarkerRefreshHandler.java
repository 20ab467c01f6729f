/*
 * Draws the branch marker on the activity when it receives message 0. Every other code, including
 * the 1 sent after each map clear, is ignored.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.os.Handler;
import android.os.Message;

final class MarkerRefreshHandler extends Handler {

	MarkerRefreshHandler(LBSPoiNearbyActivity activity) {
		this.activity=activity;
	}
	private final LBSPoiNearbyActivity activity;
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			// 刷新标注
			activity.drawMarkers(activity.branchInfo);
			break;
		default:
			break;
		}
	}

}
