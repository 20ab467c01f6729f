package com.melvitix.zybk.ui.financial.wetsite.map;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.melvitix.zybk.ui.financial.wetsite.LBSPoiNearbyActivity;
import com.melvitix.zybk.util.TransitionUtil;

final class WebsiteItemClickListener implements AdapterView.OnItemClickListener {
    final MapWebsiteActivity activity;

    WebsiteItemClickListener(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The intent is the blank one made in setCurrentView. position indexes netList, which
		// holds the rows of the last nearby search.
		activity.intent.setClass(activity, LBSPoiNearbyActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mapwebsite", activity.netList.get(position));
		activity.intent.putExtra("bundle", bundle);
		// With request code 1, codes 1 and 4 are handled in onActivityResult.
		activity.startActivityForResult(activity.intent, 1);
		TransitionUtil.applyTransition(activity, 0, 0);
	}

}
