/*
 * Runs the forced password change on first login. Opening the screen clears the login globals,
 * sets up three secure password inputs and an SMS code view, and requests a token. submit checks
 * the inputs in a fixed order and shows the message for the first check that fails. Only when
 * every check passes does it post TimestampJson.do to UpdatePasswordRequestCallback. Back closes
 * any open secure keyboard first; otherwise it shows an exit dialog.
 */
package com.melvitix.zybk.ui;

import android.widget.Button;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.LocalSAEditText;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.MessageDialog;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.view.SMSAuthCode;

public class FristPasswordActivity extends BaseActivity {

	String tokenValue;

	LocalSAEditText oldPwdInput;
	// 新密码
	LocalSAEditText newPwdInput;
	// 重复密码
	LocalSAEditText repeatPwdInput;
	SMSAuthCode smsCodeView;

	Button submitButton;
	/**
	 * While true, back closes the secure keyboards instead of showing the exit dialog.
	 */
	boolean keyboardOpen = false;
	@Override
	protected void setCurrentView() {
		setContentView(R.layout.first_pwd_modify);
		initTitleView(this);
		setHeadTitle("首次登录密码修改");
		// Opening this screen clears login state (loggedIn, sexType, accountInfo) and marks the
		// first-login flow.
		AppGlobals.loggedIn=false;
		AppGlobals.firstPwdFlag=true;
		AppGlobals.sexType=0;
		AppGlobals.accountInfo=null;
		newPwdInput = (LocalSAEditText) findViewById(R.id.newPassword2);
		repeatPwdInput = (LocalSAEditText) findViewById(R.id.newPasswordAgain2);
		submitButton = (Button) findViewById(R.id.submit_button);
		oldPwdInput = (LocalSAEditText) findViewById(R.id.check_password1);
		smsCodeView=(SMSAuthCode) findViewById(R.id.sms_code);
		smsCodeView.setListener(new FristPasswordSendCodeListener(this));
		
		// Each input gets its own keyboard listener, and each listener holds this activity.
		AppUtils.initSecurityEditText(newPwdInput, new FristPasswordNewPwdKeyboardListener(this));
		AppUtils.initSecurityEditText(repeatPwdInput, new FristPasswordRepeatPwdKeyboardListener(this));
		AppUtils.initSecurityEditText(oldPwdInput, new FristPasswordOldPwdKeyboardListener(this));
		submitButton.setOnClickListener(new FristPasswordSubmitClickListener(this));
		
		// A token is requested each time the view is set up, and TokenCallback receives the
		// response.
		requestToken();
	};

	final void requestToken() {
		RequestHelper.postWithActivity(this, "GenToken.do", null, new TokenCallback(this));
	}

	/**
	 * 发送短信验证码请求
	 */
	static void sendOtpAuthenticate(FristPasswordActivity activity) {
		// Sends no parameters, and FristPasswordEmptyCallback handles the response.
		RequestHelper.postWithActivity(activity, "SendOTPAuthenticate.do", null, new FristPasswordEmptyCallback(activity));
	}

	protected final void submit() {
		// The verify results used here are -1 for empty, -2 for shorter than 6, and -3 for a
		// disallowed character mix. The old password is checked only for -1 and -2, and each
		// branch calls verify again.
		if(oldPwdInput.verify() == -1){
			UiUtil.showMessage(this, "原密码长度不能为空");
		} else if(oldPwdInput.verify() == -2){
			UiUtil.showMessage(this, "原密码长度不能小于6位");
		} else if(newPwdInput.verify() == -1){
			UiUtil.showMessage(this, "新密码长度不能为空");
		} else if(newPwdInput.verify() == -2){
			UiUtil.showMessage(this, "新密码长度不能小于6位");
		} else if(newPwdInput.verify() == -3){
			UiUtil.showMessage(this, "登录密码只支持6-18位的数字、字母和部分特殊字符（！@#^*-_+=)的组合，不支持纯数字或纯字母、纯字符。");
        }else if(repeatPwdInput.verify() == -1){
        	UiUtil.showMessage(this, "重复新密码长度不能为空");
		} else if(repeatPwdInput.verify() == -2){
        	UiUtil.showMessage(this, "重复密码长度不能小于6位");
        } else if(repeatPwdInput.verify() == -3){
			UiUtil.showMessage(this, "登录密码只支持6-18位的数字、字母和部分特殊字符（！@#^*-_+=)的组合，不支持纯数字或纯字母、纯字符。");
        }else if("".equals(smsCodeView.getCode())){
			UiUtil.showMessage(this, "请输入短信验证码");
        } else if(smsCodeView.getCode().length() < 6){
			UiUtil.showMessage(this, "请输入6位正确的短信验证码");
        } else {
				// Reached only when every check above passes.
				RequestHelper.postWithActivity(this, "TimestampJson.do", null,
						new UpdatePasswordRequestCallback(this));			
		}
	}

	@Override
	protected void goBack() {
		if(keyboardOpen){
			oldPwdInput.keyBoardClose();
			newPwdInput.keyBoardClose();
			repeatPwdInput.keyBoardClose();
			keyboardOpen = false;
		} else {
			MessageDialog dialog = new MessageDialog(this, "确定要退出客户端吗?",
					new FirstPasswordExitClickListener(this), 2);
			dialog.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases the three secure inputs and resets the SMS code button when the screen is
		// destroyed.
		super.onDestroy();
		// 关密码键盘
		oldPwdInput.onDestroy();
		newPwdInput.onDestroy();
		repeatPwdInput.onDestroy();
		smsCodeView.resetButton();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// notShow runs again on every resume, after the base onResume.
		notShow();
	}
}
