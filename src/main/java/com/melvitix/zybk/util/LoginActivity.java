/*
 * Compact login screen. It loads the remembered user name from the "savePwd" preferences and wires
 * up the username field, the security password field, the remember checkbox and the links. Input
 * is validated before "TimestampJson.do" is requested through RequestHelper with a
 * LoginTimestampCallback. Helper classes receive this activity and reach its package-private
 * fields, such as rememberCheck, passwordInput, scrollView, intent and keyboardOpen, so those
 * fields act as shared state. loginSucceed marks the session as logged in, sets sexType, closes
 * the screen and opens either the first-password screen or the pending intent.
 */
package com.melvitix.zybk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.ui.FristPasswordActivity;
import com.melvitix.zybk.web.ResizeLinearLayout;

/**
 * 登录界面
 */
public class LoginActivity extends Activity implements View.OnClickListener{
	
	protected static void resetState(){
	}

	/**
	 * 登录成功后的跳转：首次登录进入设置密码界面，否则打开待跳转的界面
	 */
	static void loginSucceed(LoginActivity activity) {
		AppGlobals.loggedIn = true;
		String firstLoginFlag;
		if (AppGlobals.accountInfo != null) {
			// Only a sex of exactly "F" gives sexType 2. "M", null or any other value gives 1.
			if (!"M".equals(AppGlobals.accountInfo.getSex()) && "F".equals(AppGlobals.accountInfo.getSex())) {
				AppGlobals.sexType = 2;
			} else {
				AppGlobals.sexType = 1;
			}
			// firstLoginFlag.equals is called below, so the flag returned here must not be null.
			firstLoginFlag = AppGlobals.accountInfo.getFirstLoginFlag();
		} else {
			// With no account info, the empty flag skips the first-password branch and falls
			// through to the pending intent, if there is one.
			firstLoginFlag = "";
		}
		// The transition is applied through context, which onCreate sets to this same activity.
		activity.finish();
		((Activity) activity.context).overridePendingTransition(R.anim.in_left_right, R.anim.out_left_right);
		// Flag "0" opens FristPasswordActivity with whichlogin "1" inside a "bundle" extra;
		// LoginLargeActivity passes "0" instead.
		if (firstLoginFlag.equals("0")) {
			Intent intent = new Intent(activity, FristPasswordActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("whichlogin", "1");
			intent.putExtra("bundle", bundle);
			activity.startActivity(intent);
			TransitionUtil.applyTransition(activity, 0, 0);
		} else if (activity.intent != null) {
			// The pending intent is tagged with extra p=1 and started for result with request code
			// 1. If it is null, login only closes this screen.
			activity.intent.putExtra("p", 1);
			activity.startActivityForResult(activity.intent, 1);
			TransitionUtil.applyTransition(activity, 0, 0);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login_small);
		// The reference is read once here. Later reassignments of AppGlobals.afterLoginIntent are not
		// seen by this screen.
		intent = AppGlobals.afterLoginIntent;
		context = this;
		// The remembered name defaults to the literal string "null". The check further down treats
		// that value as meaning no saved user.
		prefs = context.getSharedPreferences("savePwd",Context.MODE_PRIVATE);
		userName = prefs.getString("uname", "null");
		savedPassword = prefs.getString("pwd", "");
		userNameEdit = (EditText) findViewById(R.id.username);
		userNameEdit.addTextChangedListener(new AccountTextWatcher(this));
		
		scrollView = (ScrollView) findViewById(R.id.scrollview);
		scrollView.setSmoothScrollingEnabled(true);
		
		passwordInput = (LocalSAEditText) findViewById(R.id.pwd);
		// The keyboard listener receives this activity. keyboardOpen, which it can reach, decides
		// in onKeyDown whether Back closes the secure keyboard.
		AppUtils.initSecurityEditText(passwordInput,new LoginKeyboardListener(this));

		// Validation goes through passwordInput, but isVerify copies the password text from this
		// separate field.
		passwordEdit = (EditText) findViewById(R.id.password);
		animIcon = (ImageView) findViewById(R.id.animIcon);
		// Builds a looping animation of three frames at 500 ms each, so one full cycle takes 1500
		// ms.
		animation = new AnimationDrawable();
		Drawable dr1 = getResources().getDrawable(R.drawable.chilun01);
		Drawable dr2 = getResources().getDrawable(R.drawable.chilun02);
		Drawable dr3 = getResources().getDrawable(R.drawable.chilun03);
		animation.addFrame(dr1, 500);
		animation.addFrame(dr2, 500);
		animation.addFrame(dr3, 500);
		animation.setOneShot(false);
		animIcon.setOnClickListener(this);
		clearButton = (ImageView) findViewById(R.id.clear_button);
		clearButton.setOnClickListener(this);
		backButton = (ImageView) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		userNameEdit.setText(userName);
		rememberCheck = (CheckBox) findViewById(R.id.rememberpwd_check);
		rememberCheck
				.setOnCheckedChangeListener(new LoginCheckListener(this));
		((TextView) findViewById(R.id.rememberpwd_text)).setOnClickListener(this);
		registerLink = (TextView) findViewById(R.id.register_link);
		forgetLink = (TextView) findViewById(R.id.forget_link);
		errorText = (TextView) findViewById(R.id.errorlabel);
		registerLink.setOnClickListener(this);
		forgetLink.setOnClickListener(this);
		// A missing saved name ("null") empties the field and unchecks remember. Any stored name
		// is shown with remember checked.
		if ("null".equals(userName)) {
			userNameEdit.setText("");
			rememberCheck.setChecked(false);
		} else {
			userNameEdit.setText(userName);
			rememberCheck.setChecked(true);
		}
		//登录按钮
		loginButton = (Button) findViewById(R.id.btn_login);
		loginButton.setOnClickListener(this);

		// Both listeners receive this activity, giving them access to its scrollView when drawing
		// happens or the root layout changes size.
		scrollView.getViewTreeObserver().addOnPreDrawListener(
				new ScrollTopPreDrawListener(this));

		rootLayout = (ResizeLinearLayout) findViewById(R.id.root_linear);
		rootLayout.setSizeChangedListener(new KeyboardScrollListener(this));//监听

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Views get no onDestroy callback from the framework, so the activity forwards its own
		// destruction to the security field.
		passwordInput.onDestroy();
	}

	@Override
	public void onClick(View currentClickView) { //点击事件
		// Clicks on animIcon, register_link and forget_link also arrive here but match no case.
		switch (currentClickView.getId()) {
			case R.id.btn_login:
				// The timestamp request is sent only after the local checks pass;
				// LoginTimestampCallback handles the response.
				if (isVerify()) {  //校验
					RequestHelper.postWithActivity(this,"TimestampJson.do",null, new LoginTimestampCallback(this));
				}
				break;
			case R.id.rememberpwd_text:
				// Toggling through setChecked fires the same LoginCheckListener as tapping the box
				// itself.
				if (rememberCheck.isChecked()) {
					rememberCheck.setChecked(false);
				} else {
					rememberCheck.setChecked(true);
				}
				break;
			case R.id.back_button: //返回
				finish();
				((Activity) context)
						.overridePendingTransition(R.anim.in_left_right,
								R.anim.out_left_right);
				break;
			case R.id.clear_button: //文本清空
				userNameEdit.setText("");
				break;

		}
	}

	public boolean isVerify() {
		// The checks run in order and stop at the first failure, each showing a one-button
		// MessageDialog. For example, the five-character name "abcde" fails the length check
		// before the password is examined.
		errorText.setVisibility(View.INVISIBLE);
		userName = userNameEdit.getText().toString();
		if ("".equals(userName)) {
			MessageDialog dialog = new MessageDialog(this, "用户名不能为空",
					new LoginNoopClickListenerA(this), 1);
			dialog.show();  //提示框
			return false;
		} else if (userName.length() < 6) {
			MessageDialog dialog = new MessageDialog(this, "用户名长度不能小于6位",
					new LoginNoopClickListenerB(this), 1);
			dialog.show();
			return false;
		} else if (passwordInput.verify() == -1) {
			MessageDialog dialog = new MessageDialog(this, "密码不能为空",
					new LoginNoopClickListenerC(this), 1);
			dialog.show();
			return false;
		} else if (passwordInput.verify() == -2) {
			MessageDialog dialog = new MessageDialog(this, "密码长度不能小于6位",
					new LoginNoopClickListenerD(this), 1);
			dialog.show();
			return false;
		}
		// password is assigned only when every check passes.
		password = passwordEdit.getText().toString();
		return true;
	}
	
	/**
	 * Decides whether Back closes the secure keyboard or leaves the screen. onKeyDown resets it to
	 * false after closing the keyboard.
	 */
	boolean keyboardOpen = false;
	
	/**
	 * 处理返回按钮事件.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every path returns false, so Back is reported as unhandled even after it closes the
		// keyboard. Other keys are ignored here.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (keyboardOpen) {
				passwordInput.keyBoardClose();
				keyboardOpen = false;
			} else {
				finish();
				((Activity) context).overridePendingTransition(R.anim.in_left_right, R.anim.out_left_right);
			}
			return false;
		default:
			break;
		}
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Uses the username field's window token to hide the soft keyboard whenever the screen
		// pauses.
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(userNameEdit.getWindowToken(), 0);
	}
	
	
	private ImageView animIcon;

	private ImageView backButton;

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

	private ResizeLinearLayout rootLayout;

	Context context;

	/**
	 * Created during construction on the main thread, so its messages run there. It receives this
	 * activity to reach its state.
	 */
	Handler loginHandler = new LoginHandler(this);

	/**
	 * A copy of AppGlobals.afterLoginIntent taken in onCreate. loginSucceed starts it unless the
	 * first-login flag is "0".
	 */
	Intent intent;

	int scrollViewTop;
	
	private Handler scrollHandler = new Handler();
	private Handler focusHandler = new Handler();
}
