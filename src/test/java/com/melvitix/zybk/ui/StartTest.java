/*
 * Drives SplashScreenActivity, the launcher's entry point, through three cases. With the test
 * server running, it shows the version, fetches an update checksum, and then shows a refusal whose
 * button ends the process. With no active network, its dialog sends the user to the wireless
 * settings. On back, it asks before leaving. AppStart supplies the host setup, a loop that runs
 * until a condition holds, the list of open dialogs and the texts in a view tree. The push
 * receiver is registered while the splash lives and removed when it is destroyed.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melvitix.zybk.AppStart;
import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.util.AppUpdater;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

/** The start: the launcher's splash, the version query to the stand-in and the start-up check's refusal. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** A new process: nineoldandroids keeps running animations in statics, and an earlier test's would stall these. */
	@Before
	public void freshProcess() {
		ValueAnimator.clearAllAnimations();
	}

	private static String dialogText() {
		// Joins every text in the first open dialog's window; the result is used both in the check
		// and as its failure message.
		return AppStart.texts(AppStart.dialogs().get(0).getWindow().getDecorView()).toString();
	}

	@Test
	public void launcherSplashQueriesTheVersionAndTheCheckRefuses() throws Exception {
		TestSupport.server();
		// Set up before the launch intent is looked up; that intent must resolve to the splash
		// screen.
		AppStart.installAsHost();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
		// Runs until the first dialog appears, which marks the end of the start-up steps this test
		// inspects.
		AppStart.run(() -> !AppStart.dialogs().isEmpty());
		assertEquals("当前版本    V1.0", ((TextView) splash.findViewById(R.id.version_text)).getText().toString());
		// 32 characters is the length of an MD5 digest written in hex.
		assertEquals(32, AppUpdater.apkMd5.length());
		assertTrue(dialogText(), dialogText().contains("服务器证书异常,请确认网络是否安全！"));
		AppStart.dialogs().get(0).findViewById(R.id.btncenter).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void withoutNetworkTheSplashSendsToTheSettings() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With a null active network, the splash shows its network dialog instead of querying.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		AppStart.run(() -> !AppStart.dialogs().isEmpty());
		assertTrue(dialogText(), dialogText().contains("亲，您的网路有问题哦,请设置后重试"));
		AppStart.dialogs().get(0).findViewById(R.id.btncenter).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backAsksBeforeLeavingAndThePushReceiverLivesWithTheSplash() {
		// Only create is run: the receiver is already registered at that point, and no later
		// start-up step is needed.
		ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).create();
		String action = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(action)));
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = AppStart.dialogs().get(0);
		assertTrue(dialogText(), dialogText().contains("请求数据中，您确定要退出程序吗？"));
		// The right button cancels, so the process survives and back can be pressed again.
		dialog.findViewById(R.id.btnright).performClick();
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AppStart.dialogs().get(0).findViewById(R.id.btnleft).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// Destroying the splash unregisters the receiver.
		controller.destroy();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(action)));
	}
}
