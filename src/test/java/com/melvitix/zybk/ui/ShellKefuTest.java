package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Customer service (KefuActivity): dial a phone row, open the bank's site. */
@RunWith(RobolectricTestRunner.class)
public class ShellKefuTest {

	@Test
	public void phoneRowDialsItsNumberAndWebsiteOpensTheBankHost() {
		AppGlobals.baseUrl = "http://127.0.0.1:8123/pmobile/";
		KefuActivity kefu = Robolectric.buildActivity(KefuActivity.class).setup().get();
		TextView phone = (TextView) kefu.findViewById(R.id.phone_option_2);
		phone.performClick();
		Intent dial = confirm("是否拨打客服电话?", kefu);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:" + phone.getText(), dial.getDataString());

		kefu.findViewById(R.id.website_button).performClick();
		Intent site = confirm("是否访问官方网站?", kefu);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://127.0.0.1:8123/", site.getDataString());
	}

	/**
	 * Checks the question in the latest dialog, confirms with the left button and returns the
	 * intent that click started.
	 */
	private static Intent confirm(String question, KefuActivity kefu) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(question, ((TextView) dialog.findViewById(R.id.dialogcontent)).getText().toString());
		dialog.findViewById(R.id.btnleft).performClick();
		return shadowOf(kefu).getNextStartedActivity();
	}
}
