/*
 * Keeps the typed password out of the view. A tap opens a keyboard view laid over the activity's
 * content, and key clicks go through keyListener to everyInput or everyDelete. Those edit the
 * private buffer and redraw the mask. buildKeys redraws every row on each page, shift or
 * symbol-page change and refills labels, so only keys now shown can type. The case and symbol-page
 * flags are statics on KeyBoardUtil, shared by every field.
 */
package com.melvitix.inputview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melvitix.keyboard.KeyBean;
import com.melvitix.keyboard.KeyBoardButton;
import com.melvitix.keyboard.KeyBoardCallBack;
import com.melvitix.keyboard.KeyBoardUtil;
import com.melvitix.zybk.util.DesCipher;
import com.melvitix.zybk.util.HashUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 安全输入框: an EditText typed through its own keyboard (built from KeyBoardUtil and shown at the
 * bottom of the activity's content), not the system input method. The typed text stays inside;
 * the field shows a mask, and getSecurityText gives the password's transport form: DES
 * (DesCipher) keyed with the first 8 digits of HashUtil.hash(server timestamp + PLATFORMKEY),
 * which the server undoes.
 */
public class SecurityEditText extends EditText implements KeyBoardCallBack {

	private static final int PAGE_LETTER = 0;
	private static final int PAGE_SYMBOL = 1;
	private static final int PAGE_NUMBER = 2;

	private SecurityEditTextAttrset attrset = new SecurityEditTextAttrset();
	private KeyboardIsShowInterface showListener;
	/**
	 * The real typed characters; the view's own text only ever holds the mask built from this
	 * buffer's length.
	 */
	private final StringBuilder input = new StringBuilder();
	/** Labels of the keys on the page shown, by key id. */
	private final HashMap<Integer, String> labels = new HashMap<Integer, String>();
	/**
	 * Set while the keyboard view is built and attached, null after removeKeyboard; it stops
	 * keyBoardShow from adding a second keyboard and keyBoardClose from sending a second close
	 * callback.
	 */
	private LinearLayout keyboard;
	private int page;

	public SecurityEditText(Context context) {
		super(context);
		init();
	}

	public SecurityEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// No system input method opens on focus, no long-press text menu appears and no caret is
		// drawn, so only this field's own keyboard can edit it.
		setShowSoftInputOnFocus(false);
		setLongClickable(false);
		setCursorVisible(false);
	}

	public void initialize(SecurityEditTextAttrset attrset, KeyboardIsShowInterface listener) {
		this.attrset = attrset;
		this.showListener = listener;
	}

	/** -1 empty, -2 shorter than EDITTEXT_MINLENGTH, -3 does not match MATCHES, else 0. */
	public int verify() {
		// Checked in this order: with a minimum of 6, "" gives -1 and "1234" gives -2, and only
		// then is MATCHES tried; a null MATCHES skips the pattern test.
		if (input.length() == 0) {
			return -1;
		}
		if (input.length() < attrset.EDITTEXT_MINLENGTH) {
			return -2;
		}
		if (attrset.MATCHES != null && !input.toString().matches(attrset.MATCHES)) {
			return -3;
		}
		return 0;
	}

	/** The password as it is sent: encrypted with a key made from the server's timestamp. */
	public String getSecurityText(String timestamp) {
		// Only the first 8 characters of the hash form the key, and the whole typed buffer, not
		// the mask, is what gets encrypted.
		return new DesCipher(HashUtil.hash(timestamp + attrset.PLATFORMKEY).substring(0, 8)).encrypt(input.toString());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Opens on finger-up and still passes the event on, so normal touch and focus handling
		// keep working.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			keyBoardShow();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		// Covers clicks that arrive without a touch; the null check in keyBoardShow makes a
		// repeated call do nothing.
		keyBoardShow();
		return super.performClick();
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// Losing focus, including to another SecurityEditText whose keyBoardShow calls
		// requestFocus, closes this keyboard and fires keyboardClose.
		if (!focused) {
			keyBoardClose();
		}
	}

	/** Opens this field's keyboard at the bottom of the screen. */
	private void keyBoardShow() {
		if (keyboard != null) {
			return;
		}
		// The keyboard is overlaid on the activity's content frame; without one, nothing opens.
		ViewGroup content = (ViewGroup) getRootView().findViewById(android.R.id.content);
		if (content == null) {
			return;
		}
		// Focus is taken before keyboard is set, so a field that held focus closes its own
		// keyboard before this one is added.
		requestFocus();
		keyboard = new LinearLayout(getContext());
		keyboard.setOrientation(LinearLayout.VERTICAL);
		keyboard.setClickable(true);
		keyboard.setPadding(0, KeyBoardUtil.dip2px(getContext(), attrset.KEYBOARD_PADDINGTOP), 0, 0);
		keyboard.setBackgroundDrawable(art(new String[] {KeyBoardUtil.keyboard_bg}, Color.DKGRAY));
		page = attrset.KBD_TYPE == 2 ? PAGE_NUMBER : PAGE_LETTER;
		// These flags are statics shared by all fields, so each opening starts lower case and on
		// symbol page 1, whatever another field left.
		KeyBoardUtil.isLOWERCASE = true;
		KeyBoardUtil.isSYMBOL_ONE = true;
		buildKeys();
		content.addView(keyboard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		if (showListener != null) {
			showListener.KeyboardShow();
		}
	}

	private void buildKeys() {
		// Every page change starts from an empty keyboard and an empty labels map, so keys of the
		// previous page can no longer type.
		keyboard.removeAllViews();
		labels.clear();
		if (KeyBoardUtil.Key_letters == null) {
			KeyBoardUtil.initLetterKey();
			KeyBoardUtil.initNumberKey();
			KeyBoardUtil.initSymbolKey();
		}
		if (attrset.isShowTopUtil) {
			LinearLayout top = row();
			top.setGravity(Gravity.RIGHT);
			addKey(top, KeyBoardUtil.BTN_ID_key_close, "关闭", new String[] {KeyBoardUtil.Top_Kbd_Close}, 0);
		}
		// Copied before shuffling so the shared Key_numbers order stays as it is; with KBDRANDOM
		// the digits get a new order on every rebuild, including shift and page taps.
		List<KeyBean> numbers = new ArrayList<KeyBean>(KeyBoardUtil.Key_numbers);
		if (attrset.KBDRANDOM) {
			Collections.shuffle(numbers);
		}
		if (page == PAGE_NUMBER) {
			// Needs at least ten number keys: the rows take indexes 0-2, 3-5 and 6-8, and index 9
			// sits between delete and finish.
			for (int r = 0; r < 3; r++) {
				addKeys(row(), numbers.subList(r * 3, r * 3 + 3), KeyBoardUtil.key_num_bg, true);
			}
			LinearLayout last = row();
			addKey(last, KeyBoardUtil.BTN_ID_del, "删除", KeyBoardUtil.del_num_bg, 1);
			addKeys(last, numbers.subList(9, 10), KeyBoardUtil.key_num_bg, true);
			addKey(last, KeyBoardUtil.BTN_ID_finish, "完成", KeyBoardUtil.confirm_num_bg, 1);
			return;
		}
		boolean letters = page == PAGE_LETTER;
		if (letters) {
			addKeys(row(), KeyBoardUtil.Key_letters.get(1), KeyBoardUtil.key_bg, KeyBoardUtil.isLOWERCASE);
			addKeys(row(), KeyBoardUtil.Key_letters.get(2), KeyBoardUtil.key_bg, KeyBoardUtil.isLOWERCASE);
		} else {
			addKeys(row(), numbers, KeyBoardUtil.key_bg, true);
			addKeys(row(), KeyBoardUtil.Key_symbols.get(2), KeyBoardUtil.key_bg, KeyBoardUtil.isSYMBOL_ONE);
		}
		LinearLayout third = row();
		if (letters) {
			addKey(third, KeyBoardUtil.BTN_ID_up, "⇧", KeyBoardUtil.shifts, 1.5f);
			addKeys(third, KeyBoardUtil.Key_letters.get(3), KeyBoardUtil.key_bg, KeyBoardUtil.isLOWERCASE);
		} else {
			addKey(third, KeyBoardUtil.BTN_ID_page, KeyBoardUtil.isSYMBOL_ONE ? "1/2" : "2/2",
					new String[] {KeyBoardUtil.isSYMBOL_ONE ? KeyBoardUtil.special_change_1 : KeyBoardUtil.special_change_2}, 1.5f);
			addKeys(third, KeyBoardUtil.Key_symbols.get(3), KeyBoardUtil.key_bg, KeyBoardUtil.isSYMBOL_ONE);
		}
		addKey(third, KeyBoardUtil.BTN_ID_del, "删除", KeyBoardUtil.del_bg, 1.5f);
		LinearLayout bottom = row();
		if (letters) {
			addKey(bottom, KeyBoardUtil.BTN_ID_123, "123", new String[] {KeyBoardUtil.special_char}, 2);
		} else {
			addKey(bottom, KeyBoardUtil.BTN_ID_abc, "abc", new String[] {KeyBoardUtil.abc}, 2);
		}
		// The bottom row's weights are 2, 5 and 2, so space takes 5 of 9 parts of the width.
		addKey(bottom, KeyBoardUtil.BTN_ID_space, "空格", KeyBoardUtil.space, 5);
		// Space is the only function key given a label, so everyInput appends " " for it; the
		// other function keys have no label and act only through their case in keyListener.
		labels.put(KeyBoardUtil.BTN_ID_space, " ");
		addKey(bottom, KeyBoardUtil.BTN_ID_finish, "完成", KeyBoardUtil.letterConfirm, 2);
	}

	private LinearLayout row() {
		LinearLayout row = new LinearLayout(getContext());
		keyboard.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				KeyBoardUtil.dip2px(getContext(), 44)));
		return row;
	}

	private void addKeys(LinearLayout row, List<KeyBean> beans, String[] art, boolean first) {
		for (KeyBean bean : beans) {
			// With first true the key shows name; with false it shows other_name, falling back to
			// name when a key has none, e.g. with isLOWERCASE false a letter key shows its other
			// label.
			String label = first || bean.getOther_name() == null ? bean.getName() : bean.getOther_name();
			labels.put(bean.getId(), label);
			addKey(row, bean.getId(), label, art, 1);
		}
	}

	private void addKey(LinearLayout row, int id, String label, String[] art, float weight) {
		KeyBoardButton key = new KeyBoardButton(getContext());
		key.setId(id);
		key.setText(label);
		key.setPadding(0, 0, 0, 0);
		key.setMinWidth(0);
		key.setMinimumWidth(0);
		key.setBackgroundDrawable(art(art, Color.LTGRAY));
		key.setOnClickListener(keyListener);
		// Weight 0, used only for the close key, sizes the button to its text; any other weight
		// takes a share of the row width.
		row.addView(key, weight == 0 ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT) : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
	}

	/** The key art from the assets: with its pressed state when isTouchAlert; a plain colour if missing. */
	private Drawable art(String[] art, int fallback) {
		SecurityKeyState state = new SecurityKeyState(getContext());
		try {
			// Pressed-state art needs at least three entries and isTouchAlert; otherwise only the
			// first entry is loaded.
			return art.length >= 3 && attrset.isTouchAlert ? state.getKeyBackground(art) : state.getNormalKeyBackground(art[0]);
		} catch (IOException e) {
			return new android.graphics.drawable.ColorDrawable(fallback);
		}
	}

	private final View.OnClickListener keyListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (attrset.ISVIBRATOR) {
				v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
			}
			switch (id) {
			case KeyBoardUtil.BTN_ID_del:
				everyDelete(id);
				break;
			case KeyBoardUtil.BTN_ID_finish:
				inputFinishBack();
				break;
			case KeyBoardUtil.BTN_ID_key_close:
				keyBoardClose();
				break;
			case KeyBoardUtil.BTN_ID_up:
				KeyBoardUtil.isLOWERCASE = !KeyBoardUtil.isLOWERCASE;
				buildKeys();
				break;
			case KeyBoardUtil.BTN_ID_page:
				KeyBoardUtil.isSYMBOL_ONE = !KeyBoardUtil.isSYMBOL_ONE;
				buildKeys();
				break;
			case KeyBoardUtil.BTN_ID_123:
				page = PAGE_SYMBOL;
				buildKeys();
				break;
			case KeyBoardUtil.BTN_ID_abc:
				page = PAGE_LETTER;
				buildKeys();
				break;
			default:
				everyInput(id);
			}
		}
	};

	@Override
	public void everyInput(int keyId) {
		String label = labels.get(keyId);
		// Ids without a label are ignored, and so is any key once EDITTEXT_MAXLENGTH characters
		// are typed; with a maximum of 6 the seventh tap changes nothing.
		if (label != null && input.length() < attrset.EDITTEXT_MAXLENGTH) {
			input.append(label);
			showMask();
		}
	}

	@Override
	public void everyDelete(int keyId) {
		// Removes the last character whatever keyId is; on an empty buffer nothing changes.
		if (input.length() > 0) {
			input.setLength(input.length() - 1);
			showMask();
		}
	}

	@Override
	public void deleteAll() {
		input.setLength(0);
		showMask();
	}

	@Override
	public void inputFinishBack() {
		keyBoardClose();
	}

	@Override
	public void keyBoardClose() {
		// Returning here keeps keyboardClose from being sent while no keyboard is open.
		if (keyboard == null) {
			return;
		}
		removeKeyboard();
		if (showListener != null) {
			showListener.keyboardClose();
		}
	}

	/** Drops the keyboard and the typed text when the screen goes. */
	public void onDestroy() {
		// Unlike keyBoardClose, this never calls the listener's keyboardClose.
		removeKeyboard();
		input.setLength(0);
	}

	private void removeKeyboard() {
		if (keyboard != null && keyboard.getParent() != null) {
			((ViewGroup) keyboard.getParent()).removeView(keyboard);
		}
		keyboard = null;
	}

	private void showMask() {
		StringBuilder mask = new StringBuilder();
		for (int i = 0; i < input.length(); i++) {
			mask.append('●');
		}
		// One ● per typed character, so the visible length matches the input while the characters
		// themselves never reach the view; the selection moves to the end after each setText.
		setText(mask);
		setSelection(mask.length());
	}

}
