package com.melvitix.keyboard;

/**
 * 监听接口回调
 */
public interface KeyBoardCallBack {

	/**
	 * 键盘按键的监听
	 * 
	 * @param keyId
	 */
	public void everyInput(int keyId);

	/**
	 * 键盘退格的监听
	 * 
	 * @param keyId
	 */
	public void everyDelete(int keyId);

	/**
	 * 全部删除
	 */
	public void deleteAll();

	/**
	 * 输入完成判断
	 */
	public void inputFinishBack();

	/**
	 * 键盘关闭
	 */
	public void keyBoardClose();

}
