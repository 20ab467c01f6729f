/*
 * Drives the login UI for tests. type presses the secure keyboard's keys by id, and submitLogin
 * fills the login screen and presses its button. nextStarted and dialogMessage poll through
 * TestSupport.idleUntil for the outcome. dismissDialogs resets ShadowDialog, so the next
 * dialogMessage waits for a new dialog and does not read the old one. Callers start the server
 * with TestSupport.server first.
 */
package com.melvitix.zybk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvitix.inputview.SecurityEditText;
import com.melvitix.keyboard.KeyBoardUtil;
import com.melvitix.zybk.util.LoginLargeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Typing on the secure keyboard, logging in through the login screen, reading dialogs. */
public final class LoginTestSupport {
	private LoginTestSupport() {
	}

	/** Opens the field's keyboard, presses the keys of the text (letters, digits) and "完成". */
	public static void type(SecurityEditText field, String text) {
		// Clicking the field opens its keyboard in the same window, so the keys are looked up from
		// the root view.
		field.performClick();
		View root = field.getRootView();
		for (char c : text.toCharArray()) {
			boolean digit = Character.isDigit(c);
			// The keyboard shows either its digit or its letter layout; whether the 0 key exists
			// tells which one is up, so the layout is switched only when needed.
			if (digit && root.findViewById(KeyBoardUtil.BTN_ID_0) == null) {
				root.findViewById(KeyBoardUtil.BTN_ID_123).performClick();
			} else if (!digit && root.findViewById(KeyBoardUtil.BTN_ID_A) == null) {
				root.findViewById(KeyBoardUtil.BTN_ID_abc).performClick();
			}
			// Key ids are taken as consecutive: '7' gives BTN_ID_0 + 7 and 'c' gives BTN_ID_A + 2.
			// Only digits and lowercase letters map into these ranges.
			int id = digit ? KeyBoardUtil.BTN_ID_0 + c - '0' : KeyBoardUtil.BTN_ID_A + c - 'a';
			root.findViewById(id).performClick();
		}
		root.findViewById(KeyBoardUtil.BTN_ID_finish).performClick();
	}

	/** Fills the login screen and presses 登录. */
	public static LoginLargeActivity submitLogin(String user, String password) {
		// A new login activity is built on each call. The user name is a plain EditText, while the
		// password field is a SecurityEditText and is filled by key presses.
		LoginLargeActivity login = Robolectric.buildActivity(LoginLargeActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText(user);
		type((SecurityEditText) login.findViewById(R.id.pwd), password);
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	/** Logs in through the login screen and returns the screen it opens. */
	public static Intent logIn(String user, String password) throws Exception {
		return nextStarted(submitLogin(user, password));
	}

	/** Waits for the activity to start another one and returns its intent. */
	public static Intent nextStarted(Activity activity) throws Exception {
		// The one-element array lets the lambda keep the intent it polled; getNextStartedActivity
		// consumes the intent, so a second call would not return it again.
		final Intent[] next = new Intent[1];
		TestSupport.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Waits for a message dialog to show and returns its message. */
	public static String dialogMessage() throws Exception {
		TestSupport.idleUntil(() -> messageView() != null);
		return messageView().getText().toString();
	}

	private static TextView messageView() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		// Two dialog layouts are handled: zybk_dialog_msg is tried first, then dialogcontent; if
		// neither exists the cast of null gives null and the wait goes on.
		View message = dialog.findViewById(R.id.zybk_dialog_msg);
		return (TextView) (message != null ? message : dialog.findViewById(R.id.dialogcontent));
	}

	/** Clears the shown dialog so that the next one can be awaited. */
	public static void dismissDialogs() {
		if (ShadowDialog.getLatestDialog() != null) {
			ShadowDialog.getLatestDialog().dismiss();
		}
		// Resetting forgets the latest dialog, so messageView returns null until another dialog
		// shows.
		ShadowDialog.reset();
	}
}
