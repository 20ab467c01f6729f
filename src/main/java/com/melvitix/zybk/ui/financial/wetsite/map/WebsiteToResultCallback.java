package com.melvitix.zybk.ui.financial.wetsite.map;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.parse.BranchParser;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;

final class WebsiteToResultCallback implements JsonCallback {
    final MapWebsiteActivity activity;

    WebsiteToResultCallback(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		JSONArray jsonList = json.getJSONArray("List");

		if (jsonList.length() == 0) {
			UiUtil.showMessageWithButton(this.activity, "暂无网点信息！",
					new WebsiteSearchEmptyClickListener(this));
		} else {
			// The results go to the result page only: netList stays the nearby list's rows.
			ArrayList<BranchInfo> list = new BranchParser()
					.parseBranches(jsonList);

			// The bundle carries no page counts, so MapResultActivity reads 0 for them, and index
			// "1" (on the intent, which the result rows hand on) selects the website title.
			Intent intent = new Intent(this.activity, MapResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("list", list);
			bundle.putString("KEYWord", this.activity.keyword);
			bundle.putString("CityName", this.activity.cityName);
			intent.putExtra("index", "1");
			intent.putExtra("bundle", bundle);
			// With request code 1, codes 1 and 4 are handled in onActivityResult.
			this.activity.startActivityForResult(intent, 1);
			TransitionUtil.applyTransition(this.activity, 0, 0);
		}
	}

}
