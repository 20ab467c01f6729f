/*
 * Full-size login screen with a title bar, built through BaseActivity's setCurrentView. It uses
 * the same fields, validation rules and timestamp request as the compact LoginActivity, but its
 * root is a ResizeRelativeLayout and it has no back-button case. Helper classes such as
 * UsernameTextWatcher, RememberCheckListener, LoginLargeKeyboardListener and
 * LoginLargeTimestampCallback receive this activity and share its package-private fields.
 * loginSucceed closes the screen and opens either the first-password screen or
 * LoginSucceedActivity.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.ui.BaseActivity;
import com.melvitix.zybk.ui.FristPasswordActivity;
import com.melvitix.zybk.web.ResizeRelativeLayout;

/**
 * 登录界面
 */
public class LoginLargeActivity extends BaseActivity implements View.OnClickListener{

	protected static void resetState()
	{
	}

	/**
	 * 登录成功后的跳转：首次登录进入设置密码界面，否则进入登录成功界面
	 */
	static void loginSucceed(LoginLargeActivity activity) {
		AppGlobals.loggedIn = true;
		String firstLoginFlag = "";
		if (AppGlobals.accountInfo != null) {
			// Same rule as the compact screen: exactly "F" gives sexType 2, and anything else
			// gives 1.
			if (!"M".equals(AppGlobals.accountInfo.getSex()) && "F".equals(AppGlobals.accountInfo.getSex())) {
				AppGlobals.sexType = 2;
			} else {
				AppGlobals.sexType = 1;
			}
			// firstLoginFlag starts as "", so a null accountInfo leads to LoginSucceedActivity. A
			// flag returned here must not be null, because equals is called on it below.
			firstLoginFlag = AppGlobals.accountInfo.getFirstLoginFlag();
		}
		activity.finish();
		if (firstLoginFlag.equals("0")) {
			Intent intent = new Intent(activity, FristPasswordActivity.class);
			Bundle bundle = new Bundle();
			// whichlogin is "0" here and "1" from LoginActivity, so the receiver can tell the two
			// entry points apart.
			bundle.putString("whichlogin", "0");
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
		} else {
			activity.startActivity(new Intent(activity, LoginSucceedActivity.class));
		}
		// The transition runs after either branch. LoginActivity applies it only when it starts a
		// screen.
		TransitionUtil.applyTransition(activity, 0, 0);
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.activity_login);
		initTitleView(this);
		setHeadTitle("登录");
		
		context = this;
		prefs = context.getSharedPreferences("savePwd",Context.MODE_PRIVATE);
		// The literal "null" default marks a missing saved name, which the check further down
		// relies on.
		userName = prefs.getString("uname", "null");
		savedPassword = prefs.getString("pwd", "");
		userNameEdit = (EditText) findViewById(R.id.username);
		userNameEdit.addTextChangedListener(new UsernameTextWatcher(this));
		
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		scrollView.setSmoothScrollingEnabled(true);
		
		passwordInput = (LocalSAEditText) findViewById(R.id.pwd);
		// The keyboard listener receives this activity, so it can reach keyboardOpen and
		// passwordInput.
		AppUtils.initSecurityEditText(passwordInput,new LoginLargeKeyboardListener(this));
		
