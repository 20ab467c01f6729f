/*
 * Shows the clear button only while the username field holds text, checking again on every text
 * change; the before and after callbacks are left empty.
 */
package com.melvitix.zybk.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class AccountTextWatcher implements TextWatcher {
	final LoginActivity activity;

	AccountTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads userNameEdit, not s; INVISIBLE keeps the button's layout space, so nothing shifts
		// when it hides.
		String userName = activity.userNameEdit.getText().toString();
		if (userName.equals("")) {
			activity.clearButton.setVisibility(View.INVISIBLE);
		} else {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
	}
}
