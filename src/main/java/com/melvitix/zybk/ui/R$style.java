/*
 * Maps each style and theme name to the integer Android uses when a theme is applied with setTheme
 * or passed to a Dialog constructor. Every value uses type byte 0x0a, and the entries run from
 * 0x00 to 0x63, assigned independently of the alphabetical field order. Like the other resource
 * classes, each value is a compile-time constant copied into callers and must match the compiled
 * resource table.
 */
package com.melvitix.zybk.ui;

public final class R$style {
    /**
     * Underscores in names like Activity_Dialog and Theme_Dialog may stand for dots in the style's
     * XML name. The resource tool turns dots into underscores because a dot cannot appear in a
     * Java identifier.
     */
    public static final int Activity_Dialog=0x7f0a0005;
    public static final int AppAnimTheme=0x7f0a0002;
    /**
     * AppBaseTheme holds entry 0 and AppTheme entry 1. Both full values (0x7f0a0000 and
     * 0x7f0a0001) are non-zero, so setTheme receives a real resource id rather than 0, which means
     * no resource.
     */
    public static final int AppBaseTheme=0x7f0a0000;
    public static final int AppTheme=0x7f0a0001;
    public static final int CustomDialog=0x7f0a005e;
    public static final int CustomProgressDialog=0x7f0a005f;
    public static final int Theme_Dialog=0x7f0a0004;
    public static final int Theme_Start=0x7f0a0007;
    public static final int Transparent=0x7f0a005c;
    public static final int activityAnimation=0x7f0a0003;
    public static final int activityAnimationLogin=0x7f0a0006;
    public static final int alipay_arrows=0x7f0a002c;
    public static final int bt_login_login=0x7f0a0039;
    public static final int button_1=0x7f0a0028;
    public static final int card_text=0x7f0a0034;
    public static final int check_box=0x7f0a0030;
    public static final int check_text=0x7f0a0029;
    public static final int dialog_anim=0x7f0a0060;
    public static final int dialog_anim_style_v14=0x7f0a003c;
    public static final int et_login_id=0x7f0a0035;
    public static final int et_login_pwd=0x7f0a0036;
    public static final int integral_btn_l=0x7f0a002a;
    public static final int integral_btn_r=0x7f0a002b;
    public static final int integral_nobg=0x7f0a0033;
    public static final int item_bgs=0x7f0a000c;
    public static final int linear=0x7f0a0009;
    public static final int linear_btn=0x7f0a0024;
    /**
     * linear_btn2 and linear_btn_2 differ only by an underscore, yet they are different styles:
     * 0x7f0a0063 and 0x7f0a0019. 0x63 is the highest style entry here.
     */
    public static final int linear_btn2=0x7f0a0063;
    public static final int linear_btn_2=0x7f0a0019;
    public static final int linear_btn_item=0x7f0a001a;
    /**
     * The numbered linear_btn_item styles are not numbered in entry order: item1 is 0x15, item2
     * 0x1e, item3 0x1d and item5 0x1c. The digit in a name therefore cannot be used to compute its
     * value.
     */
    public static final int linear_btn_item1=0x7f0a0015;
    public static final int linear_btn_item2=0x7f0a001e;
    public static final int linear_btn_item3=0x7f0a001d;
    public static final int linear_btn_item5=0x7f0a001c;
    public static final int linear_btn_item_cl=0x7f0a001b;
    public static final int linear_buttom=0x7f0a001f;
    public static final int linear_buttom_1=0x7f0a0023;
    public static final int linear_buttom_gray=0x7f0a0022;
    public static final int linear_buttom_gray_top=0x7f0a0021;
    public static final int linear_buttom_gray_top_top=0x7f0a0020;
    public static final int linear_include=0x7f0a004d;
    public static final int linear_include1=0x7f0a000a;
    public static final int linear_include2=0x7f0a0026;
    public static final int linear_item=0x7f0a000b;
    public static final int linear_left_item_text=0x7f0a004e;
    public static final int linear_left_text=0x7f0a0042;
    public static final int linear_left_text2=0x7f0a005d;
    public static final int linear_licai_item1=0x7f0a0059;
    public static final int linear_licai_item2=0x7f0a005a;
    public static final int linear_licai_item3=0x7f0a005b;
    public static final int linear_licai_text=0x7f0a0055;
    public static final int linear_line=0x7f0a0014;
    public static final int linear_middle=0x7f0a0010;
    public static final int linear_middle1=0x7f0a0011;
    public static final int linear_nobg=0x7f0a0012;
    public static final int linear_nobg1=0x7f0a0016;
    public static final int linear_nobg2=0x7f0a0018;
    public static final int linear_nobg3=0x7f0a0017;
    public static final int linear_nobgs=0x7f0a0013;
    public static final int linear_right_checkbox=0x7f0a0025;
    public static final int linear_right_editText=0x7f0a0043;
    public static final int linear_right_editText_5=0x7f0a004a;
    public static final int linear_right_editText_6=0x7f0a004b;
    public static final int linear_right_editText_7=0x7f0a004c;
    public static final int linear_right_item_text=0x7f0a004f;
    public static final int linear_right_item_text_5=0x7f0a0050;
    public static final int linear_right_item_text_6=0x7f0a0051;
    public static final int linear_right_item_text_7=0x7f0a0052;
    public static final int linear_right_item_text_8=0x7f0a0053;
    public static final int linear_right_item_text_9=0x7f0a0054;
    public static final int linear_right_spinner=0x7f0a003f;
    public static final int linear_right_spinner_5=0x7f0a0040;
    public static final int linear_right_spinner_6=0x7f0a0041;
    public static final int linear_right_text=0x7f0a0044;
    public static final int linear_right_text_10=0x7f0a0049;
    public static final int linear_right_text_5=0x7f0a0045;
    public static final int linear_right_text_6=0x7f0a0046;
    public static final int linear_right_text_7=0x7f0a0047;
    public static final int linear_right_text_8=0x7f0a0048;
    public static final int linear_right_text_acNo=0x7f0a0056;
    public static final int linear_right_text_item_acNo=0x7f0a0058;
    public static final int linear_right_text_item_acNos=0x7f0a0057;
    public static final int linear_top=0x7f0a000d;
    public static final int linears=0x7f0a0008;
    public static final int listview_bg=0x7f0a000e;
    public static final int listview_bg1=0x7f0a000f;
    public static final int net_string=0x7f0a002f;
    /**
     * pop_anim_in_down_to_up is 0x3e and pop_anim_in_up_to_down is 0x3d, the reverse of their
     * alphabetical order, so each must be referenced by its own name.
     */
    public static final int pop_anim_in_down_to_up=0x7f0a003e;
    public static final int pop_anim_in_up_to_down=0x7f0a003d;
    public static final int red_butten=0x7f0a002d;
    public static final int red_butten1=0x7f0a002e;
    public static final int safe_nobg=0x7f0a0032;
    public static final int safe_right_edit_pwd1=0x7f0a0031;
    public static final int text=0x7f0a0027;
    public static final int tv_login_auto=0x7f0a003a;
    public static final int tv_login_check=0x7f0a0038;
    public static final int tv_login_reset=0x7f0a003b;
    public static final int tv_login_token=0x7f0a0037;
    public static final int wenxin_new=0x7f0a0061;
    public static final int wenxin_text=0x7f0a0062;
}
