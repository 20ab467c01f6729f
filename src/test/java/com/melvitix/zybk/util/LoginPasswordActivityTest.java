/*
 * Opens PasswordActivity in a mode chosen through AppGlobals.passwordMode and collects what it
 * hands back. setUp installs a main-looper Handler as AppGlobals.passwordResultHandler, which
 * stores each message's Bundle in results. A test waits until results is non-empty, then reads the
 * "password" and "Otppassword" keys. AppGlobals.tradeCode is set first because the sheet shows it
 * as its title.
 */
package com.melvitix.zybk.util;

import static com.melvitix.zybk.LoginTestSupport.dialogMessage;
import static com.melvitix.zybk.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvitix.inputview.SecurityEditText;
import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The transaction confirm sheet the web page opens: checks, code request and the result handed back. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordActivityTest {
	/**
	 * Holds one Bundle per message the sheet sends; JUnit makes a new instance for each test, so
	 * every test starts with an empty list.
	 */
	private final List<Bundle> results = new ArrayList<Bundle>();

	@Before
	public void setUp() throws Exception {
		TestSupport.server();
		AppGlobals.passwordResultHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				results.add(msg.getData());
			}
		};
		AppGlobals.tradeCode = "转账";
	}

	private PasswordActivity open(int mode) {
		// The mode must be set before buildActivity because the sheet reads it when it starts;
		// mode 1 hides the SMS row and mode 4 asks for an SMS code.
		AppGlobals.passwordMode = mode;
		return Robolectric.buildActivity(PasswordActivity.class).setup().get();
	}

	@Test
	public void passwordModeHandsTheProtectedPasswordToThePage() throws Exception {
		PasswordActivity sheet = open(1);
		assertEquals(View.GONE, sheet.findViewById(R.id.sms_ly).getVisibility());
		assertEquals("转账", ((TextView) sheet.findViewById(R.id.main_title)).getText().toString());
		type((SecurityEditText) sheet.findViewById(R.id.et_password), "135790");
		sheet.findViewById(R.id.login_transaction).performClick();
		TestSupport.idleUntil(() -> !results.isEmpty());
		// Password mode takes no code, so "Otppassword" comes back as an empty string.
		assertEquals("", results.get(0).getString("Otppassword"));
		String password = results.get(0).getString("password");
		assertFalse(password.isEmpty());
		// The returned password is non-empty and does not contain the digits as typed.
		assertFalse(password.contains("135790"));
		assertTrue(sheet.isFinishing());
	}

	@Test
	public void smsModeChecksAndShowsACodeRequestError() throws Exception {
		PasswordActivity sheet = open(4);
		TextView error = (TextView) sheet.findViewById(R.id.error_msg);
		sheet.findViewById(R.id.login_transaction).performClick();
		assertEquals("密码不能为空", error.getText().toString());
		type((SecurityEditText) sheet.findViewById(R.id.et_password), "1357");
		sheet.findViewById(R.id.login_transaction).performClick();
		assertEquals("密码长度不能小于6位", error.getText().toString());
		// type appends, so "1357" plus "90" makes six characters; the length check passes and the
		// SMS code check is next.
		type((SecurityEditText) sheet.findViewById(R.id.et_password), "90");
		sheet.findViewById(R.id.login_transaction).performClick();
		assertEquals("短信验证码不能为空", error.getText().toString());

		TextView fetch = (TextView) sheet.findViewById(R.id.tv_obtain_authcode);
		fetch.performClick();
		// The button is disabled straight after the click, then enabled again with its label
		// restored once the code request's error dialog shows.
		assertFalse(fetch.isEnabled());
		assertEquals("登录已超时，请重新登录", dialogMessage());
		assertTrue(fetch.isEnabled());
		assertEquals("获取", fetch.getText().toString());

		((EditText) sheet.findViewById(R.id.et_authcode)).setText("123456");
		sheet.findViewById(R.id.login_transaction).performClick();
		TestSupport.idleUntil(() -> !results.isEmpty());
		// In SMS mode the entered code comes back under "Otppassword" together with the password.
		assertEquals("123456", results.get(0).getString("Otppassword"));
		assertNotEquals("", results.get(0).getString("password"));
	}
}
