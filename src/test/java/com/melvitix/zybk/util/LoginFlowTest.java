/*
 * Exercises both login screens (LoginLargeActivity and LoginActivity), the screen after login and
 * the two logout paths. Outcomes are read from AppGlobals static fields, shared preferences,
 * dialogs and started Intents. AppGlobals is static and outlives each test, so setUp resets the
 * login state first. LoginTestSupport helpers fill the forms, submit them and read dialogs. One
 * test points AppGlobals.baseUrl at a second BankServer that answers login.do with a chosen reply.
 */
package com.melvitix.zybk.util;

import static com.melvitix.zybk.LoginTestSupport.dialogMessage;
import static com.melvitix.zybk.LoginTestSupport.dismissDialogs;
import static com.melvitix.zybk.LoginTestSupport.logIn;
import static com.melvitix.zybk.LoginTestSupport.nextStarted;
import static com.melvitix.zybk.LoginTestSupport.submitLogin;
import static com.melvitix.zybk.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import bankserver.BankServer;

import com.melvitix.inputview.SecurityEditText;
import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.ui.LoginPwdModifyActivity;
import com.melvitix.zybk.ui.MainZybkActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapWebsiteActivity;
import com.melvitix.zybk.web.NewWebViewActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Logging in (both screens), the screen after login and logging out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.server();
		// Without this reset, a login left by an earlier test in the same run would change what
		// these screens do.
		AppGlobals.loggedIn = false;
		AppGlobals.accountInfo = null;
	}

	@Test
	public void logInOpensTheAfterLoginScreenAndRemembersTheName() throws Exception {
		LoginLargeActivity login = Robolectric.buildActivity(LoginLargeActivity.class).setup().get();
		((EditText) login.findViewById(R.id.username)).setText("zhangsan01");
		// Ticking remember makes the screen store the name under "uname" in the "savePwd"
		// preferences; the second screen built below reads it back into its username field.
		login.findViewById(R.id.rememberpwd_text).performClick();
		type((SecurityEditText) login.findViewById(R.id.pwd), "abc123");
		login.findViewById(R.id.btn_login).performClick();

		Intent next = nextStarted(login);
		assertEquals(LoginSucceedActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(AppGlobals.loggedIn);
		assertEquals(1, AppGlobals.sexType);
		assertEquals("zhangsan01", login.getSharedPreferences("savePwd", Context.MODE_PRIVATE).getString("uname", ""));
		// A fresh activity shows the name survives in preferences and not only in the first
		// screen's field.
		LoginLargeActivity again = Robolectric.buildActivity(LoginLargeActivity.class).setup().get();
		assertEquals("zhangsan01", ((EditText) again.findViewById(R.id.username)).getText().toString());
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		submitLogin("zhangsan01", "abc999");
		assertEquals("用户名或密码错误", dialogMessage());
		assertFalse(AppGlobals.loggedIn);
		dismissDialogs();

		BankServer rejecting = BankServer.start(); // a reject code with no message is a failure too
		rejecting.register("login.do", (session, request) -> new JSONObject().put("_RejCode", "100001"));
		// Every later request goes to the new server; its reply has a "_RejCode" and no message,
		// and the check expects the generic communication error.
		AppGlobals.baseUrl = rejecting.baseUrl();
		submitLogin("zhangsan01", "abc123");
		assertEquals("通讯异常,请稍后再试", dialogMessage());
		assertFalse(AppGlobals.loggedIn);
		rejecting.stop();
	}

	@Test
	public void eachCheckShowsItsMessage() throws Exception {
		LoginLargeActivity login = Robolectric.buildActivity(LoginLargeActivity.class).setup().get();
		EditText name = (EditText) login.findViewById(R.id.username);
		SecurityEditText password = (SecurityEditText) login.findViewById(R.id.pwd);
		// Messages and names pair by index. The cases are an empty name, a five-letter name, a
		// valid name with no password, and then a five-character password, so each case fails at
		// the next check in turn.
		String[] messages = {"用户名不能为空", "用户名长度不能小于6位", "密码不能为空", "密码长度不能小于6位"};
		String[] names = {"", "zhang", "zhangsan01", "zhangsan01"};
		for (int i = 0; i < messages.length; i++) {
			name.setText(names[i]);
			// The password is typed only on the last pass, so the third pass still sees an empty
			// password.
			if (i == 3) {
				type(password, "abc12");
			}
			login.findViewById(R.id.btn_login).performClick();
			assertEquals(messages[i], dialogMessage());
			// Dialogs are cleared after each pass so the next dialogMessage reads the new one.
			dismissDialogs();
		}
	}

	@Test
	public void theGateOpensThePendingScreenAfterLogin() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Set before login: the gate screen starts this Intent after a successful login, and the
		// extra "p" = 1 checked below is added by the app, not here.
		AppGlobals.afterLoginIntent = new Intent(context, LoginPwdModifyActivity.class);
		LoginActivity gate = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) gate.findViewById(R.id.username)).setText("zhangsan01");
		type((SecurityEditText) gate.findViewById(R.id.pwd), "abc123");
		gate.findViewById(R.id.btn_login).performClick();

		Intent next = nextStarted(gate);
		assertEquals(LoginPwdModifyActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("p", 0));
		assertTrue(AppGlobals.loggedIn);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void afterLoginScreenShowsTheCustomerOpensTilesAndLogsOut() throws Exception {
		Intent next = logIn("zhangsan01", "abc123");
		LoginSucceedActivity succeed = Robolectric.buildActivity(LoginSucceedActivity.class, next).setup().get();
		assertEquals("张三", ((TextView) succeed.findViewById(R.id.succeed_client_name)).getText().toString());
		assertEquals("示例金融", ((TextView) succeed.findViewById(R.id.succeed_bank_name)).getText().toString());
		assertEquals("6222000000000001", ((TextView) succeed.findViewById(R.id.succeed_accountnum_text)).getText().toString());
		// The scroll container two levels above the name field must start at the top.
		assertEquals(0, ((View) succeed.findViewById(R.id.succeed_client_name).getParent().getParent()).getScrollY());

		succeed.findViewById(R.id.map_linear).performClick();
		// nextStarted consumes Intents in order, so the summary tile's Intent is read after the
		// map tile's.
		assertEquals(MapWebsiteActivity.class.getName(), nextStarted(succeed).getComponent().getClassName());
		succeed.findViewById(R.id.summary_linear).performClick();
		Intent web = nextStarted(succeed);
		assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("ActInfoQry", web.getStringExtra("ActionId"));
		assertTrue(((ListView) succeed.findViewById(R.id.menu_list)).getAdapter().getCount() > 0);

		succeed.findViewById(R.id.exit_button).performClick();
		// The logout finishes later than the click, so the test waits for isFinishing before
		// checking that AppGlobals was cleared.
		TestSupport.idleUntil(succeed::isFinishing);
		assertFalse(AppGlobals.loggedIn);
		assertNull(AppGlobals.accountInfo);
	}

	@Test
	public void sideMenuLogoutLogsOutAndHidesTheButton() throws Exception {
		logIn("zhangsan01", "abc123");
		// MainZybkActivity is built after logging in so its side menu shows the logout button; the
		// button is GONE once the logout completes.
		MainZybkActivity main = Robolectric.buildActivity(MainZybkActivity.class).setup().get();
		View logout = main.findViewById(R.id.logout);
		logout.performClick();
		TestSupport.idleUntil(() -> !AppGlobals.loggedIn);
		assertEquals(View.GONE, logout.getVisibility());
		assertNull(AppGlobals.accountInfo);
	}
}
