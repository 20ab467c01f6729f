/*
 * Maps each view identifier name to the integer that Android resource lookups expect, so code can
 * pass a name such as btn_confirm to findViewById or compare it against View.getId() in a click
 * handler. Every field is a public static final int set from a literal, which makes it a
 * compile-time constant. Callers therefore copy the number into their own bytecode and may use it
 * as a switch case label. The values only mean something next to the matching compiled resource
 * table, so the two must be regenerated together.
 */
package com.melvitix.zybk.ui;

/**
 * Each value follows the packed resource id layout 0xPPTTEEEE. Here 0x7f marks the application
 * package, 0x0b is the id type shared by every field in this class, and the low 16 bits are the
 * entry index, so address=0x7f0b0006 is entry 6. The resource tool gives each name its own entry,
 * which is what lets one View.getId() result select a single branch.
 */
public final class R$id {
    /**
     * Field order is alphabetical and says nothing about the numbers: address is entry 6, while
     * back, three lines below, is entry 0x10.
     */
    public static final int address=0x7f0b0006;
    /**
     * auto_no sorts before auto_yes yet has the higher entry (0xd7 against 0xd6), so code should
     * not rely on any ordering between id values.
     */
    public static final int auto_no=0x7f0b00d7;
    public static final int auto_yes=0x7f0b00d6;
    public static final int back=0x7f0b0010;
    public static final int bankinfo_dialog=0x7f0b00ae;
    public static final int bottom_menu=0x7f0b003b;
    public static final int bottombg=0x7f0b0018;
    public static final int btn_Logout=0x7f0b0090;
    public static final int btn_cancle=0x7f0b0033;
    public static final int btn_confirm=0x7f0b0032;
    public static final int btn_in=0x7f0b006f;
    public static final int btn_mes=0x7f0b00dc;
    public static final int btn_search_near=0x7f0b00b6;
    public static final int btn_start=0x7f0b0067;
    public static final int btncenter=0x7f0b002a;
    public static final int btnleft=0x7f0b0029;
    public static final int btnright=0x7f0b002c;
    public static final int card_result=0x7f0b0062;
    public static final int card_serialNumber=0x7f0b0063;
    /**
     * The change_bg and change_img ids alternate in steps of one: change_bgimg is 0x9c, change_bg1
     * 0x9d, change_img1 0x9e, change_bg2 0x9f, and so on up to change_img4 at 0xa4. change_bg5 and
     * change_bg6 then jump to 0xeb and 0xed, so the six pairs cannot be reached by adding an
     * offset to change_bg1.
     */
    public static final int change_bg1=0x7f0b009d;
    public static final int change_bg2=0x7f0b009f;
    public static final int change_bg3=0x7f0b00a1;
    public static final int change_bg4=0x7f0b00a3;
    public static final int change_bg5=0x7f0b00eb;
    public static final int change_bg6=0x7f0b00ed;
    public static final int change_bg_wt=0x7f0b00a8;
    public static final int change_bgimg=0x7f0b009c;
    public static final int change_img1=0x7f0b009e;
    public static final int change_img2=0x7f0b00a0;
    public static final int change_img3=0x7f0b00a2;
    public static final int change_img4=0x7f0b00a4;
    public static final int change_img5=0x7f0b00ec;
    public static final int change_img6=0x7f0b00ee;
    public static final int check_tv=0x7f0b0049;
    public static final int customdialog_close=0x7f0b003c;
    public static final int customdialog_content=0x7f0b003e;
    public static final int customdialog_title=0x7f0b003d;
    public static final int dialog_alert_icon_id=0x7f0b0024;
    public static final int dialog_error_icon_id=0x7f0b0025;
    public static final int dialog_password_cancel_btn=0x7f0b0058;
    public static final int dialog_password_confirm_btn=0x7f0b0057;
    public static final int dialog_password_dealpassword_edit=0x7f0b0050;
    public static final int dialog_password_dealpassword_tv=0x7f0b004f;
    public static final int dialog_password_et=0x7f0b004e;
    public static final int dialog_password_sms=0x7f0b0051;
    public static final int dialog_password_sms1_edit=0x7f0b0052;
    /**
     * Its dialog_password_ neighbours sit between 0x4e and 0x58, but this one is entry 0xd2; a
     * shared name prefix does not place ids next to each other.
     */
    public static final int dialog_password_sms_edit=0x7f0b00d2;
    public static final int dialog_password_token=0x7f0b0054;
    public static final int dialog_password_token_edit=0x7f0b0056;
    public static final int dialog_password_token_tv=0x7f0b0055;
    public static final int dialogcontent=0x7f0b0027;
    public static final int dialogtitle=0x7f0b0026;
    public static final int divder_verticalid=0x7f0b002b;
    public static final int divderid=0x7f0b0028;
    public static final int dredge_sign_main_auth_btn=0x7f0b006a;
    public static final int dredge_sign_main_auth_edit=0x7f0b0069;
    public static final int dredge_sign_main_sms_btn=0x7f0b006c;
    public static final int dredge_sign_main_sms_edit=0x7f0b006b;
    public static final int dxt_account_alias=0x7f0b00d5;
    public static final int et_mesPassword=0x7f0b00db;
    public static final int finish=0x7f0b0064;
    public static final int frame01=0x7f0b0091;
    public static final int frame02=0x7f0b009a;
    /**
     * The same name also exists in R$layout as 0x7f030012. This one (type 0x0b) identifies a view.
     * Passing it to setContentView, or passing the layout value to findViewById, looks up the
     * wrong resource type.
     */
    public static final int gridview=0x7f0b0065;
    public static final int guide_pager=0x7f0b0066;
    public static final int head_layout=0x7f0b000e;
    public static final int head_logo=0x7f0b0011;
    public static final int head_set=0x7f0b000f;
    public static final int head_title=0x7f0b0012;
    public static final int id_tv_loadingmsg=0x7f0b0037;
    public static final int img=0x7f0b00d8;
    public static final int img_anim=0x7f0b0019;
    /**
     * img_anim_0 through img_anim_8 are nine consecutive entries, 0xe2 to 0xea. img_anim itself is
     * 0x19 and img_anim_gg is 0x95, and regenerated resources need not keep any run contiguous. A
     * loop over the series should therefore read each named constant rather than count up from
     * img_anim_0.
     */
    public static final int img_anim_0=0x7f0b00e2;
    public static final int img_anim_1=0x7f0b00e3;
    public static final int img_anim_2=0x7f0b00e4;
    public static final int img_anim_3=0x7f0b00e5;
    public static final int img_anim_4=0x7f0b00e6;
    public static final int img_anim_5=0x7f0b00e7;
    public static final int img_anim_6=0x7f0b00e8;
    public static final int img_anim_7=0x7f0b00e9;
    public static final int img_anim_8=0x7f0b00ea;
    public static final int img_anim_gg=0x7f0b0095;
    public static final int img_close=0x7f0b0041;
    public static final int img_gg_close=0x7f0b0097;
    public static final int img_gg_open=0x7f0b0099;
    public static final int img_movebg=0x7f0b00c9;
    public static final int img_movedown=0x7f0b00cb;
    public static final int img_popup=0x7f0b00b1;
    public static final int img_top=0x7f0b00e1;
    public static final int imggroup=0x7f0b0096;
    /**
     * include_auth is also a layout name in R$layout, where it is 0x7f030015. findViewById needs
     * this id-type value, not the layout one.
     */
    public static final int include_auth=0x7f0b0068;
    public static final int include_head=0x7f0b0001;
    public static final int include_last=0x7f0b0035;
    public static final int info=0x7f0b000b;
    public static final int infos=0x7f0b0061;
    public static final int infos_wanterpay=0x7f0b0074;
    public static final int input_again_pwd=0x7f0b005e;
    public static final int input_old_pwd=0x7f0b005c;
    public static final int input_pwd=0x7f0b005d;
    public static final int kefu_phone1_tv=0x7f0b0070;
    public static final int kefu_phone2_tv=0x7f0b0071;
    public static final int kefu_phone3_tv=0x7f0b0072;
    public static final int last_gd_img=0x7f0b001f;
    public static final int last_jrfw_img=0x7f0b001d;
    public static final int last_layout=0x7f0b001a;
    public static final int last_shfw_img=0x7f0b001e;
    public static final int last_sy_img=0x7f0b001b;
    public static final int last_wdsc_img=0x7f0b001c;
    /**
     * This is entry 0 of the id type, but the full value 0x7f0b0000 is still non-zero, so it never
     * equals a zero or unset id.
     */
    public static final int layout_left=0x7f0b0000;
    public static final int layout_left_slide=0x7f0b0020;
    public static final int linear001=0x7f0b0031;
    public static final int linear002=0x7f0b00a5;
    public static final int linear01=0x7f0b006e;
    public static final int list_img=0x7f0b0075;
    public static final int list_img1=0x7f0b0077;
    public static final int list_tv=0x7f0b0076;
    /**
     * listview also appears in R$layout with value 0x7f03001a. Only this 0x7f0b0034 value finds
     * the view inside an inflated hierarchy.
     */
    public static final int listview=0x7f0b0034;
    public static final int listview_set=0x7f0b0022;
    public static final int ll=0x7f0b00ca;
    public static final int ll_gg_anim=0x7f0b0092;
    public static final int ll_group=0x7f0b0038;
    public static final int ll_head=0x7f0b000d;
    public static final int ll_mes=0x7f0b00da;
    public static final int ll_return=0x7f0b003a;
    public static final int ll_wt=0x7f0b00a6;
    public static final int loadingImageView=0x7f0b0036;
    public static final int loading_circle_img=0x7f0b00ce;
    public static final int loading_flag_tv=0x7f0b00cf;
    public static final int login_auth_edit=0x7f0b0046;
    public static final int login_auth_imag=0x7f0b0047;
    public static final int login_name_edit=0x7f0b0042;
    public static final int login_name_img=0x7f0b0043;
    public static final int login_password_edit=0x7f0b0044;
    public static final int login_password_edit1=0x7f0b0045;
    public static final int login_pitch_check=0x7f0b0048;
    public static final int login_reset_tv=0x7f0b004b;
    public static final int login_right_btn=0x7f0b004c;
    public static final int login_sgin_tv=0x7f0b004a;
    public static final int login_show=0x7f0b004d;
    public static final int main_finish=0x7f0b0016;
    public static final int main_head_layout=0x7f0b00ab;
    public static final int main_kuaijie_finish=0x7f0b0017;
    public static final int map_address_tv=0x7f0b0005;
    public static final int map_location=0x7f0b00ad;
    public static final int map_phone_tv=0x7f0b0007;
    public static final int map_view=0x7f0b00ac;
    public static final int map_website_result_list=0x7f0b00be;
    public static final int menu_content_rl=0x7f0b00c5;
    public static final int menu_favorite_listview=0x7f0b00c2;
    public static final int menu_favority_item_arrow=0x7f0b00c1;
    public static final int menu_favority_item_flag=0x7f0b00c0;
    public static final int menu_favority_item_name=0x7f0b00bf;
    public static final int menu_footer_icon=0x7f0b00c3;
    public static final int menu_footer_name=0x7f0b00c4;
    public static final int menu_icon=0x7f0b002d;
    public static final int menu_icon_1=0x7f0b0030;
    /**
     * The menu_item linear, icon and name ids repeat in a stride of three per slot: linear01 is
     * 0x7d, icon01 0x7e and name01 0x7f, then linear02 is 0x80, and so on through name06 at 0x8e.
     * This pattern is a side effect of assignment, not something code can depend on.
     */
    public static final int menu_item_icon01=0x7f0b007e;
    public static final int menu_item_icon02=0x7f0b0081;
    public static final int menu_item_icon03=0x7f0b0084;
    public static final int menu_item_icon04=0x7f0b0087;
    public static final int menu_item_icon05=0x7f0b008a;
    public static final int menu_item_icon06=0x7f0b008d;
    public static final int menu_item_linear01=0x7f0b007d;
    public static final int menu_item_linear02=0x7f0b0080;
    public static final int menu_item_linear03=0x7f0b0083;
    public static final int menu_item_linear04=0x7f0b0086;
    public static final int menu_item_linear05=0x7f0b0089;
    public static final int menu_item_linear06=0x7f0b008c;
    public static final int menu_item_name01=0x7f0b007f;
    public static final int menu_item_name02=0x7f0b0082;
    public static final int menu_item_name03=0x7f0b0085;
    public static final int menu_item_name04=0x7f0b0088;
    public static final int menu_item_name05=0x7f0b008b;
    public static final int menu_item_name06=0x7f0b008e;
    public static final int menu_light=0x7f0b00c6;
    public static final int menu_list_item_liear=0x7f0b00c7;
    public static final int menu_name=0x7f0b002f;
    public static final int menu_name_ll=0x7f0b002e;
    public static final int menu_slide_layout=0x7f0b0021;
    public static final int menu_viewpager=0x7f0b0098;
    public static final int menu_webView=0x7f0b00cc;
    public static final int menu_webview_loading_ll=0x7f0b00cd;
    public static final int menu_webview_scroll_animation_tv=0x7f0b00d0;
    public static final int menulist_item_name=0x7f0b00c8;
    public static final int menulist_listview=0x7f0b008f;
    public static final int more_body_tv=0x7f0b00aa;
    public static final int more_changebg_tv=0x7f0b009b;
    public static final int more_update_tv=0x7f0b00a9;
    public static final int more_wenti_tv=0x7f0b00a7;
    public static final int name=0x7f0b0004;
    public static final int password_show=0x7f0b005a;
    public static final int password_show1=0x7f0b0059;
    public static final int phone=0x7f0b0008;
    /**
     * pop_list is also a layout in R$layout (0x7f030036). Mixing the two values makes findViewById
     * return nothing for this view.
     */
    public static final int pop_list=0x7f0b00d3;
    public static final int progressBar1=0x7f0b00e0;
    public static final int refresh_listview=0x7f0b0002;
    public static final int resizerl=0x7f0b003f;
    public static final int rl_gg=0x7f0b0093;
    public static final int safe_ok_but=0x7f0b0060;
    public static final int scrollview=0x7f0b0040;
    public static final int show_news=0x7f0b0013;
    public static final int show_news1=0x7f0b0014;
    public static final int slide_btn_logout=0x7f0b0023;
    public static final int smsAuthCode=0x7f0b005f;
    public static final int sms_btn=0x7f0b0053;
    public static final int sms_tool=0x7f0b00d1;
    public static final int state=0x7f0b000a;
    public static final int success_round_img=0x7f0b00d4;
    public static final int textView1=0x7f0b00d9;
    public static final int themebg=0x7f0b005b;
    public static final int tv_CifNo=0x7f0b007a;
    public static final int tv_Info=0x7f0b007b;
    public static final int tv_Name=0x7f0b0079;
    public static final int tv_Time=0x7f0b007c;
    public static final int tv_popup_description=0x7f0b00b0;
    public static final int tv_popup_title=0x7f0b00af;
    public static final int tv_shows=0x7f0b0015;
    public static final int tv_title=0x7f0b0039;
    public static final int type=0x7f0b0009;
    /**
     * At 0x7f0b00ef this is the highest id entry in the class. Resource ids are not guaranteed
     * stable between builds, so adding or removing ids can renumber existing ones, and any code
     * compiled against old constants must be rebuilt.
     */
    public static final int update_btn=0x7f0b00ef;
    public static final int update_progress=0x7f0b00de;
    public static final int update_text=0x7f0b00dd;
    public static final int update_tv=0x7f0b00df;
    public static final int uptime=0x7f0b000c;
    public static final int user_avatar=0x7f0b0078;
    public static final int vPager=0x7f0b006d;
    public static final int viewpager_gg=0x7f0b0094;
    public static final int website=0x7f0b0073;
    public static final int website_choice_city_sp=0x7f0b00b2;
    public static final int website_choice_key_tv=0x7f0b00b4;
    public static final int website_choice_query_btn=0x7f0b00b5;
    public static final int website_choice_type_sp=0x7f0b00b3;
    public static final int website_result_item_address_tv=0x7f0b00ba;
    public static final int website_result_item_distance_tv=0x7f0b00bc;
    public static final int website_result_item_distance_tv1=0x7f0b00bb;
    public static final int website_result_item_distance_tv2=0x7f0b00bd;
    public static final int website_result_item_map_type_iv=0x7f0b00b7;
    public static final int website_result_item_phone_tv=0x7f0b00b9;
    public static final int website_result_item_title_tv=0x7f0b00b8;
    public static final int yinhangmingcheng=0x7f0b0003;
}
