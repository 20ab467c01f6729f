/*
 * Tests the update flow around AppUpdater: the version screen, the confirm, retry and later
 * listeners, the download to external storage and the install Intent. The updater helper fills
 * versionInfo directly with "version", "url" and "desc", so the listeners run without a version
 * check. AppStart.run keeps running pending work until a condition holds, and AppStart.dialogs
 * lists the dialogs shown. launchMode 0 is used with SplashScreenActivity and 1 with
 * UpdateActivity. The failure and later tests check which of the two ends the app or moves on.
 */
package com.melvitix.zybk.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.widget.TextView;

import bankserver.BankServer;

import com.melvitix.zybk.AppStart;
import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.ui.GuideActivity;
import com.melvitix.zybk.ui.SplashScreenActivity;
import com.melvitix.zybk.ui.UpdateActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

/** The update check (UpdateActivity, AppUpdater mode 1) and what lies behind the check: download, failure, later. */
@RunWith(RobolectricTestRunner.class)
public class StartUpdateTest {

	private static String dialogText() {
		// Joins the texts AppStart finds in the first listed dialog's window; the tests also pass
		// it as the assertion message, so a failure shows what the dialog said.
		return AppStart.texts(AppStart.dialogs().get(0).getWindow().getDecorView()).toString();
	}

	/** An updater as the check leaves it when the server offers the stand-in's file under the given name. */
	private static AppUpdater updater(android.app.Activity activity, int launchMode, String file) throws Exception {
		BankServer server = TestSupport.server();
		AppUpdater updater = new AppUpdater(activity, new Handler(), launchMode);
		// Replacing versionInfo fixes the saved file name ("version") and the download location
		// ("url").
		updater.versionInfo = new HashMap<String, String>();
		updater.versionInfo.put("version", "zybk-2.0.apk");
		// The url is the server's base URL plus the given file name; the failure test passes a
		// name it expects the download to fail on.
		updater.versionInfo.put("url", server.baseUrl() + file);
		updater.versionInfo.put("desc", "新版本说明");
		return updater;
	}

	@Test
	public void updateScreenShowsTheVersionAndTheCheckRefuses() throws Exception {
		TestSupport.server();
		AppStart.installAsHost();
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		assertEquals("手机银行  V1.0", ((TextView) screen.findViewById(R.id.version_text)).getText().toString());
		screen.findViewById(R.id.update_button).performClick();
		// The refusal arrives as a dialog after the click's work has run, so the test runs pending
		// work until a dialog exists.
		AppStart.run(() -> !AppStart.dialogs().isEmpty());
		assertTrue(dialogText(), dialogText().contains("服务器证书异常,请确认网络是否安全！"));
	}

	@Test
	public void downloadSavesTheStandInFileAndOpensTheInstaller() throws Exception {
		// The download target lies under the external storage directory, which the code only uses
		// when storage reports mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		AppUpdater updater = updater(screen, 1, "zybk-update.apk");
		// onClick takes the shown dialog as its DialogInterface, with button index 0.
		new UpdateConfirmListener(updater).onClick(new AlertDialog.Builder(screen).show(), 0);
		assertTrue(dialogText(), dialogText().contains("新版本说明"));
		AppStart.run(() -> shadowOf(screen).peekNextStartedActivity() != null);
		Intent install = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File saved = new File(install.getData().getPath());
		// The file is fetched as zybk-update.apk but saved as download/zybk-2.0.apk, the name
		// under "version".
		assertEquals(new File(Environment.getExternalStorageDirectory(), "download/zybk-2.0.apk").getCanonicalPath(), saved.getCanonicalPath());
		assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/zybk-update.apk").toPath()), Files.readAllBytes(saved.toPath()));
		Thread.sleep(500); // the chmod runs as its own process
		assertEquals("rw-r--r--", PosixFilePermissions.toString(Files.getPosixFilePermissions(saved.toPath())));
		// A progress of 100 shows the bar was driven to the end of the download.
		assertEquals(100, updater.progressBar.getProgress());
	}

	@Test
	public void failedDownloadOffersRetryAndEndsTheAppOnlyAtStart() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		// Mode 1 runs first on the same screen, so its kill check happens before mode 0 has killed
		// anything.
		for (int launchMode = 1; launchMode >= 0; launchMode--) {
			AppUpdater updater = updater(screen, launchMode, "missing.apk");
			new UpdateRetryListener(updater).onClick(new AlertDialog.Builder(screen).show(), 0);
			AppStart.run(() -> updater.failDialog != null && updater.failDialog.isShowing());
			assertTrue(dialogText(), dialogText().contains("下载失败！！"));
			// The centre button closes the failure dialog; only mode 0 also kills the process.
			updater.failDialog.findViewById(R.id.btncenter).performClick();
			assertFalse(updater.failDialog.isShowing());
			assertEquals(launchMode == 0, ShadowProcess.wasKilled(Process.myPid()));
		}
	}

	@Test
	public void laterGoesOnOnlyAtStart() throws Exception {
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		// Later in mode 1 starts nothing and leaves the screen open.
		new UpdateLaterListener(updater(screen, 1, "zybk-update.apk")).onClick(new AlertDialog.Builder(screen).show(), 0);
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertFalse(screen.isFinishing());
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
		// Later in mode 0 goes on to GuideActivity and finishes the splash.
		new UpdateLaterListener(updater(splash, 0, "zybk-update.apk")).onClick(new AlertDialog.Builder(splash).show(), 0);
		assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
