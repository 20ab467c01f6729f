/*
 * Application subclass whose onCreate only calls the superclass and adds no startup work of its
 * own.
 */
package com.melvitix.zybk.ui.jpush;

import android.app.Application;

public class ExampleApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
