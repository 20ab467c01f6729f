package com.melvitix.inputview;

/** 主 EditText属性集合
 */
public class SecurityEditTextAttrset {
	
	
	/**
	 * 键盘类型
	 */
	public int KBD_TYPE;
	
	
	/**
	 * （boolean 默认false）
	 */
	public boolean KBD_IS_EditText = false;
	
	
	/**
	 * （默认12）最大输入
	 */
	public int EDITTEXT_MAXLENGTH = 12;
	
	
	/**
	 * （默认6）最小输入
	 */
	public int EDITTEXT_MINLENGTH = 6;
	
	
	/**
	 * （默认true）是否振动
	 */
	public boolean ISVIBRATOR = true;
	
	
	/**
	 * （默认值null 非必填）matches 输入的符合程度 格式例如 ^[A-Za-z0-9]+$
	 */
	public String MATCHES = null;
	
	
	/**
	 * （默认值15）上方的留白默认15
	 */
	public int KEYBOARD_PADDINGTOP = 15;
	
	
    /**
	 * 平台密钥（默认null）
	 */
	public String PLATFORMKEY = null;
	
	
	/**
	 * 加密类型 默认1
	 */
	public int ENCRYTTYPE = 1;
	
	
	/**
	 * 是否键盘随机（默认false）
	 */
	public boolean KBDRANDOM = false;
	
	
	/**
	 * （默认0）
	 */
	public int RandomKey = 0;
	
	
	/**
	 * 是否点击后提示（默认是）
	 */
	public boolean isTouchAlert = true;
	
	
	/**
	 * 是否显示顶部工具栏默认true
	 */
	public boolean isShowTopUtil = true;

}
