/*
 * Checks the shared dialog helpers by showing each one on a plain activity and reading its views
 * through ShadowDialog. Every listener passed in is made by record(name), which appends its name
 * to clicked. That way the order of clicks across several dialogs is checked with one string
 * comparison. The first test covers UiUtil's message and confirm dialogs. The second covers
 * MessageDialog's one- and two-button forms, TipDialog, the wait dialog and MenuDialog.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.util.MessageDialog;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.view.MenuDialog;
import com.melvitix.zybk.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs every area uses: texts shown, buttons' listeners run. */
@RunWith(RobolectricTestRunner.class)
public class ShellDialogsTest {
	/**
	 * JUnit creates a new instance for each test, so every test gets its own activity and an empty
	 * clicked list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> clicked = new ArrayList<String>();

	private View.OnClickListener record(final String name) {
		return new View.OnClickListener() {
			public void onClick(View v) {
				clicked.add(name);
			}
		};
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void confirmDialogsShowTextAndRunTheirListeners() {
		UiUtil.showMessageWithButton(activity, "已提交", record("ok"));
		// getLatestDialog returns the most recently shown dialog, so each lookup must come
		// straight after its show call.
		Dialog message = ShadowDialog.getLatestDialog();
		assertEquals("提示", text(message, R.id.dialogtitle));
		assertEquals("已提交", text(message, R.id.dialogcontent));
		// The message dialog uses only the centre button; the left one is hidden.
		assertEquals(View.GONE, message.findViewById(R.id.btnleft).getVisibility());
		message.findViewById(R.id.btncenter).performClick();
		assertFalse(message.isShowing());

		UiUtil.showConfirmDialog(activity, "确定吗?", record("yes"), record("no"));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, confirm.findViewById(R.id.btncenter).getVisibility());
		// The right button runs the second listener (no) and the left runs the first (yes). With
		// ok from the message dialog, the list becomes [ok, no, yes].
		confirm.findViewById(R.id.btnright).performClick();
		UiUtil.showConfirmDialog(activity, "确定吗?", record("yes"), record("no"));
		ShadowDialog.getLatestDialog().findViewById(R.id.btnleft).performClick();
		assertEquals("[ok, no, yes]", clicked.toString());
	}

	@Test
	public void messageTipLoadingAndMenuDialogs() throws Exception {
		new MessageDialog(activity, "确定要退出客户端吗?", record("right"), 2).show();
		Dialog message = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出客户端吗?", text(message, R.id.zybk_dialog_msg));
		// In the two-button form (last argument 2), clicking the left button appends nothing. Only
		// the later right click records, so the list holds a single right.
		message.findViewById(R.id.zybk_dialog_left_button).performClick();
		// A last argument of 1 gives the single-button form, which hides the left button.
		new MessageDialog(activity, "m", record("right"), 1).show();
		Dialog single = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, single.findViewById(R.id.zybk_dialog_left_button).getVisibility());
		single.findViewById(R.id.zybk_dialog_right_button).performClick();
		assertEquals("[right]", clicked.toString());

		TipDialog tip = new TipDialog(activity, "网络异常");
		tip.show();
		assertEquals("网络异常", text(tip, R.id.txtv_ts_content));
		tip.findViewById(R.id.imgv_close).performClick();
		assertFalse(tip.isShowing());

		// The wait dialog is returned already showing, and this test leaves it open.
		Dialog wait = UiUtil.showWaitDialog(activity);
		assertEquals("请稍后......", text(wait, R.id.txtv_loading_progress_msg));
		assertTrue(wait.isShowing());

		final List<MenuItem> chosen = new ArrayList<MenuItem>();
		ArrayList<MenuItem> items = new ArrayList<MenuItem>();
		// MenuItem takes its label from ActionName; no other key is needed for the menu rows.
		items.add(new MenuItem(new JSONObject("{\"ActionName\":\"拍照\"}")));
		items.add(new MenuItem(new JSONObject("{\"ActionName\":\"相册\"}")));
		MenuDialog menu = new MenuDialog(activity);
		menu.showMenu(items, new com.melvitix.zybk.view.MenuItemSelectListener() {
			public void onMenuItemSelected(MenuItem item) {
				chosen.add(item);
			}
		}, record("cancel"));
		LinearLayout rows = (LinearLayout) menu.findViewById(R.id.linl_menu_container);
		assertEquals(2, rows.getChildCount());
		assertEquals("相册", ((TextView) rows.getChildAt(1).findViewById(R.id.txtv_menu_item_name)).getText().toString());
		// Clicking the second row hands that same MenuItem instance to the listener and closes the
		// menu. The cancel listener is not run.
		rows.getChildAt(1).performClick();
		assertSame(items.get(1), chosen.get(0));
		assertFalse(menu.isShowing());
	}
}
