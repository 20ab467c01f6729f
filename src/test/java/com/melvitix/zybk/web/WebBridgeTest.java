/*
 * Opens NewWebViewActivity the way a web menu item does and takes the object registered as "CSII"
 * as the page's bridge. Each test calls bridge methods directly and reads the reply from the
 * WebView's last loaded URL, because replies go back to the page as "javascript:" URLs naming a
 * callback or data index. page() and dialog() idle the main looper first, since that work is
 * posted there. Other outcomes show up as dialogs, toasts, started Intents and AppGlobals fields.
 */
package com.melvitix.zybk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.PasswordActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web container (NewWebViewActivity) opened from a web menu item, and its CSII bridge called as the page calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
	private NewWebViewActivity web;
	private MyJavaScriptInterface csii;

	@Before
	public void openAccountQuery() throws Exception {
		AppGlobals.loggedIn = true;
		// CurrentAcNo is the account number that GetActionId later returns to the page.
		AppGlobals.userJson = new JSONObject().put("UserName", "zhangsan").put("CurrentAcNo", "6222000011112222");
		Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
		// The navigator starts an Intent from the plain Activity, and that Intent is then used to
		// build the web container.
		new MenuNavigator(menu).openMenuItem(new MenuItem(new JSONObject()
				.put("ActionId", "ActInfoQry").put("ActionName", "账户查询").put("PrdId", "P01").put("EntryType", "web")));
		web = Robolectric.buildActivity(NewWebViewActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		csii = (MyJavaScriptInterface) shadowOf(web.webView).getJavascriptInterface("CSII");
	}

	private String page() {
		// Bridge calls post their loads to the main looper, so without idling the last URL would
		// still be the previous one.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(web.webView).getLastLoadedUrl();
	}

	private static Dialog dialog() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void thePageGetsItsItemAndLoginDataThenClosesTheSplash() {
		assertEquals("file:///android_asset/pweb/samples/index.html", page());
		assertNotNull(web.findViewById(R.id.splash_logo).getAnimation());
		// a keyboard resize must not stop the page's messages
		web.findViewById(R.id.parent_layout).layout(0, 0, 480, 400);
		page();

		// The 0 is the callback slot: the reply calls csii__callback[0] with ActionId, PrdId and a
		// string holding the account number.
		csii.NativeCall("GetActionId", 0);
		String reply = page();
		assertTrue(reply, reply.startsWith("javascript:NativeCall.csii__callback[0](\"ActInfoQry\",\"P01\",\""));
		assertTrue(reply, reply.contains("6222000011112222"));
		csii.NativeCall_SetTitle("账户查询", 0);
		// The title set just before and the hidden splash both appear once the main looper runs.
		csii.NativeCall("CloseSplashScreen");
		page();
		assertEquals("账户查询", ((TextView) web.findViewById(R.id.mid_titletext)).getText().toString());
		assertEquals(View.GONE, web.findViewById(R.id.splash_layout).getVisibility());
		assertEquals(View.VISIBLE, web.webView.getVisibility());
	}

	@Test
	public void backHandlingAndOtherPages() throws Exception {
		csii.NativeCall("CloseSplashScreen");
		// Back does not finish here; it asks the page, through androidGetValue, whether it can go
		// back, and the page answers through CanGoBack.
		web.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		String askPage = "javascript:NativeCall.androidGetValue(\"CSII.CanGoBack(NativeCall.goBack())\")";
		assertEquals(askPage, page());
		// Changing the last URL first shows that the login button sent the same question again.
		web.webView.loadUrl("about:blank");
		web.findViewById(R.id.btn_login).performClick();
		assertEquals(askPage, page());
		// An answer of "true" leaves the container open.
		csii.CanGoBack("true");
		assertFalse(web.isFinishing());

		// The "url" field becomes the ActionId of a new web container started for a result.
		csii.NativeSetActionId("{\"data\":\"tok\",\"url\":\"LifePay\"}", 0);
		Intent next = shadowOf(web).getNextStartedActivityForResult().intent;
		assertEquals(NewWebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("LifePay", next.getStringExtra("ActionId"));
		// gotoUrl with no arguments opens "TheBankTransfer".
		csii.NativeCall("gotoUrl");
		assertEquals("TheBankTransfer", shadowOf(web).getNextStartedActivity().getStringExtra("ActionId"));

		csii.NativeCall("HideBackButton");
		page();
		// Once the back button is hidden, back finishes the container instead of asking the page.
		web.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(web.isFinishing());
		csii.NativeCall("FinishWeb");
		// FinishWeb sets result code 11.
		assertEquals(11, shadowOf(web).getResultCode());
	}

	@Test
	public void dialogsAndCallbacks() throws Exception {
		csii.NativeCall("ShowMask");
		// ShowMask and HideMask show and hide the same dialog, read back as the latest one.
		assertTrue(dialog().isShowing());
		csii.NativeCall("HideMask");
		assertFalse(dialog().isShowing());

		csii.NativeCall_Alert("余额不足");
		assertEquals("余额不足", text(dialog(), R.id.dialogcontent));
		boolean[] alertDone = new boolean[1]; // the page's own alert() waits for the button
		// The JsResult's listener records the answer; clicking the centre button confirms, which
		// ends the page's alert.
		shadowOf(web.webView).getWebChromeClient().onJsAlert(web.webView, page(), "请先登录", new JsResult(result -> alertDone[0] = true));
		Dialog alert = dialog();
		assertEquals("请先登录", text(alert, R.id.dialogcontent));
		alert.findViewById(R.id.btncenter).performClick();
		assertTrue(alertDone[0]);
		// Callback 3 and data 7: the container asks the page for csii__data[7], the page's answer
		// comes in through NativeCall_Confirm, and the left button replies 'Yes' to callback 3.
		csii.NativeCall("Confirm", 3, 7);
		assertEquals("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Confirm(NativeCall.csii__data[7])\")", page());
		csii.NativeCall_Confirm("{\"message\":\"确认转账?\"}");
		Dialog confirm = dialog();
		assertEquals("确认转账?", text(confirm, R.id.dialogcontent));
		confirm.findViewById(R.id.btnleft).performClick();
		assertEquals("javascript:NativeCall.csii__callback[3]('Yes')", page());

		csii.NativeCall_DatePicker("2024-03-05", 4);
		((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals("javascript:NativeCall.csii__callback[4]('2024-03-05')", page());

		Thread bridgeThread = new Thread(() -> csii.NativeCall_Toast("已提交")); // the page's calls come on the bridge thread
		bridgeThread.start();
		bridgeThread.join();
		// The toast posted from the other thread appears only once the main looper runs.
		page();
		assertEquals("已提交", ShadowToast.getTextOfLatestToast());
		csii.NativeCall_ShowDialog("温馨提示");
		assertEquals("温馨提示", text(dialog(), R.id.txtv_ts_content));

		// nothing in the app chooses a financial product: the page gets a blank one
		csii.NativeCall("Financial", 2);
		assertTrue(page(), page().startsWith("javascript:NativeCall.csii__callback[2](\"{\\\"List\\\":[{"));

		csii.NativeCall_Dialog("会话超时", 0);
		// This dialog's centre button finishes the container.
		dialog().findViewById(R.id.btncenter).performClick();
		assertTrue(web.isFinishing());
	}

	@Test
	public void bottomMenuOpensTheChosenItem() {
		csii.NativeCall_AlertBottom("[{\"name\":\"查询\",\"actionId\":\"ActInfoQry\"},{\"name\":\"转账汇款\",\"actionId\":\"SavToSav\"}]");
		ViewGroup items = (ViewGroup) dialog().findViewById(R.id.linl_menu_container);
		assertEquals(2, items.getChildCount());
		// Each array entry becomes one row; clicking row 0 starts its ActionId in a new container
		// and finishes this one.
		items.getChildAt(0).performClick();
		Intent same = shadowOf(web).getNextStartedActivityForResult().intent;
		assertEquals("ActInfoQry", same.getStringExtra("ActionId"));
		assertEquals("账户查询", same.getStringExtra("ActionName")); // the item shown keeps its own name
		assertTrue(web.isFinishing());
	}

	@Test
	public void passwordResultReachesThePage() {
		csii.NativeCall("Authenticate", 5);
		assertEquals(PasswordActivity.class.getName(), shadowOf(web).getNextStartedActivityForResult().intent.getComponent().getClassName());
		assertEquals(1, AppGlobals.passwordMode);
		// NativeCall_TZM switches to mode 3 and stores the trade code that the sheet shows as its
		// title.
		csii.NativeCall_TZM("T01", 6);
		assertEquals(3, AppGlobals.passwordMode);
		assertEquals("T01", AppGlobals.tradeCode);
		// as PasswordActivity hands the entered password back
		Message entered = new Message();
		Bundle data = new Bundle();
		data.putString("Otppassword", "123456");
		data.putString("password", "secret");
		entered.setData(data);
		// The reply goes to callback 5 from Authenticate, not 6 from NativeCall_TZM, and
		// "password" is renamed "TrsPassword".
		AppGlobals.passwordResultHandler.sendMessage(entered);
		assertEquals("javascript:NativeCall.csii__callback[5]('{\"Otppassword\":\"123456\",\"TrsPassword\":\"secret\"}')", page());
	}

	@Test
	public void sendRequestRepliesToThePage() throws Exception {
		TestSupport.server();
		csii.NativeCall("SendRequest", 0, 2);
		// Data index 2 becomes the request id, and the request itself is read from the next slot:
		// 2 gives csii__data[3].
		assertEquals("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_SendRequest(2,NativeCall.csii__data[3],0)\")", page());
		csii.NativeCall_SendRequest(2, "{\"Method\":\"POST\",\"Url\":\"RandomNumberQry.do\",\"Data\":{\"Kind\":\"1\"}}", 0);
		// The server's JSON goes to csii__data[2].receive with status 200.
		TestSupport.idleUntil(() -> page().startsWith("javascript:NativeCall.csii__data[2].receive(200,{"));
		assertTrue(page(), page().contains("\"_RejCode\":\"000000\"") && page().contains("RandomNumber"));

		csii.NativeCall("ShowMask");
		page();
		csii.NativeCall_SendRequest(3, "{\"Method\":\"POST\",\"Url\":\"NoSuchAction.do\",\"Data\":{}}", 0);
		TestSupport.idleUntil(() -> page().startsWith("javascript:NativeCall.csii__data[3].receive(200,{"));
		// An unknown action still replies with status 200; the JSON carries the reject code and
		// "jsonError", and the mask shown before is hidden.
		assertTrue(page(), page().contains("\"_RejCode\":\"999999\"") && page().contains("jsonError"));
		assertFalse(web.progressDialog.isShowing());

		csii.NativeCall_SendRequest(4, "{\"Method\":\"GET\",\"Url\":\"samples/index.html\"}", 0);
		// A GET of a relative URL returns the file escaped and wrapped in unescape(...), with no
		// idleUntil needed before reading it.
		assertTrue(page(), page().startsWith("javascript:NativeCall.csii__data[4].receive(200,unescape('%3c%21DOCTYPE"));
	}
}
