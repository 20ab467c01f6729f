/*
 * Holds shared state for a custom soft keyboard: key IDs from 100 to 161, letter, digit and symbol
 * labels, asset image names, and static maps of KeyBean rows built from these. The init methods
 * rebuild Key_letters, Key_numbers and Key_symbols from the private parallel arrays, pairing each
 * ID with a label and, for letters and symbols, a second label. SecurityKeyState fills the
 * drawables map. isLOWERCASE and isSYMBOL_ONE are public mutable static flags. dip2px, getHeight
 * and getWidth are small measurement helpers.
 */
package com.melvitix.keyboard;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 键盘工具类
 */
public class KeyBoardUtil {

	// ---------------按键的ID的范围定义
	// ---------------------------------------------------------
	public static final int BTN_ID_0 = 100;
	/**
	 * Digit IDs continue from BTN_ID_0 = 100, so digit d has ID 100 + d; for example, 7 gives 107.
	 */
	public static final int BTN_ID_1 = 101;
	public static final int BTN_ID_2 = 102;
	public static final int BTN_ID_3 = 103;
	public static final int BTN_ID_4 = 104;
	public static final int BTN_ID_5 = 105;
	public static final int BTN_ID_6 = 106;
	public static final int BTN_ID_7 = 107;
	public static final int BTN_ID_8 = 108;
	public static final int BTN_ID_9 = 109;
	/** 退格 */
	public static final int BTN_ID_del = 110;
	/** 完成 */
	public static final int BTN_ID_finish = 111;
	/** 字母A-Z */
	public static final int BTN_ID_A = 112;
	/**
	 * Letter IDs are alphabetical from 112, so a letter's ID is 112 plus its zero-based alphabet
	 * position (M gives 124). This differs from the QWERTY order of BTN_LETTER_IDS.
	 */
	public static final int BTN_ID_B = 113;
	public static final int BTN_ID_C = 114;
	public static final int BTN_ID_D = 115;
	public static final int BTN_ID_E = 116;
	public static final int BTN_ID_F = 117;
	public static final int BTN_ID_G = 118;
	public static final int BTN_ID_H = 119;
	public static final int BTN_ID_I = 120;
	public static final int BTN_ID_J = 121;
	public static final int BTN_ID_K = 122;
	public static final int BTN_ID_L = 123;
	public static final int BTN_ID_M = 124;
	public static final int BTN_ID_N = 125;
	public static final int BTN_ID_O = 126;
	public static final int BTN_ID_P = 127;
	public static final int BTN_ID_Q = 128;
	public static final int BTN_ID_R = 129;
	public static final int BTN_ID_S = 130;
	public static final int BTN_ID_T = 131;
	public static final int BTN_ID_U = 132;
	public static final int BTN_ID_V = 133;
	public static final int BTN_ID_W = 134;
	public static final int BTN_ID_X = 135;
	public static final int BTN_ID_Y = 136;
	public static final int BTN_ID_Z = 137;
	/** 大小写切换 */
	public static final int BTN_ID_up = 138;
	/** 123切换 */
	public static final int BTN_ID_123 = 139;
	// 特殊键盘的按钮ID
	public static final int BTN_ID_140 = 140;
	/**
	 * IDs 140 to 155 are sixteen symbol slots. The two rows built by initSymbolKey use all of them
	 * (9 + 7).
	 */
	public static final int BTN_ID_141 = 141;
	public static final int BTN_ID_142 = 142;
	public static final int BTN_ID_143 = 143;
	public static final int BTN_ID_144 = 144;
	public static final int BTN_ID_145 = 145;
	public static final int BTN_ID_146 = 146;
	public static final int BTN_ID_147 = 147;
	public static final int BTN_ID_148 = 148;
	public static final int BTN_ID_149 = 149;
	public static final int BTN_ID_150 = 150;
	public static final int BTN_ID_151 = 151;
	public static final int BTN_ID_152 = 152;
	public static final int BTN_ID_153 = 153;
	public static final int BTN_ID_154 = 154;
	public static final int BTN_ID_155 = 155;
	
	
	/** 切换软键盘上下页 */
	public static final int BTN_ID_page = 156;
	/** 切换到abc */
	public static final int BTN_ID_abc = 157;
	/** 字母标签 */
	public static final int BTN_ID_tab_letter = 158;
	/** 数字标签 */
	public static final int BTN_ID_tab_number = 159;
	/** 软键盘的关闭 */
	public static final int BTN_ID_key_close = 160;
	/** 空格 */
	public static final int BTN_ID_space = 161;
	

	

