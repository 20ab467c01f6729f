package com.melvitix.inputview;

/**
 * 接口
 */
public interface KeyboardIsShowInterface {
	
	/**
	 * Implementers must match the mixed capitalization: KeyboardShow here, keyboardClose below.
	 */
	public void KeyboardShow();//显示
	
	public void keyboardClose();//关闭
	
}
