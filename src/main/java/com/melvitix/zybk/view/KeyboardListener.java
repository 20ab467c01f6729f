package com.melvitix.zybk.view;

/**
 * 键盘弹出与隐藏的监听
 */
public interface KeyboardListener {
}