	/**
	 * Lists 1 to 9 and then 0; initNumberKey relies on this order to label index 9 as "0".
	 */
	private static final int[] BTN_NUMBER_IDS = { BTN_ID_1, BTN_ID_2, BTN_ID_3, BTN_ID_4, BTN_ID_5, BTN_ID_6,
			BTN_ID_7, BTN_ID_8, BTN_ID_9,BTN_ID_0};
					
	/**
	 * 记录key_letter
	 */
	private static final int[] BTN_LETTER_IDS = { BTN_ID_Q, BTN_ID_W,
		BTN_ID_E, BTN_ID_R, BTN_ID_T, BTN_ID_Y, BTN_ID_U, BTN_ID_I, BTN_ID_O,
		BTN_ID_P, BTN_ID_A, BTN_ID_S, BTN_ID_D, BTN_ID_F, BTN_ID_G,

		BTN_ID_H, BTN_ID_J, BTN_ID_K, BTN_ID_L, BTN_ID_Z, BTN_ID_X, BTN_ID_C,
			BTN_ID_V, BTN_ID_B, BTN_ID_N, BTN_ID_M };
	/** 小写 每行 1-3行 */
	private static final String[] LETTER_LOWERCASE = { "q", "w", "e", "r", "t","y",
		"u", "i", "o", "p", "a", "s", "d", "f", "g","h", "j", "k", "l", "z", "x",
			"c", "v", "b", "n", "m" };
  /** 大写 每行 1-3行 */
	private static final String[] LETTER_BIG = { "Q", "W", "E", "R", "T","Y",
		"U", "I", "O", "P", "A", "S", "D", "F", "G", "H","J", "K", "L", "Z",
			"X", "C", "V", "B", "N","M" };
	
	/** 记录特殊符号键盘 */
	private static final int[] BTN_SYMBOL_IDS = { BTN_ID_140, BTN_ID_141,
		BTN_ID_142, BTN_ID_143, BTN_ID_144, BTN_ID_145, BTN_ID_146, BTN_ID_147,
			BTN_ID_148,
		BTN_ID_149, BTN_ID_150, BTN_ID_151, BTN_ID_152, BTN_ID_153, BTN_ID_154,
			BTN_ID_155
};
	/**
	 * 特殊字  第一组 2-3行
	 */
	private static final String[] SYMBOL_ONE = { "!", "@", "#", "$", "%",
	"^", "&", "*", "(", ")","-" ,"_" ,"+", "=", "`" ,"~"
};
	/**
	 * 特殊字  第二组 2-3行
	 */
	private static final String[] SYMBOL_TWO = { "]", "<", ">", ":", ";","\"","'",
			",","."  ,"?" ,"{" ,"/","\\", "|", "[","}",};
	/** 小写还是大写 */
	public static boolean isLOWERCASE = true;  
	/**
	 * 显示的第一个键盘还是第二个键盘
	 */
	public static boolean isSYMBOL_ONE = true;  
	
	
	//---------------------------------盘符资源----------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * 字母键盘 完成按钮
	 */
	public static String[] letterConfirm = new String[] {"confirm.png","confirm_press.png","confirm_press.png"};
	
	/**
	 * 大小写键盘
	 */
	public static String[] shifts = new String[] {"shift.png","shift_press.png","shift_press.png"};
	
	
	/**
	 * del
	 */
	public static String[] del_bg = new String[] {"del.png","del_press.png","del_press.png"};
	
	
	/**
	 * 默认的key
	 */
	public static String[] key_bg = new String[] {"keybtn.png","keybtn_press.png","keybtn_press.png"};
	
	
	
