/*
 * Keeps one BankServer per JVM, started on first use and reused afterwards. Every server() call
 * points AppGlobals at it again and empties the session cookie, so no session carries over from an
 * earlier test. fix pushes simulated network locations, and idleUntil polls a condition while
 * running the main looper.
 */
package com.melvitix.zybk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankServer;

import com.melvitix.zybk.util.AppGlobals;

import java.util.function.BooleanSupplier;

/** Starts the stand-in bank server for a test and lets the main looper run until a condition holds. */
public final class TestSupport {
	/**
	 * Static, so every test in the same JVM uses the one server that was started first.
	 */
	private static BankServer server;

	private TestSupport() {
	}

	/** The stand-in server on 127.0.0.1, with AppGlobals.baseUrl pointed at it and a fresh session. */
	public static BankServer server() throws Exception {
		if (server == null) {
			server = BankServer.start();
		}
		AppGlobals.baseUrl = server.baseUrl();
		// Emptying the cookie makes the app's next request start without an earlier session.
		AppGlobals.sessionCookie = "";
		return server;
	}

	/**
	 * Counts fix time in seconds: the first fix is stamped 10 s of elapsed realtime, the second 20
	 * s, and so on.
	 */
	private static long fixes;

	/** The location device gives a fix (fixes 10 s apart, as the app's location request asks). */
	public static void fix(double lat, double lon) {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lon);
		// Example: on the third call fixes becomes 30, and the stamp is 30 × 1,000,000,000 ns.
		location.setElapsedRealtimeNanos((fixes += 10) * 1000000000L);
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(location);
		// Idling delivers the location callback that simulateLocation queued on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper (and its delayed tasks) until the condition holds; fails after 15 s. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			// The sleep gives server threads wall time to answer between looper passes.
			Thread.sleep(10);
		}
	}
}
