/*
 * Collects a password, SMS code or token for a transaction and passes it on. Depending on the
 * mode, it goes either straight to the handler taken from AppGlobals.passwordResultHandler or on
 * to a server timestamp request. onCreate must run first: it fixes the mode, configures the
 * six-character secure password input and shows only the layouts that mode uses. onClick serves
 * three views. Fetch starts a one-second countdown on the shared Timer and asks the server to send
 * a code, confirm validates and submits, and back closes the screen. stopCountdown undoes the
 * countdown's lock on the fetch label.
 */
package com.melvitix.zybk.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.inputview.SecurityEditTextAttrset;
import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Confirmation screen for a transaction. The mode is read once from AppGlobals.passwordMode in
 * onCreate and decides which inputs are shown, checked and sent: 1 password, 2 SMS code, 3 dynamic
 * token, 4 password plus SMS code.
 */
public class PasswordActivity extends Activity implements View.OnClickListener {
	private LinearLayout passwordLayout, smsLayout, dynamicLayout;
	private TextView titleView, hintView, errorView, tipView;
	TextView fetchCodeView;
	private Button cancelButton, confirmButton;
	private EditText dynamicPasswordInput;
	EditText smsCodeInput;
	private Context context;
	LocalSAEditText passwordInput;
	// 1: password, 2: SMS code, 3: dynamic token, 4: password and SMS code
	int mode;
	Activity hostActivity;
	String otpPassword;
	/**
	 * timestampHandler is a PasswordResultHandler bound to this activity; resultHandler receives
	 * the final bundle in modes 2 and 3.
	 */
	Handler timestampHandler, resultHandler;
	/**
	 * Replaced on each code request; stopCountdown cancels whichever task was created last.
	 */
	private CountdownTask countdownTask;
	boolean keyboardShown = false;
	/**
	 * A single Timer shared by every countdown task; once onDestroy cancels it, no task can be
	 * scheduled on it.
	 */
	private Timer timer = new Timer();

	/**
	 * Does nothing until a countdown has been started. Otherwise it cancels the task and restores
	 * the underlined fetch label and its clickability. The reference is kept, so a second call
	 * repeats the reset.
	 */
	protected final void stopCountdown() {
		if (countdownTask != null) {
			countdownTask.cancel();
			fetchCodeView.setText(Html.fromHtml("<u>获取</u>"));
			fetchCodeView.setEnabled(true);
		}
	}