	//--数字键盘
	/**
	 * 数字键盘 完成按钮
	 */
	public static String[] confirm_num_bg = new String[] {"confirm_num.png","confirm_num_press.png","confirm_num_press.png"};
	/**
	 * 数字键盘 del
	 */
	public static String[] del_num_bg = new String[] {"del_num.png","del_num_press.png","del_num_press.png"};
	
	
	/**
	 * 数字键盘 key
	 */
	public static String[] key_num_bg = new String[] {"key_num.png","key_num_press.png","key_num_press.png"};
	
	

	/**
	 * 空格  key
	 */
	public static String[] space = new String[] {"space.png","space_press.png","space_press.png"};
	
		/**
		 * abc 按钮资源
		 */
	public static String abc  = "abc_press.png";
	
	
	/**
	 *  background
	 */
	public static String keyboard_bg  = "keyboard_bg.png";
	
	
	/**
	 * 输入法key 第一个
	 */
	
	public static String special_change_1 = "special_change_1.png";
	
	/**
	 * 第二个
	 */
	
	public static String special_change_2 = "special_change_2.png";
	
	/**
	 * 字母
	 */
	
	public static String special_char = "special_char.png";
	
	/**
	 * shift
	 */
	public static String shift = "shift.png"; 
	
	public static String shift_press = "shift_press.png"; 
	
	
	/**
	 * 切换按钮
	 */
	public static String Other_Key_Press = "Other_Key_Press.png";
	/**
	 * These are bare file names. SecurityKeyState.getDrawable opens names like these directly from
	 * the assets root.
	 */
	public static String Top_Left_Press = "Top_Left_Press.png";
	public static String Top_Right_Press = "Top_Right_Press.png";
	
	
	public static String Top_Kbd_Up = "kbdselectup.png";
	public static String Top_Kbd_Down = "kbdselectdown.png";
	
	public static String Top_Kbd_Close = "kbdclose.png";
	
	
	
	//---------------------------------盘符资源结束----------------------------------------------------------------------------------------------------------------------------------------------------------------------
	/**
	 * 字母键盘按键
	 */
	public static HashMap<Integer, ArrayList<KeyBean>> Key_letters;
	/**
	 * 符号键盘
	 */
	public static HashMap<Integer, ArrayList<KeyBean>> Key_symbols;
	
	/**
	 * 数字键盘
	 */
	public static ArrayList<KeyBean> Key_numbers;
	
	
	/**
	 * Drawable缓存
	 */
	public static HashMap<String, BitmapDrawable> drawables;
	
	/**
	 * Scales by screen density and adds 0.5 before the int cast, which truncates, so positive
	 * results round to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0, so 23 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * UNSPECIFIED specs let the view report its own desired height whatever its parent allows, so
	 * this works before layout. The call replaces the view's current measured size.
	 */
	public static int getHeight(View view) {
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		view.measure(w, h);
		return (view.getMeasuredHeight());
	}

