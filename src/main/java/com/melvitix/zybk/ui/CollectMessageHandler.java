/*
 * Handler that records whether an action is selected, reading a JSON string from the message
 * bundle under "list" and taking its ActionId as the preference key. Messages with what -1 or 1
 * write through the CollectMainActivity's editor and commit at once; any other what value is
 * ignored. Selected actions get ascending positions from a counter saved under "index".
 */
package com.melvitix.zybk.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectMessageHandler extends Handler {
    final CollectMainActivity activity;

    CollectMessageHandler(CollectMainActivity collectMainActivity) {
        this.activity = collectMainActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        JSONObject actionJson = null;
        // -1 clears the action's flag and index, 1 sets the flag and gives it the next index
        switch (msg.what) {
            case -1:
                Bundle data = msg.getData();
                try {
                    // On a parse error actionJson stays null and is still passed to
                    // JsonUtil.getString below.
                    actionJson = new JSONObject(data.getString("list"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.activity.editor.putBoolean(JsonUtil.getString(actionJson, "ActionId"), false);
                // Deselecting resets this action's position to 0 but leaves the "index" counter
                // untouched, so later selections keep counting upward.
                this.activity.editor.putInt(JsonUtil.getString(actionJson, "ActionId") + "_index", 0);
                this.activity.editor.commit();
                return;
            default:
                return;
            case 1:
                Bundle data2 = msg.getData();
                try {
                    actionJson = new JSONObject(data2.getString("list"));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                this.activity.editor.putBoolean(JsonUtil.getString(actionJson, "ActionId"), true);
                // Example: if getToggleInt("index") returns 4, selecting action A writes A = true,
                // A_index = 5 and index = 5.
                int lastIndex = this.activity.getToggleInt("index");
                this.activity.editor.putInt(JsonUtil.getString(actionJson, "ActionId") + "_index", lastIndex + 1);
                // The counter is written in the same commit as the action entry, so the saved
                // counter equals the position just handed out.
                this.activity.editor.putInt("index", lastIndex + 1);
                this.activity.editor.commit();
                return;
        }
    }
}
