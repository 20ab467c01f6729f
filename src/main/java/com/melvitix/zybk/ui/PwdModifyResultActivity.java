/*
 * Shows the result of a password change from a JSON string found under "result" in the intent's
 * "bundle" extra. It displays the processing state, with "OK" replaced by a success message, and
 * the journal number. Pressing back reports code 10 before closing.
 */
package com.melvitix.zybk.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 密码修改结果页
 *
 */
public class PwdModifyResultActivity extends BaseActivity {
	private TextView statusText, journalNoText;
	private Button confirmButton;
	private String result,processState;
	private String journalNo;
	private ImageView loadingImage;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Code 10 is set before finishing, and the key event still goes on to the base
			// handler.
			this.setResult(10);
			this.finish();
			break;

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		notShow();
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.pwd_modify_result);
		this.initTitleView(this);
		setHeadTitle("密码修改");
		notShow();
		loadingImage = (ImageView) findViewById(R.id.loadingImage);
		((AnimationDrawable) loadingImage.getDrawable()).start();
		statusText = (TextView) findViewById(R.id.statusText);
		journalNoText = (TextView) findViewById(R.id.journalNoText);
		
		confirmButton = (Button) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(new PwdResultBackClickListener(this));
		result = this.getIntent().getBundleExtra("bundle").getString("result");
		// If result is not valid JSON, the catch leaves processState and journalNo null, and both
		// text views receive null.
		try {
			processState = JsonUtil.getString(new JSONObject(result), "_ProcessState");
			// Trimmed so that "OK" with surrounding spaces still counts as success.
			if("OK".equals(processState.trim())){
				processState = "交易成功";
			}
			journalNo = JsonUtil.getString(new JSONObject(result), "_MCSJnlNo");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.statusText.setText(processState);
		this.journalNoText.setText(journalNo);
	}
}
