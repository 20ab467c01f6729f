/*
 * Runs the startup screen. onCreate binds the layout and ten indicator images, posts
 * SplashAnimationRunnable to the layout and registers a receiver that logs pushed messages.
 * initIfNetworkAvailable checks the active network and either calls init or shows a message whose
 * button is handled by NetworkErrorDialogListener. init reads package and version info, opens the
 * "first" preferences and sends message 0 to SplashHandler. The Back key opens an exit
 * confirmation, and onResume and onPause keep AppGlobals.splashInForeground current.
 */
package com.melvitix.zybk.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.UiUtil;

/**
 * 欢迎界面
 */
public class SplashScreenActivity extends Activity {

	LinearLayout splashLayout;
	ImageView indicatorImage1;
	ImageView indicatorImage2;
	ImageView indicatorImage3;
	ImageView indicatorImage4;
	ImageView indicatorImage5;
	ImageView indicatorImage6;
	ImageView indicatorImage7;
	ImageView indicatorImage8;
	ImageView indicatorImage9;
	ImageView indicatorImage10;
	private TextView versionText;
	/**
	 * SplashHandler is built around this activity and receives the message 0 that init sends as
	 * its last step.
	 */
	Handler handler = new SplashHandler(this);
	/**
	 * Set in init from the "first" preferences file, the same file StartExperienceClickListener
	 * clears and writes false into.
	 */
	private SharedPreferences firstRunPrefs;
	private PackageInfo packageInfo;
	private String versionCode;
	private MessageReceiver mMessageReceiver;

	/**
	 * 网络可用时进行初始化，否则提示用户设置网络
	 */
	static void initIfNetworkAvailable(SplashScreenActivity activity) {
		NetworkInfo activeNetworkInfo;
		boolean available;
		// Because of short-circuit evaluation, a null activity or a missing active network skips
		// isAvailable and counts as unavailable.
		if (activity != null
				&& (activeNetworkInfo = ((ConnectivityManager) activity
						.getSystemService(Context.CONNECTIVITY_SERVICE))
						.getActiveNetworkInfo()) != null) {
			available = activeNetworkInfo.isAvailable();
		} else {
			available = false;
		}
		if (available) {
			// init runs only when the active network reports isAvailable; otherwise the user gets
			// the message and nothing is initialised.
			activity.init();
		} else {
			UiUtil.showMessageWithButton(activity, "亲，您的网路有问题哦,请设置后重试",
					new NetworkErrorDialogListener(activity));
		}
	}

	public void init() {
		// 获取程序包信息，以供日后使用
		PackageManager pm = getPackageManager();
		try {
			// GET_SIGNATURES makes the returned PackageInfo include signing data, but this class
			// reads only versionName from it.
			packageInfo = pm.getPackageInfo(getPackageName(),PackageManager.GET_SIGNATURES);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		// The AppUtils constructor is called with this context, and the new instance is not kept.
		new AppUtils(this);
		versionText = (TextView) findViewById(R.id.version_text);
		versionText.setText("当前版本    V" + packageInfo.versionName);
		// 读取User Preferences
		firstRunPrefs = getSharedPreferences("first", Context.MODE_PRIVATE);
		// 获取当前版本号
		versionCode = AppUtils.getVersionCode(this);
		progressBar = (ProgressBar) findViewById(R.id.splash_progress);
		// Every field above is assigned before message 0, built by AppUtils.createMessage with a
		// null payload, is handed to SplashHandler.
		handler.sendMessage(AppUtils.createMessage(0, null));
	}

	/**
	 * 监听返回键，弹出确认退出对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the activity never closes directly. Leaving goes through
		// SplashExitClickListener, and SplashNoOpClickListener handles the other button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			UiUtil.showConfirmDialog(SplashScreenActivity.this,"请求数据中，您确定要退出程序吗？", new SplashExitClickListener(this),new SplashNoOpClickListener(this));
			return true;
		} else {
			// Every key other than Back keeps the default handling.
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 注册推送信息接收器
	 */
	public void registerMessageReceiver() {
		mMessageReceiver = new MessageReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Priority 1000 places this receiver early among receivers of the same ordered broadcast.
		filter.setPriority(1000);
		filter.addAction("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
		// The receiver is registered in onCreate and removed in onDestroy, so it lives exactly as
		// long as this activity instance.
		registerReceiver(mMessageReceiver, filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash_screen);
		splashLayout = (LinearLayout) findViewById(R.id.splashLayout);
		indicatorImage1 = (ImageView) findViewById(R.id.indicatorDot1);
		indicatorImage2 = (ImageView) findViewById(R.id.indicatorDot2);
		indicatorImage3 = (ImageView) findViewById(R.id.indicatorDot3);
		indicatorImage4 = (ImageView) findViewById(R.id.indicatorDot4);
		indicatorImage5 = (ImageView) findViewById(R.id.indicatorDot5);
		indicatorImage6 = (ImageView) findViewById(R.id.indicatorDot6);
		indicatorImage7 = (ImageView) findViewById(R.id.indicatorDot7);
		indicatorImage8 = (ImageView) findViewById(R.id.indicatorDot8);
		indicatorImage9 = (ImageView) findViewById(R.id.indicatorDot9);
		indicatorImage10 = (ImageView) findViewById(R.id.indicatorDot10);
		// post runs SplashAnimationRunnable later through the view's queue, after onCreate has
		// returned, not during it.
		splashLayout.post(new SplashAnimationRunnable(this));
		registerMessageReceiver();
	}

	@Override
	protected void onDestroy() {
		// This pairs with registerMessageReceiver in onCreate, because a receiver registered on a
		// destroyed activity would leak.
		unregisterReceiver(mMessageReceiver);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// AppGlobals.splashInForeground is true only while this screen sits between onResume and onPause.
		AppGlobals.splashInForeground = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppGlobals.splashInForeground = true;
	}

	/**
	 * Assigned in init rather than onCreate, so it stays null until init has run.
	 */
	ProgressBar progressBar;

	/**
	 * Inner receiver registered by registerMessageReceiver; it keeps a reference to the splash
	 * activity that created it.
	 */
	@SuppressWarnings("unused")
	public class MessageReceiver extends BroadcastReceiver {
		final SplashScreenActivity activity;

		/**
		 * Only the message extra goes into the log line. For example, message "hi" logs
		 * "======推送====message : hi" followed by a newline.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			// Calling equals on the literal also copes with a null action.
			if ("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {
				String message = intent.getStringExtra("message");
				String extras = intent.getStringExtra("extras");
				StringBuilder showMsg = new StringBuilder();

				showMsg.append("message : " + message + "\n");
				AppUtils.logDebug("======推送====" + showMsg.toString());


			}
		}

		public MessageReceiver(SplashScreenActivity splashScreenActivity) {

			activity = splashScreenActivity;

		}
	}

}
