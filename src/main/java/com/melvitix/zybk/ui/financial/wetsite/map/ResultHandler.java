/*
 * Runs on each message that resultHandler receives. While firstLoad is still true it also posts a
 * title search with ResultPageCallback. Each time, it hands items and RecordNumber to the
 * adapter's handler.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;

final class ResultHandler extends Handler {
    final MapResultActivity activity;

    ResultHandler(MapResultActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void handleMessage(Message message) {
		if (this.activity.firstLoad) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("Title", this.activity.keyword);

			RequestHelper.postWithActivity(this.activity, "NetInfoDetailQry.do", params,
					new ResultPageCallback(this.activity));
		}

		// Message.obtain takes a pooled message; obj carries the list reference itself and the
		// bundle carries recordNumber.
		Message msg = Message.obtain();
		msg.obj = this.activity.items;
		Bundle bundle = new Bundle();
		bundle.putString("recordNumber", this.activity.recordNumber);
		msg.setData(bundle);
		this.activity.adapter.handler.sendMessage(msg);
	}
}
