/*
 * Shows the nearby-search reply in MapWebsiteActivity's own list: an empty "List" shows a message,
 * otherwise the rows replace netList and get a new EntryAdapter.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.adapter.EntryAdapter;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.parse.BranchParser;
import com.melvitix.zybk.util.UiUtil;

final class WebsiteResultCallback implements JsonCallback {
    final MapWebsiteActivity activity;

    WebsiteResultCallback(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		JSONArray jsonList = json.getJSONArray("List");
		if (jsonList.length() == 0) {
			UiUtil.showMessageWithButton(this.activity, "暂无网点信息！",
					new WebsiteEmptyResultClickListener(this));
		} else {
			// The list is made visible only once rows arrive. netList is what
			// WebsiteItemClickListener indexes on a tap, so it must match the adapter set below.
			this.activity.listView.setVisibility(View.VISIBLE);
			this.activity.netList = new BranchParser()
			.parseBranches(jsonList);
			this.activity.adapter = new EntryAdapter(this.activity, this.activity.netList);
			this.activity.listView.setAdapter(this.activity.adapter);
		}
	}
}