	/**
	 * Same approach for width. Each helper measures independently, so calling getHeight and then
	 * getWidth measures the view twice.
	 */
	public static int getWidth(View view) {
		int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
		return (view.getMeasuredWidth());
	}
	  /**
	    按键初始化 Key_letters 以行号1-3为键：1行10个；2行9个；3行7个
	    */
	public static void initLetterKey() {
		// The old map is cleared in place before a new one is created, so any caller still holding
		// the old reference finds it empty.
		if (Key_letters!=null) {
			Key_letters.clear();
			Key_letters = null;
		}
		Key_letters = new HashMap<Integer, ArrayList<KeyBean>>();   
		int[] len;
		int letterIndex = 0; //第几个字母
		// Rows 1 to 3 hold 10, 9 and 7 keys. That totals 26, which matches the three 26-entry
		// arrays, so letterIndex runs 0 to 25 across rows.
		for (int i = 0; i < 3; i++) {
			ArrayList<KeyBean> rowKeys = new ArrayList<KeyBean>();
			// i + 1 is always 1, 2 or 3, so the default branch is not reached.
			switch (i + 1) {
			case 1:
				len = new int[10];
				break;
			case 2:
				len = new int[9];
				break;
			case 3:
				len = new int[7];
				break;
			default:
				len = null;
			}
			for (int j = 0; j < len.length; j++) {
				KeyBean keyBean = new KeyBean();
				// One shared index into the three parallel arrays keeps ID, lowercase and
				// uppercase aligned; index 10 gives BTN_ID_A (112), "a" and "A".
				keyBean.setId(BTN_LETTER_IDS[letterIndex]);
				keyBean.setName(LETTER_LOWERCASE[letterIndex]);
				keyBean.setOther_name(LETTER_BIG[letterIndex]);
				rowKeys.add(keyBean);
				letterIndex++;
			}
			// Rows are keyed 1 to 3, not 0 to 2.
			Key_letters.put(i + 1, rowKeys);
		}
	}
	/**
	 * 数字键盘初始化
	 */
	public static void initNumberKey() { 
		// Resets the same way as initLetterKey: the old list is emptied in place and then
		// replaced.
		if (Key_numbers!=null) {
			Key_numbers.clear();
			Key_numbers = null;
		}
		Key_numbers = new ArrayList<KeyBean>();
		for (int i = 0; i < BTN_NUMBER_IDS.length; i++) {
			KeyBean keyBean = new KeyBean();
			keyBean.setId(BTN_NUMBER_IDS[i]);
			// This test is true only at the last index, 9, where BTN_NUMBER_IDS holds BTN_ID_0, so
			// that key is labelled "0". Other indices get i + 1; for example, i = 0 gives ID 101
			// and "1".
			if (i + 1 == 10) {
				keyBean.setName("0");
			} else {
				keyBean.setName((i + 1) + "");

			}
			// The list keeps the order 1 to 9, then 0.
			Key_numbers.add(keyBean);
		}
	}
	
	
	  /**
	   * 特殊键盘初始化  每一行的
	    */
	public static void initSymbolKey() {
		// The old map is emptied in place and then replaced, as in the other init methods.
		if (Key_symbols!=null) {
			Key_symbols.clear();
			Key_symbols = null;
		}
		Key_symbols = new HashMap<Integer, ArrayList<KeyBean>>();
		int[] len;

		int symbolIndex = 0;
		// The loop starts at 1, so the map gets keys 2 and 3 only; Key_symbols has no row 1.
		for (int i = 1; i < 3; i++) {
			ArrayList<KeyBean> rowKeys = new ArrayList<KeyBean>();

			// Case 2 gives 9 keys and case 3 gives 7; the default branch is unreachable for i in
			// 1..2.
			switch (i + 1) {

			case 2:
				len = new int[9];
				break;
			case 3:
				len = new int[7];
				break;

			default:
				len = null;
			}

			// symbolIndex carries across rows: row 2 takes indices 0 to 8 and row 3 takes 9 to 15.
			// These 16 indices match the lengths of BTN_SYMBOL_IDS, SYMBOL_ONE and SYMBOL_TWO.
			for (int j = 0; j < len.length; j++) {
				KeyBean keyBean = new KeyBean();
				keyBean.setId(BTN_SYMBOL_IDS[symbolIndex]);
				// name comes from SYMBOL_ONE and other_name from SYMBOL_TWO at the same index;
				// index 0 gives ID 140, "!" and "]".
				keyBean.setName(SYMBOL_ONE[symbolIndex]);
				keyBean.setOther_name(SYMBOL_TWO[symbolIndex]);
				rowKeys.add(keyBean);
				symbolIndex++;
			}
			// Stores each row under key 2 or 3, matching the row numbers used in the switch.
			Key_symbols.put(i + 1, rowKeys);
		}

	}

}
