package com.melvitix.zybk.util;

import com.melvitix.inputview.KeyboardIsShowInterface;

final class KeyboardStateListener2 implements KeyboardIsShowInterface {
  final PasswordActivity activity;

  KeyboardStateListener2(PasswordActivity passwordActivity) {
    activity = passwordActivity;
  }

  @Override
  public final void KeyboardShow() {
    activity.keyboardShown = true;
  }

  @Override
  public final void keyboardClose() {
    activity.keyboardShown = false;
  }
}
