/*
 * Mirrors the keyboard's state into PasswordActivity.keyboardShown: true on show and false on
 * close, with no other work.
 */
package com.melvitix.zybk.util;

import com.melvitix.inputview.KeyboardIsShowInterface;

final class PasswordKeyboardListener implements KeyboardIsShowInterface {
  final PasswordActivity activity;

  PasswordKeyboardListener(PasswordActivity passwordActivity) {
    activity = passwordActivity;
  }

  @Override
  public final void KeyboardShow() {
    activity.keyboardShown = true;
  }

  @Override
  public final void keyboardClose() {
    // A close event always writes false, whichever input raised it.
    activity.keyboardShown = false;
  }
}
