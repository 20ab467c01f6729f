/*
 * Runs the password-change flows against BankServer. It logs in through LoginTestSupport, builds
 * FristPasswordActivity or LoginPwdModifyActivity, waits for the tokenValue the screen fetches on
 * start, fills the fields with fill and checks the dialog messages and the next screen.
 * LoginActions.lastSms exposes the SMS code the server made, so a test can type it or a code known
 * to differ from it. Between awaited messages, dismissDialogs must clear the old dialog.
 */
package com.melvitix.zybk.ui;

import static com.melvitix.zybk.LoginTestSupport.dialogMessage;
import static com.melvitix.zybk.LoginTestSupport.dismissDialogs;
import static com.melvitix.zybk.LoginTestSupport.logIn;
import static com.melvitix.zybk.LoginTestSupport.nextStarted;
import static com.melvitix.zybk.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import bankserver.LoginActions;

import com.melvitix.inputview.SecurityEditText;
import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.LoginLargeActivity;
import com.melvitix.zybk.util.LoginSucceedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The first-login password change, the change while logged in and their result screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordChangeTest {

	@Before
	public void setUp() throws Exception {
		// Each test gets the server with an empty session cookie.
		TestSupport.server();
	}

	/** Types the three passwords, asks for the SMS code, types what the stand-in's phone got. */
	private static void fill(BaseActivity screen, int[] fields, String[] passwords, int sms, boolean rightCode) throws Exception {
		// The three fields are, in order, the old password, the new one and its repeat.
		for (int i = 0; i < 3; i++) {
			type((SecurityEditText) screen.findViewById(fields[i]), passwords[i]);
		}
		// The earlier code is kept so the wait below notices a newly sent one, even when an
		// earlier test already sent a code.
		String before = LoginActions.lastSms();
		// sms is the id of the container that holds the send button and the code input, so the
		// same helper works on both screens.
		screen.findViewById(sms).findViewById(R.id.btn_send_code).performClick();
		TestSupport.idleUntil(() -> !LoginActions.lastSms().equals(before));
		// A wrong code is chosen so it surely differs from the sent one: if the server sent
		// "482913", "000000" is typed, and if it sent "000000", "111111" is typed.
		String code = rightCode ? LoginActions.lastSms() : "000000".equals(LoginActions.lastSms()) ? "111111" : "000000";
		((EditText) screen.findViewById(sms).findViewById(R.id.authcode_input)).setText(code);
	}

	@Test
	public void firstLoginChangeThenLogInWithTheNewPassword() throws Exception {
		Intent next = logIn("lisi000001", "first123");
		assertEquals(FristPasswordActivity.class.getName(), next.getComponent().getClassName());
		// Built with the intent the login produced, so its extras reach the screen.
		FristPasswordActivity first = Robolectric.buildActivity(FristPasswordActivity.class, next).setup().get();
		// The token arrives asynchronously from the server, so the test waits for it before
		// filling the form.
		TestSupport.idleUntil(() -> first.tokenValue != null && !first.tokenValue.isEmpty());
		fill(first, new int[] {R.id.check_password1, R.id.newPassword2, R.id.newPasswordAgain2},
				new String[] {"first123", "lisi2024", "lisi2024"}, R.id.sms_code, true);
		first.findViewById(R.id.submit_button).performClick();
		assertEquals("密码修改成功！请重新登录。", dialogMessage());
		// btncenter is the button of the success dialog; pressing it starts the login screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.btncenter).performClick();
		assertEquals(LoginLargeActivity.class.getName(), nextStarted(first).getComponent().getClassName());
		// Cleared so later dialog waits see only new dialogs.
		dismissDialogs();

		// Logging in with the new password reaches LoginSucceedActivity, which shows that the
		// server stored the change.
		assertEquals(LoginSucceedActivity.class.getName(), logIn("lisi000001", "lisi2024").getComponent().getClassName());
	}

	@Test
	public void failedFirstLoginChangeGetsANewTokenAndResetsTheCode() throws Exception {
		// Only the session matters here; the screen is built without the login's intent.
		logIn("zhangsan01", "abc123");
		FristPasswordActivity first = Robolectric.buildActivity(FristPasswordActivity.class).setup().get();
		TestSupport.idleUntil(() -> first.tokenValue != null && !first.tokenValue.isEmpty());
		// The first token is kept so the wait below can see it replaced after the failed submit.
		String token = first.tokenValue;
		fill(first, new int[] {R.id.check_password1, R.id.newPassword2, R.id.newPasswordAgain2},
				new String[] {"abc123", "abc456", "abc456"}, R.id.sms_code, false);
		first.findViewById(R.id.submit_button).performClick();
		assertEquals("短信验证码错误", dialogMessage());
		TestSupport.idleUntil(() -> !token.equals(first.tokenValue));
		Button send = (Button) first.findViewById(R.id.btn_send_code);
		// After the failure the send button reads 重新获取 again and can be pressed, so a new code can
		// be asked for.
		assertEquals("重新获取", send.getText().toString());
		assertTrue(send.isClickable());
		dismissDialogs();

		// Back on this screen asks whether to leave the app instead of going back.
		first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("确定要退出客户端吗?", dialogMessage());
	}

	@Test
	public void changeWhileLoggedInShowsTheResultAndReturns() throws Exception {
		logIn("wangwu0001", "wang123");
		// Built after the login, so its token request runs in the logged-in session.
		LoginPwdModifyActivity modify = Robolectric.buildActivity(LoginPwdModifyActivity.class).setup().get();
		TestSupport.idleUntil(() -> modify.tokenValue != null && !modify.tokenValue.isEmpty());
		fill(modify, new int[] {R.id.pwd_old_id, R.id.pwd_rep2_id, R.id.pwd_rep3_id},
				new String[] {"wang123", "wang456", "wang456"}, R.id.trade_sms_code, true);
		modify.findViewById(R.id.submit_login_btn).performClick();

		Intent next = nextStarted(modify);
		assertEquals(PwdModifyResultActivity.class.getName(), next.getComponent().getClassName());
		PwdModifyResultActivity result = Robolectric.buildActivity(PwdModifyResultActivity.class, next).setup().get();
		assertEquals("交易成功", ((TextView) result.findViewById(R.id.statusText)).getText().toString());
		// The journal number shown on the result screen is 12 characters long.
		assertEquals(12, ((TextView) result.findViewById(R.id.journalNoText)).getText().length());
		result.findViewById(R.id.confirmButton).performClick();
		assertTrue(result.isFinishing());
		// Confirming finishes the result screen with result code 10.
		assertEquals(10, shadowOf(result).getResultCode());
	}

	@Test
	public void changeChecksShowTheirMessages() throws Exception {
		// Without a login, only the screen's own checks are tested; they fire in the order old
		// password, password rule, SMS code.
		LoginPwdModifyActivity modify = Robolectric.buildActivity(LoginPwdModifyActivity.class).setup().get();
		String rule = "登录密码只支持6-18位的数字、字母和部分特殊字符（！@#^*-_+=)的组合，不支持纯数字或纯字母、纯字符。";
		modify.findViewById(R.id.submit_login_btn).performClick();
		assertEquals("原密码长度不能为空", dialogMessage());
		dismissDialogs();
		type((SecurityEditText) modify.findViewById(R.id.pwd_old_id), "abc123");
		// "abcdefg" has letters only, so it breaks the password rule.
		type((SecurityEditText) modify.findViewById(R.id.pwd_rep2_id), "abcdefg");
		modify.findViewById(R.id.submit_login_btn).performClick();
		assertEquals(rule, dialogMessage());
		dismissDialogs();
		((SecurityEditText) modify.findViewById(R.id.pwd_rep2_id)).deleteAll();
		type((SecurityEditText) modify.findViewById(R.id.pwd_rep2_id), "abc456");
		type((SecurityEditText) modify.findViewById(R.id.pwd_rep3_id), "abc456");
		((EditText) modify.findViewById(R.id.authcode_input)).setText("123");
		modify.findViewById(R.id.submit_login_btn).performClick();
		assertEquals("请输入6位正确的短信验证码", dialogMessage());
	}

	@Test
	public void firstLoginResultScreenReturnsToLogin() throws Exception {
		// loggedIn starts true so the test can see the OK button clear it.
		AppGlobals.loggedIn = true;
		Bundle bundle = new Bundle();
		// _ProcessState OK is shown as 成功, and _MCSJnlNo is shown unchanged.
		bundle.putString("result", "{\"_ProcessState\":\"OK\",\"_MCSJnlNo\":\"000123\"}");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstPwdResultActivity.class).putExtra("bundle", bundle);
		FirstPwdResultActivity result = Robolectric.buildActivity(FirstPwdResultActivity.class, intent).setup().get();
		assertEquals("成功", ((TextView) result.findViewById(R.id.processState_message)).getText().toString());
		assertEquals("000123", ((TextView) result.findViewById(R.id.jnlNo_message)).getText().toString());
		result.findViewById(R.id.ok_button).performClick();
		assertEquals(LoginLargeActivity.class.getName(), nextStarted(result).getComponent().getClassName());
		assertFalse(AppGlobals.loggedIn);
		assertNull(AppGlobals.accountInfo);
	}
}
