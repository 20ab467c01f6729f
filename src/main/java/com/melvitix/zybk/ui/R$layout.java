/*
 * Gives each layout resource name the integer that is passed to setContentView or
 * LayoutInflater.inflate to build a screen or list item. Every value uses type byte 0x03. The
 * entries run without gaps from 0x00 (account_query_detail_listview) to 0x42 (update_main), in the
 * same alphabetical order as the fields. As compile-time constants they are copied into callers
 * and must stay in step with the compiled resource table.
 */
package com.melvitix.zybk.ui;

/**
 * A layout value is not a view id. Several names here also exist in R$id with other numbers:
 * gridview, for example, is 0x7f030012 here and 0x7f0b0065 there, and the same holds for listview,
 * include_auth and pop_list. Confusing the two makes the lookup hit the wrong resource type.
 */
public final class R$layout {
    public static final int account_query_detail_listview=0x7f030000;
    public static final int activity_branchinfo=0x7f030001;
    public static final int activity_head_layout=0x7f030002;
    public static final int activity_last_layout=0x7f030003;
    public static final int activity_left_layout=0x7f030004;
    public static final int alertdialog=0x7f030005;
    public static final int collect_main_item=0x7f030006;
    public static final int collect_main_layout=0x7f030007;
    public static final int customprogressdialog=0x7f030008;
    public static final int dialog=0x7f030009;
    public static final int dialog_bottom=0x7f03000a;
    public static final int dialog_bottom_child=0x7f03000b;
    public static final int dialog_custom=0x7f03000c;
    public static final int dialog_login=0x7f03000d;
    public static final int dialog_password=0x7f03000e;
    public static final int dot_view=0x7f03000f;
    public static final int flast_login_pwd=0x7f030010;
    public static final int fpwd_modify_result=0x7f030011;
    public static final int gridview=0x7f030012;
    public static final int guide_activity=0x7f030013;
    public static final int img_gg=0x7f030014;
    public static final int include_auth=0x7f030015;
    public static final int include_sms=0x7f030016;
    public static final int instructionpage=0x7f030017;
    public static final int kefu_phone=0x7f030018;
    public static final int line_layout=0x7f030019;
    public static final int listview=0x7f03001a;
    public static final int listview_footer=0x7f03001b;
    public static final int listview_notice=0x7f03001c;
    public static final int login_large_activity=0x7f03001d;
    public static final int login_listview_item_layout=0x7f03001e;
    public static final int login_pwd_modify=0x7f03001f;
    public static final int login_succeed_activity=0x7f030020;
    public static final int main_zybk_layout=0x7f030021;
    public static final int mainmap=0x7f030022;
    public static final int map_popupview=0x7f030023;
    public static final int map_website_choice=0x7f030024;
    public static final int map_website_near_item=0x7f030025;
    public static final int map_website_result=0x7f030026;
    public static final int map_website_result_item=0x7f030027;
    public static final int menu_add_gridview_layout=0x7f030028;
    public static final int menu_add_last=0x7f030029;
    public static final int menu_favorite_list_item=0x7f03002a;
    public static final int menu_favorite_listview=0x7f03002b;
    public static final int menu_footer_itemview=0x7f03002c;
    public static final int menu_griditem=0x7f03002d;
    public static final int menu_list_item=0x7f03002e;
    public static final int menu_list_item_shortline=0x7f03002f;
    public static final int menu_list_layout=0x7f030030;
    public static final int menu_listviewitem=0x7f030031;
    public static final int menu_webview=0x7f030032;
    public static final int password_sms_layout=0x7f030033;
    /**
     * These four pop_ entries are layout resources of type 0x03. The similarly named pop_anim_
     * entries in R$style are separate resources with their own numbers.
     */
    public static final int pop_in_down_to_up=0x7f030034;
    public static final int pop_in_up_to_down=0x7f030035;
    public static final int pop_list=0x7f030036;
    public static final int pop_out_down_to_up=0x7f030037;
    public static final int pop_out_up_to_down=0x7f030038;
    public static final int pwd_modify_result=0x7f030039;
    public static final int readgroup=0x7f03003a;
    public static final int setting_showing_img_layout=0x7f03003b;
    public static final int shake_integral_layout=0x7f03003c;
    public static final int smsauthcode=0x7f03003d;
    public static final int softupdate_progress=0x7f03003e;
    public static final int spinner_simple_item=0x7f03003f;
    public static final int splashscreen_layout=0x7f030040;
    public static final int themechangeactivity=0x7f030041;
    public static final int update_main=0x7f030042;
}
