package com.melvitix.zybk.ui.financial.wetsite.map;

import java.util.ArrayList;

import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.parse.BranchParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ResultPageCallback implements JsonCallback {
    final MapResultActivity activity;

    ResultPageCallback(MapResultActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		
		// The indicator is stopped and the page counted before parsing, so loadedPages rises even
		// if "List" is missing and getJSONArray throws.
		this.activity.listView.finishLoading();
		this.activity.loadedPages++;
		JSONArray jsonList = json.getJSONArray("List");
		ArrayList<BranchInfo> newItemList = new BranchParser().parseBranches(jsonList);
		
		// items is the adapter's backing list, so the new rows are added there. The first page came
		// with the search, so the handler only hands the rows and RecordNumber to the adapter.
		this.activity.items.addAll(newItemList);
		this.activity.firstLoad = false;
		this.activity.resultHandler.sendEmptyMessage(0);

	}
}
