/*
 * Collects the old password, a new password typed twice and an SMS code, then submits a password
 * change. setCurrentView binds the secure edit texts to keyboard listeners, wires the send-code
 * and submit callbacks, and requests a token at once. validateAndSubmit checks the fields in a
 * fixed order and only posts the update request when all pass. goBack closes open keyboards before
 * it lets the screen finish, and results returned from a started activity can close this screen
 * and pass the same code on.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.widget.Button;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.LocalSAEditText;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.view.SMSAuthCode;

public class LoginPwdModifyActivity extends BaseActivity {

	LocalSAEditText newPwdEdit;
	LocalSAEditText repeatPwdEdit;
	Button submitButton;
	LocalSAEditText loginPwdEdit;
	SMSAuthCode authCodeView;
	/**
	 * Package-visible, as are the other fields, so the callbacks given this activity can read and
	 * set them.
	 */
	String tokenValue;
	/**
	 * When true, back closes the keyboards instead of leaving the screen.
	 */
	boolean keyboardOpen = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loginPwdEdit.onDestroy();
		newPwdEdit.onDestroy();
		repeatPwdEdit.onDestroy();
		// Resets the SMS button so its state does not outlive the screen.
		authCodeView.resetButton();
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.loginpwd_modify);
		initTitleView(this);
		setHeadTitle("密码修改");
		newPwdEdit = (LocalSAEditText) findViewById(R.id.pwd_rep2_id);
		repeatPwdEdit = (LocalSAEditText) findViewById(R.id.pwd_rep3_id);
		submitButton = (Button) findViewById(R.id.submit_login_btn);
		loginPwdEdit = (LocalSAEditText) findViewById(R.id.pwd_old_id);
		authCodeView = (SMSAuthCode) findViewById(R.id.trade_sms_code);
		authCodeView.setListener(new LoginPwdSendCodeListener(this));
		AppUtils.initSecurityEditText(newPwdEdit, new LoginPwdNewPwdKeyboardListener(this));
		AppUtils.initSecurityEditText(repeatPwdEdit, new LoginPwdRepeatPwdKeyboardListener(this));
		AppUtils.initSecurityEditText(loginPwdEdit, new LoginPwdOldPwdKeyboardListener(this));
		submitButton.setOnClickListener(new LoginPwdModifyConfirmClickListener(this));
		// The token is requested as soon as the views exist, before the user can submit.
		requestToken();
	}

	final void requestToken() {
		RequestHelper.postWithActivity(this, "GenToken.do", null, new LoginPwdTokenCallback(this));
	}

	final void requestOtp() {
		// Sends the SMS code request with a callback that does nothing with the response.
		RequestHelper.postWithActivity(this, "SendOTPAuthenticate.do", null, new LoginPwdNoopResponseCallback(this));
	}

	protected final void validateAndSubmit() {
		// Checks stop at the first failure and show one message; from the messages, -1 means
		// empty, -2 shorter than 6 characters and -3 a disallowed character mix.
		if (loginPwdEdit.verify() == -1) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "原密码长度不能为空");			
		} else if (loginPwdEdit.verify() == -2) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "原密码长度不能小于6位");
		} else if (newPwdEdit.verify() == -1) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "新密码长度不能为空");
		} else if (newPwdEdit.verify() == -2) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "新密码长度不能小于6位");
		} else if (newPwdEdit.verify() == -3) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "登录密码只支持6-18位的数字、字母和部分特殊字符（！@#^*-_+=)的组合，不支持纯数字或纯字母、纯字符。");
		} else if (repeatPwdEdit.verify() == -1) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "重复新密码长度不能为空");
		} else if (repeatPwdEdit.verify() == -2) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "重复密码长度不能小于6位");
		} else if (repeatPwdEdit.verify() == -3) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "登录密码只支持6-18位的数字、字母和部分特殊字符（！@#^*-_+=)的组合，不支持纯数字或纯字母、纯字符。");
		} else if ("".equals(authCodeView.getCode())) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "请输入短信验证码");
		} else if (authCodeView.getCode().length() < 6) {
			UiUtil.showMessage(LoginPwdModifyActivity.this, "请输入6位正确的短信验证码");
		} else {
			// Only reached when every field passes; the update itself runs from
			// LoginPwdUpdateRequestCallback.
			RequestHelper.postWithActivity(this, "TimestampJson.do", null, new LoginPwdUpdateRequestCallback(this));
		}
	}

	@Override
	protected void goBack() {
		if(keyboardOpen) {
			loginPwdEdit.keyBoardClose();
			newPwdEdit.keyBoardClose();
			repeatPwdEdit.keyBoardClose();
			// Clearing the flag means a second back press finishes the screen.
			keyboardOpen = false;
		} else {
			authCodeView.resetButton();
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result codes 1 and 10 are passed to this screen's caller before it finishes; any other
		// code leaves the screen open.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		case 10:
			setResult(10);
			finish();
			break;
		}
	}

}