	@Override
	public void onClick(View v) {
		Message message;
		boolean isValid;
		switch (v.getId()) {
		case R.id.tv_obtain_authcode:
			// The view is disabled before the request is sent, so further taps cannot start a
			// second countdown while it runs. The task starts at once and repeats every 1000 ms.
			fetchCodeView.setEnabled(false);
			fetchCodeView.setText("60");
			countdownTask = new CountdownTask(this);
			timer.schedule(countdownTask, 0, 1000);
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("_TokenType", "ST");
			params.put("_AuthenticateType", AppGlobals.authenticateType);
			params.put("_MsgContent", AppGlobals.msgContent);
			RequestHelper.postSilently(context,
					"OTPPreAuthenticate.do", params,
					new OtpPasswordCallback(this),
					new PasswordErrorCallback(this));
			break;
		case R.id.login_transaction:
			// Any earlier error is hidden first; each tap shows at most one message, for the first
			// check that fails.
			errorView.setVisibility(View.GONE);
			isValid = true;
			if (mode == 1) {
				// verify() is called again in each branch; only -1 and -2 block submission, and
				// each sets its own message, while any other result counts as valid.
				if (this.passwordInput.verify() == -1) {
					errorView.setVisibility(View.VISIBLE);
					isValid = false;
					errorView.setText("密码不能为空");
				} else if (this.passwordInput.verify() == -2) {
					errorView.setVisibility(View.VISIBLE);
					isValid = false;
					errorView.setText("密码长度不能小于6位");
				}
			} else if (mode == 2) {
				if ("".equals(smsCodeInput.getText().toString())) {
					isValid = false;
					errorView.setVisibility(View.VISIBLE);
					errorView.setText("短信验证码不能为空");
				}
			} else if (mode == 3) {
				if ("".equals(dynamicPasswordInput.getText().toString())) {
					isValid = false;
					errorView.setVisibility(View.VISIBLE);
					errorView.setText("动态口令不能为空");
				}
			} else if (mode == 4) {
				// Mode 4 checks the password before the SMS code, so an empty code is reported
				// only once the password passes.
				if (this.passwordInput.verify() == -1) {
					errorView.setVisibility(View.VISIBLE);
					isValid = false;
					errorView.setText("密码不能为空");
				} else if (this.passwordInput.verify() == -2) {
					errorView.setVisibility(View.VISIBLE);
					isValid = false;
					errorView.setText("密码长度不能小于6位");
				} else if ("".equals(smsCodeInput.getText().toString())) {
					isValid = false;
					errorView.setVisibility(View.VISIBLE);
					errorView.setText("短信验证码不能为空");
				}
			}
			// A mode outside 1 to 4 skips every check and matches no branch below, so the tap
			// sends nothing.
			if (isValid) {
				message = new Message();
				Bundle bundle = new Bundle();
				message.what = 0;
				// Mode 1 hands off to TimestampCallback with the reply from TimestampJson.do.
				if (mode == 1) {
					RequestHelper.postWithActivity(this,
							"TimestampJson.do", null,
							new TimestampCallback(this));
				}
				if (mode == 2) {
					// Modes 2 and 3 deliver at once: the code as Otppassword and the secure
					// password text keyed with the current time in milliseconds, then the screen
					// closes with the slide-down animation.
					bundle.putString("Otppassword", smsCodeInput.getText()
							.toString());
					bundle.putString("password", this.passwordInput
							.getSecurityText(String.valueOf(System
									.currentTimeMillis())));
					message.setData(bundle);
					resultHandler.sendMessage(message);
					this.finish();
					this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				} else if (mode == 3) {
					bundle.putString("Otppassword", dynamicPasswordInput
							.getText().toString());
					bundle.putString("password", this.passwordInput
							.getSecurityText(String.valueOf(System
									.currentTimeMillis())));
					message.setData(bundle);
					resultHandler.sendMessage(message);
					this.finish();
					this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
				} else if (mode == 4) {
					// Mode 4 continues in PasswordSmsTimestampCallback with the timestamp reply;
					// null is passed as the failure callback.
					RequestHelper.postWithFallback(context,
							"TimestampJson.do", new HashMap<String, Object>(),
							new PasswordSmsTimestampCallback(this), null);
				}
			}
			break;
		case R.id.back_transaction:
			finish();
			overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden on entry and resizes the window when it opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(R.layout.security_password);
		timestampHandler = new PasswordResultHandler(this);
		// Must be set in AppGlobals before launch; modes 2 and 3 call sendMessage on it, which
		// throws if it is null.
		resultHandler = AppGlobals.passwordResultHandler;
		mode = AppGlobals.passwordMode;
		context = this;
		this.passwordLayout = (LinearLayout) this
				.findViewById(R.id.password_ly);
		this.smsLayout = (LinearLayout) this.findViewById(R.id.sms_ly);
		this.dynamicLayout = (LinearLayout) this
				.findViewById(R.id.dynamic_password_ly);
		this.passwordInput = (LocalSAEditText) this.findViewById(R.id.et_password);
		// Exactly six characters (min and max both 6), a randomized keyboard, no vibration and a
		// fixed platform key; all must be set before initialize is called.
		SecurityEditTextAttrset securityEditTextAttrset = new SecurityEditTextAttrset();
		securityEditTextAttrset.ENCRYTTYPE = 2;
		securityEditTextAttrset.KBD_TYPE = 2;
		securityEditTextAttrset.RandomKey = 2;
		securityEditTextAttrset.KBDRANDOM = true;
		securityEditTextAttrset.EDITTEXT_MAXLENGTH = 6;
		securityEditTextAttrset.EDITTEXT_MINLENGTH = 6;
		securityEditTextAttrset.ISVIBRATOR = false;
		securityEditTextAttrset.PLATFORMKEY = "D617BB4F89CCCAFD4856E445172F9A34020E152556CED3D2B298CD1E8B28A22EDBED4C6E9246103235CB4294EE9D8BEA002F0618AA57CEB16F3F06349B40A7F0DA2423777D07EA6C9F5F2456925178BE399E7F2D778381C4A2EB7417E926AE5D5283EC0166E2336AF9C560B568BFB6A7DA285E7B6BC64648279F03A70CDA8BAF";
		this.passwordInput.initialize(securityEditTextAttrset, new PasswordKeyboardListener(this));

		this.errorView = (TextView) this.findViewById(R.id.error_msg);
		tipView = (TextView) this.findViewById(R.id.tip1_tag);
		// Layout visibility follows the mode; a mode outside 1 to 4 leaves the XML defaults.
		if (mode == 1) {
			this.smsLayout.setVisibility(View.GONE);
			this.dynamicLayout.setVisibility(View.GONE);
			this.passwordLayout.setVisibility(View.VISIBLE);
		} else {
			if (mode == 2) {
				this.smsLayout.setVisibility(View.VISIBLE);
				this.dynamicLayout.setVisibility(View.GONE);
				this.passwordLayout.setVisibility(View.GONE);
			} else if (mode == 3) {
				this.smsLayout.setVisibility(View.GONE);
				this.dynamicLayout.setVisibility(View.VISIBLE);
				this.passwordLayout.setVisibility(View.GONE);
				tipView.setText("提示:请将挑战码输入到绑定的动态令牌中获取动态口令");
				tipView.setVisibility(View.VISIBLE);
			} else if (mode == 4) {
				this.smsLayout.setVisibility(View.VISIBLE);
				this.dynamicLayout.setVisibility(View.GONE);
				this.passwordLayout.setVisibility(View.VISIBLE);
			}
		}
		this.hintView = (TextView) this.findViewById(R.id.hint_tag);
		this.dynamicPasswordInput = (EditText) this
				.findViewById(R.id.et_dynamic_password);
		this.titleView = (TextView) this.findViewById(R.id.main_title);
		this.smsCodeInput = (EditText) this.findViewById(R.id.et_authcode);
		this.fetchCodeView = (TextView) this
				.findViewById(R.id.tv_obtain_authcode);
		// When set, shows the tip view in any mode; otherwise only mode 3 reveals it.
		if(AppGlobals.alwaysShowTip){
			tipView.setVisibility(View.VISIBLE);
		}
		this.titleView.setText(AppGlobals.tradeCode);
		this.cancelButton = (Button) this.findViewById(R.id.back_transaction);
		this.cancelButton.setOnClickListener(this);
		this.confirmButton = (Button) this.findViewById(R.id.login_transaction);
		this.confirmButton.setOnClickListener(this);
		// The same underlined label that stopCountdown restores.
		this.fetchCodeView.setText(Html.fromHtml("<u>获取</u>"));
		this.fetchCodeView.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the secure input and the countdown's Timer thread after the activity's own
		// teardown.
		this.passwordInput.onDestroy();
		timer.cancel();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the secure keyboard if it is open; only a press with the keyboard
		// closed leaves the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(this.keyboardShown){
				this.passwordInput.keyBoardClose();
				this.keyboardShown = false;
			}else{
				this.finish();
				overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
			}
		}
		// Returns false for every key, including back, so no event is marked as handled here.
		return false;
	}
}