		// isVerify copies the password text from this field, while checking it through
		// passwordInput.
		passwordEdit = (EditText) findViewById(R.id.password);
		animIcon = (ImageView) findViewById(R.id.animIcon);
		// Three frames at 500 ms each loop endlessly, giving a 1500 ms cycle.
		animation = new AnimationDrawable();
		Drawable dr1 = getResources().getDrawable(R.drawable.chilun01);
		Drawable dr2 = getResources().getDrawable(R.drawable.chilun02);
		Drawable dr3 = getResources().getDrawable(R.drawable.chilun03);
		animation.addFrame(dr1,500);
		animation.addFrame(dr2,500);
		animation.addFrame(dr3,500);
		animation.setOneShot(false);
		animIcon.setOnClickListener(this);
		clearButton = (ImageView) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(this);
		userNameEdit.setText(userName);
		rememberCheck = (CheckBox) findViewById(R.id.rememberpwd_check);
		rememberCheck.setOnCheckedChangeListener(new RememberCheckListener(this));
		((TextView) findViewById(R.id.rememberpwd_text)).setOnClickListener(this);
		registerLink = (TextView) findViewById(R.id.register_link);
		forgetLink = (TextView) findViewById(R.id.forget_link);
		errorText = (TextView) findViewById(R.id.errorlabel);
		registerLink.setOnClickListener(this);
		forgetLink.setOnClickListener(this);
		// "null" empties the field and unchecks remember. Any stored name is shown with remember
		// checked.
		if ("null".equals(userName)) {
			userNameEdit.setText("");
			rememberCheck.setChecked(false);
		} else {
			userNameEdit.setText(userName);
			rememberCheck.setChecked(true);
		}
		loginButton = (Button)findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);
		
		rootLayout = (ResizeRelativeLayout) findViewById(R.id.root_linear);
		// Size changes of the root layout go to LoginLargeResizeListener, which holds this
		// activity.
		rootLayout.setSizeChangedListener(new LoginLargeResizeListener(this));
	}
	
	
	private ImageView animIcon;
	
	private TextView registerLink;
	
	private TextView forgetLink;
	
	private TextView errorText;
	
	CheckBox rememberCheck;

	EditText userNameEdit;
	
	LocalSAEditText passwordInput;
	
	EditText passwordEdit;
	
    String userName;

	private String savedPassword;
	
	private String  password;

	private AnimationDrawable animation;

	private Button loginButton;
	
	ImageView clearButton;

	SharedPreferences prefs;

	ScrollView scrollView;
	
	private ResizeRelativeLayout rootLayout;
	
	Context context;
	
    /**
     * Constructed during construction on the main thread, so its messages are handled there.
     */
    Handler loginHandler = new LoginPasswordHandler(this);

	@Override
	public void onClick(View currentClickView) {
		switch (currentClickView.getId()) {
		case R.id.btn_login:
			if (isVerify()) {//校验成功后请求时间戳
				// LoginLargeTimestampCallback handles the response to this request.
				RequestHelper.postWithActivity(this,"TimestampJson.do",null, new LoginLargeTimestampCallback(this));
			}
			break;
		case R.id.rememberpwd_text:
			// setChecked fires RememberCheckListener just as a direct tap on the box does.
			if(rememberCheck.isChecked()){
				rememberCheck.setChecked(false);
			} else {
				rememberCheck.setChecked(true);
			}
			break;
		case R.id.clear_button:
			userNameEdit.setText("");
			break;
		}
	}
	
	boolean keyboardOpen = false;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The framework does not call onDestroy on views, so the security field is told here.
		passwordInput.onDestroy();
	}
	
	/**
	 * 处理返回按钮事件.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the secure keyboard first when keyboardOpen is set. Otherwise it finishes
		// with TransitionUtil mode (0, 1), where the compact screen uses
		// overridePendingTransition. false is returned on every path.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (keyboardOpen) {
				passwordInput.keyBoardClose();
				keyboardOpen = false;
			} else {
				finish();
				TransitionUtil.applyTransition(LoginLargeActivity.this, 0, 1);
			}
			return false;
		default:
			break;
		}
		return false;
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		// Calls the base class's notShow and then isShow on every resume, in that order.
		notShow();
		isShow();
	}


	public boolean isVerify(){
		// Checks in order: empty name, name under six characters, then the password's verify codes
		// -1 (empty) and -2 (too short). The first failure shows its dialog and returns false.
		errorText.setVisibility(View.INVISIBLE);

		userName = userNameEdit.getText().toString();
		if("".equals(userName)){
			MessageDialog dialog = new MessageDialog(this, "用户名不能为空", new LoginLargeNoopClickListenerA(this), 1);
			dialog.show();
			return false;
		}else if (userName.length() < 6){
			MessageDialog dialog = new MessageDialog(this, "用户名长度不能小于6位", new LoginLargeNoopClickListenerB(this), 1);
			dialog.show();
			return false;
		}else if (passwordInput.verify() == -1){
			MessageDialog dialog = new MessageDialog(this, "密码不能为空", new LoginLargeNoopClickListenerC(this), 1);
			dialog.show();
			return false;
		}else if (passwordInput.verify() == -2){
			MessageDialog dialog = new MessageDialog(this, "密码长度不能小于6位", new LoginLargeNoopClickListenerD(this), 1);
			dialog.show();
			return false;
		}

		// password is assigned only after every check passes.
		password = passwordEdit.getText().toString();
		return true;
	}
	
	
	private Handler scrollHandler = new Handler();
	private Handler focusHandler = new Handler();
}
