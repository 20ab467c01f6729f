/*
 * Shows the result of the first-login password change, read from a JSON string stored under result
 * in the intent's bundle. It shows the _ProcessState value, with OK replaced by a success text,
 * and the _MCSJnlNo value.
 */
package com.melvitix.zybk.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstPwdResultActivity extends BaseActivity {

	private TextView stateView;
	private TextView jnlNoView;

	private String resultJson;
	private String processState;
	private String jnlNo;
	private Button okButton;

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.first_pwd_result);
		initTitleView(this);
		setHeadTitle("首次登录密码修改结果");
		notShow();
		stateView = (TextView) findViewById(R.id.processState_message);
		jnlNoView = (TextView) findViewById(R.id.jnlNo_message);
		okButton = (Button) findViewById(R.id.ok_button);
		okButton.setOnClickListener(new FirstPwdResultClickListener(this));

		// 获取Bundle对象
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// getBundleExtra returns null when the intent has no extra named bundle, and this line
		// then throws.
		resultJson = bundle.getString("result");

		// If parsing fails, both fields stay null and the views are given null text.
		try {
			// 对Json进行解析
			processState = JsonUtil.getString(new JSONObject(resultJson),
					"_ProcessState");
			// The value is trimmed only for this comparison; any value other than OK is shown
			// unchanged.
			if ("OK".equals(processState.trim())) {
				processState = "成功";
			}
			jnlNo = JsonUtil.getString(new JSONObject(resultJson), "_MCSJnlNo");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		stateView.setText(processState);
		jnlNoView.setText(jnlNo);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Finishes here and still passes the key on to the parent handler.
			finish();
			break;
		}
		return super.onKeyDown(keyCode, event);

	}
}
