/*
 * Opens the map screen for the branch shown, unless the branch has no coordinates.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;

final class BranchMapClickListener implements android.view.View.OnClickListener {

    BranchMapClickListener(BankBranchInfoActivity activity) {
    	this.activity=activity;
	}
    private final BankBranchInfoActivity activity;
	@Override
	public final void onClick(View v) {
		if(activity.branchInfo.getLatitude().equals("") || activity.branchInfo.getLongitude().equals("")){
			UiUtil.showMessage(activity,"暂无详细位置信息");
			return;
		}
		// Retargets the launching intent, so its branch bundle reaches the map screen. Request
		// code 1 is not checked by onActivityResult.
		activity.intent.setClass(activity.appContext, LBSPoiNearbyActivity.class);
		activity.startActivityForResult(activity.intent,1);
		//提供活动切换时的动画集合
		TransitionUtil.applyTransition(activity, 0,0);
	}

}
