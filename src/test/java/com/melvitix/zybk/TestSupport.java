package com.melvitix.zybk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import bankserver.BankServer;

import com.melvitix.zybk.util.AppGlobals;

import java.util.function.BooleanSupplier;

/** Starts the stand-in bank server for a test and lets the main looper run until a condition holds. */
public final class TestSupport {
	private static BankServer server;

	private TestSupport() {
	}

	/** The stand-in server on 127.0.0.1, with AppGlobals.baseUrl pointed at it and a fresh session. */
	public static BankServer server() throws Exception {
		if (server == null) {
			server = BankServer.start();
		}
		AppGlobals.baseUrl = server.baseUrl();
		AppGlobals.accountNo = "";
		return server;
	}

	/** Runs the main looper (and its delayed tasks) until the condition holds; fails after 15 s. */
	public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}
}
