/*
 * Shows the clear button whenever the user name field has text and hides it when the field is
 * empty, checking after every change.
 */
package com.melvitix.zybk.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class UsernameTextWatcher implements TextWatcher {
    final LoginLargeActivity activity;

    UsernameTextWatcher(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.activity.userNameEdit.getText().toString().equals("")) {
            // INVISIBLE keeps the button's space in the layout, so the surrounding views do not
            // shift when it toggles.
            this.activity.clearButton.setVisibility(View.INVISIBLE);
        } else {
            this.activity.clearButton.setVisibility(View.VISIBLE);
        }
    }
}
