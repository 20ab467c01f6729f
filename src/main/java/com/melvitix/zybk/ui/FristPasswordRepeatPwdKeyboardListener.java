/*
 * KeyboardShow comes after SecurityEditText adds its keyboard view, keyboardClose after it removes
 * it; the Old and New listeners share the same keyboardOpen flag. When focus passes to another
 * field the flag goes false on the first field's close, then true on the second's show.
 * SecurityEditText.onDestroy sends no keyboardClose.
 */
package com.melvitix.zybk.ui;

import com.melvitix.inputview.KeyboardIsShowInterface;

/**
 * Mirrors the input keyboard's state into keyboardOpen, which is only as current as the last
 * callback.
 */
final class FristPasswordRepeatPwdKeyboardListener implements KeyboardIsShowInterface {
    final FristPasswordActivity activity;

    FristPasswordRepeatPwdKeyboardListener(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // com.melvitix.inputview.KeyboardIsShowInterface
    public final void KeyboardShow() {
        this.activity.keyboardOpen = true;
    }

    @Override // com.melvitix.inputview.KeyboardIsShowInterface
    public final void keyboardClose() {
        this.activity.keyboardOpen = false;
    }
}
