/*
 * Builds SMSAuthCode in a bare Activity and gives it a listener that counts clicks and starts the
 * countdown. It then advances the main looper's clock to watch the button's label and clickability
 * during the countdown and after it.
 */
package com.melvitix.zybk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import com.melvitix.zybk.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SMS code widget: its button asks for a code and counts down 60 seconds. */
@RunWith(RobolectricTestRunner.class)
public class LoginSMSAuthCodeTest {
	@Test
	public void sendButtonCallsTheListenerAndCountsDown() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final SMSAuthCode sms = new SMSAuthCode(activity, null);
		final int[] asked = {0};
		sms.setListener(new OnSendCodeListener() {
			public void onSendCodeClick() {
				asked[0]++;
				sms.startCountdown();
			}
		});
		Button send = (Button) sms.findViewById(R.id.btn_send_code);
		assertEquals("点击获取", send.getText().toString());
		send.performClick();
		// Ten of the 60 seconds pass, so about 50 remain; matching only the "(5" prefix accepts
		// any count from 50 to 59.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(1, asked[0]);
		assertTrue(send.getText().toString().startsWith("重新获取(5"));
		assertFalse(send.isClickable());
		// Sixty more seconds, 70 in all, run past the end of the countdown, so the label drops the
		// count and clicks work again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("重新获取", send.getText().toString());
		assertTrue(send.isClickable());
		// resetButton brings back the initial label that the first check saw.
		sms.resetButton();
		assertEquals("点击获取", send.getText().toString());
	}
}
