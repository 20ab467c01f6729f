/*
 * Handles the reply to the ATM search. An empty "List" shows a message whose button closes the
 * search page. Otherwise it parses the rows, works out the page figures and opens
 * MapResultActivity with the rows and the query, so the result page can request further pages.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.content.Intent;
import android.os.Bundle;

import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.parse.BranchParser;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AtmQueryCallback implements JsonCallback {
    final MapAtmActivity activity;

    AtmQueryCallback(MapAtmActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		JSONArray jsonList = json.getJSONArray("List");
		if (jsonList.length() == 0) {
			UiUtil.showMessageWithButton(this.activity, "没有记录！",
					new AtmEmptyClickListener(this));
		} else {
			ArrayList<BranchInfo> itemList = new BranchParser()
					.parseBranches(jsonList);

			String recordNumber = json.optString("RecordNumber",
					"RecordNumber");
			// The fallback for a missing field is the field's own name, which is not a number, so
			// parseInt throws NumberFormatException; the same holds for PageSize below.
			int recordCount = Integer.parseInt(recordNumber);

			int pageSize = Integer.parseInt(json.optString("PageSize",
					"PageSize"));

			// pageCount is the number of pages after the first: 25 records at 10 per page gives 2,
			// 20 gives 2 and then drops to 1 because the division is exact, and 5 gives 0. A
			// PageSize of 0 throws ArithmeticException.
			int pageCount = recordCount / pageSize;
			if (pageCount != 0) {
				if (recordCount % pageSize == 0) {
					pageCount = pageCount - 1;
				}
			}

			Intent intent = new Intent(this.activity, MapResultActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("list", itemList);
			bundle.putInt("int_ys", pageCount);
			bundle.putInt("int_mys", pageSize);
			bundle.putInt("int_zts", recordCount);
			// The query itself, so that the result page can fetch its next pages.
			bundle.putString("RecordNumber", recordNumber);
			bundle.putString("KEYWord", this.activity.keyword);
			bundle.putString("CityName", this.activity.cityName);
			intent.putExtra("bundle", bundle);
			// Index "0" (not "1") gives the ATM titles on the result page and the detail page.
			intent.putExtra("index", "0");
			this.activity.startActivityForResult(intent, 1);
			TransitionUtil.applyTransition(this.activity, 0, 0);
		}
	}
}
