/*
 * Launches one activity of the app under Robolectric against a local BankServer, runs the main
 * looper until a dialog shows, the activity finishes or 8 s of wall time pass, then prints the
 * visible texts of the window and of each shown dialog and writes a PNG of the screen.
 * installAsHost must run before the activity is built, because it alters the PackageInfo that the
 * start-up check reads. The helpers run, dialogs and texts are public so other hosts can reuse
 * them. dialogs() is asked again each time, so the printout and the screenshot both see the
 * dialogs that are up at that moment.
 */
package com.melvitix.zybk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would, with Robolectric as the host (not a test; the pom leaves it out of test runs):
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dactivity=com.melvitix.zybk.ui.X]
 * The stand-in bank server runs on 127.0.0.1 with AppGlobals.baseUrl pointed at it; the manifest's launcher
 * activity (or the given one) starts, the main looper runs, the texts on the screen and of any dialog are printed
 * and the screen is written to screenshot.png in the build folder.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The server must be up and AppGlobals.baseUrl set before the activity is built, so the
		// first requests the activity sends reach it.
		TestSupport.server();
		// The build folder is taken to be the folder that holds the resource package, so the
		// screenshot lands next to it.
		File buildDir = installAsHost().getParentFile();
		Context context = RuntimeEnvironment.getApplication();
		String name = System.getProperty("activity");
		// A missing or empty -Dactivity falls back to the manifest's launcher intent; otherwise
		// the named class is used as is.
		Intent intent = name == null || name.isEmpty()
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent().setClassName(context, name);
		// The class comes from the intent's component, and asSubclass throws ClassCastException if
		// it is not an Activity; setup() takes it through create, start and resume.
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		// Because this 8 s deadline is part of the condition, run returns after about 8 s even if
		// nothing happens, well before its own 20 s limit.
		long end = System.currentTimeMillis() + 8000;
		run(() -> !dialogs().isEmpty() || activity.isFinishing() || System.currentTimeMillis() > end);
		// One more simulated second lets tasks posted just before the stop, such as a dialog's
		// layout, run before the texts are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("== Screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
		print(texts(activity.getWindow().getDecorView()));
		for (Dialog dialog : dialogs()) {
			System.out.println("== Dialog");
			print(texts(dialog.getWindow().getDecorView()));
		}
		File png = new File(buildDir, "screenshot.png");
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== Screenshot: " + png);
	}

	/**
	 * Gives the app what a device gives an installed app: its package file (the resource package the build made)
	 * and a signing certificate. The app is not signed here, so the certificate is one this host already has (the
	 * first of the JDK's trusted certificates); no key or certificate is made, and the start-up check refuses it.
	 * Returns the package file.
	 */
	public static File installAsHost() throws Exception {
		Properties config = new Properties();
		// The properties file is read from the test classpath; if it is absent, the stream is null
		// and load throws NullPointerException.
		try (InputStream in = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
			config.load(in);
		}
		File packageFile = new File(config.getProperty("android_resource_apk"));
		// The JDK trust store is opened with a null password, which loads its certificates without
		// the integrity check.
		KeyStore store = KeyStore.getInstance("JKS", "SUN");
		try (InputStream in = new FileInputStream(System.getProperty("java.home") + "/lib/security/cacerts")) {
			store.load(in, null);
		}
		List<String> aliases = Collections.list(store.aliases());
		// Sorting fixes which alias comes first, so every run uses the same certificate; an empty
		// store would make get(0) throw.
		Collections.sort(aliases);
		Context context = RuntimeEnvironment.getApplication();
		// The mutable PackageInfo is the object the shadow package manager returns later, so the
		// signature and sourceDir set here are what the app sees.
		PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
		info.signatures = new Signature[] {new Signature(store.getCertificate(aliases.get(0)).getEncoded())};
		info.applicationInfo.sourceDir = packageFile.getPath();
		return packageFile;
	}

	/** Runs the main looper, its clock going on, until the condition holds (requests answer meanwhile); 20 s at most. */
	public static void run(BooleanSupplier until) throws InterruptedException {
		// A wall-clock deadline, separate from the looper's simulated clock.
		long end = System.currentTimeMillis() + 20000;
		while (!until.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			// Each pass moves simulated time 50 ms ahead, so delayed tasks fire; the 5 ms sleep
			// gives background threads real time to deliver server answers. Simulated time
			// therefore runs at most ten times faster than wall time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}

	/** The dialogs now on the screen. */
	public static List<Dialog> dialogs() {
		List<Dialog> shown = new ArrayList<Dialog>();
		// The filter drops dialogs that were dismissed after being shown.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				shown.add(dialog);
			}
		}
		return shown;
	}

	/** The texts of the text views under the view that show on the screen, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A view that is not VISIBLE hides its whole subtree, so its children are not visited.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		// A view not yet laid out is kept, since its position cannot be judged; a laid-out view
		// counts only if some part of it is on the screen.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0
				&& (!view.isLaidOut() || view.getGlobalVisibleRect(new Rect()))) {
			texts.add(((TextView) view).getText().toString());
		}
		// Depth-first: a parent's text comes before its children's, and children keep their order
		// in the group.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	private static void print(List<String> texts) {
		for (String text : texts) {
			System.out.println("  " + text);
		}
	}

	/** The activity's window with the shown dialogs drawn centred over it on a dimmed screen. */
	private static Bitmap screenshot(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		// The size is at least 1×1, because createBitmap rejects a zero width or height when the
		// decor view was never measured.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		decor.draw(canvas);
		for (Dialog dialog : dialogs()) {
			// Each dialog dims everything drawn so far, so with two dialogs the first one ends up
			// dimmed under the second.
			canvas.drawColor(Color.argb(128, 0, 0, 0));
			View view = dialog.getWindow().getDecorView();
			canvas.save();
			// Centring example: a 1080×1920 screen and an 800×400 dialog give an offset of (140,
			// 760).
			canvas.translate((bitmap.getWidth() - view.getWidth()) / 2f, (bitmap.getHeight() - view.getHeight()) / 2f);
			view.draw(canvas);
			// Restoring removes the translation, so the next dialog is centred from the origin
			// again.
			canvas.restore();
		}
		return bitmap;
	}
}
