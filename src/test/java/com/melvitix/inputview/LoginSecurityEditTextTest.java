/*
 * Drives a SecurityEditText inside a bare Robolectric activity. setUp attaches the field with a
 * listener that records show and close events. It then configures the field either through
 * AppUtils.initSecurityEditText defaults or through an explicit SecurityEditTextAttrset. key looks
 * up the keyboard's buttons by their KeyBoardUtil ids, so a null result means the letter keyboard
 * is not on screen. The tests check verify codes, masking, length limits and the text returned by
 * getSecurityText.
 */
package com.melvitix.inputview;

import static com.melvitix.zybk.LoginTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.Button;

import com.melvitix.keyboard.KeyBoardUtil;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.HashUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The secure password field: its own keyboard, the checks' codes and the transport form. */
@RunWith(RobolectricTestRunner.class)
public class LoginSecurityEditTextTest {
	/**
	 * Field initializers run for every test instance, so each test gets a new activity, field and
	 * event list.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final SecurityEditText field = new SecurityEditText(activity);
	private final List<String> events = new ArrayList<String>();

	private void setUp(SecurityEditTextAttrset attrs) {
		activity.setContentView(field);
		KeyboardIsShowInterface listener = new KeyboardIsShowInterface() {
			public void KeyboardShow() {
				events.add("show");
			}

			public void keyboardClose() {
				events.add("close");
			}
		};
		if (attrs == null) {
			AppUtils.initSecurityEditText(field, listener);
		} else {
			field.initialize(attrs, listener);
		}
	}

	private Button key(int id) {
		return (Button) activity.findViewById(id);
	}

	@Test
	public void lettersKeyboardTypesAndChecks() {
		setUp(null);
		// Traced through this test, an empty field gives -1, "abc" gives -2, "abcdef" gives -3,
		// and "abc123" gives 0.
		assertEquals(-1, field.verify());
		type(field, "abc");
		assertEquals(-2, field.verify());
		assertEquals("●●●", field.getText().toString());
		type(field, "def");
		assertEquals(-3, field.verify());
		field.deleteAll();
		type(field, "abc123");
		assertEquals(0, field.verify());
		// Three type calls produce three show-close pairs, and deleteAll adds no events.
		assertEquals("[show, close, show, close, show, close]", events.toString());
		assertNull(key(KeyBoardUtil.BTN_ID_A));

		field.performClick();
		key(KeyBoardUtil.BTN_ID_up).performClick();
		assertEquals("A", key(KeyBoardUtil.BTN_ID_A).getText().toString());
		key(KeyBoardUtil.BTN_ID_del).performClick();
		// The field held six characters, so one delete key press leaves five.
		assertEquals(5, field.getText().length());
		for (int i = 0; i < 20; i++) {
			key(KeyBoardUtil.BTN_ID_A).performClick();
		}
		// Twenty more taps stop at 18 characters, which is the limit under the default setup.
		assertEquals(18, field.getText().length());
		key(KeyBoardUtil.BTN_ID_key_close).performClick();
		assertNull(key(KeyBoardUtil.BTN_ID_A));
	}

	@Test
	public void numberPadAndTransportForm() {
		SecurityEditTextAttrset attrs = new SecurityEditTextAttrset();
		attrs.KBD_TYPE = 2;
		attrs.KBDRANDOM = true;
		attrs.EDITTEXT_MINLENGTH = 6;
		attrs.EDITTEXT_MAXLENGTH = 6;
		attrs.PLATFORMKEY = "D617";
		setUp(attrs);
		field.performClick();
		for (int d = 0; d < 10; d++) {
			assertEquals(String.valueOf(d), key(KeyBoardUtil.BTN_ID_0 + d).getText().toString());
		}
		assertNull(key(KeyBoardUtil.BTN_ID_A));
		// Seven digits are typed while the maximum is 6, and verify still returns 0.
		type(field, "1234567");
		assertEquals(0, field.verify());
		String sent = field.getSecurityText("1700000000000123");
		// The sent text never contains the plain digits, stays equal for an equal argument, and
		// changes when the argument changes.
		assertFalse(sent.contains("123456"));
		assertEquals(sent, field.getSecurityText("1700000000000123"));
		assertNotEquals(sent, field.getSecurityText("1700000000000124"));
		// The fixed digest of "abc" checks that HashUtil returns 32 lower-case hex digits.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.hash("abc"));
		field.onDestroy();
		// After onDestroy, the field verifies as empty again.
		assertEquals(-1, field.verify());
	}
}
