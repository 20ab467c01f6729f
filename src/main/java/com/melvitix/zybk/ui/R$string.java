/*
 * Holds only compile-time int constants, one per string resource, with no methods and no mutable
 * state. A caller picks a field by name and passes its value to an Android resource lookup. The
 * lookup resolves the entry index against the string table bundled with the app and returns the
 * text for the current locale. The order of the fields has nothing to do with their entry indices,
 * so a line's position says nothing about its id. Lookup uses only the number, so reordering or
 * regrouping lines is harmless, while editing a value changes which text appears.
 */
package com.melvitix.zybk.ui;

/**
 * Integer ids of the string resources for package com.melvitix.zybk.ui, meant for calls such as
 * Context.getString(int) or TextView.setText(int). Each value reads as 0xPPTTEEEE: package byte
 * 0x7f, type byte 0x09 for every field here, then a 16-bit entry index. An id must match an entry
 * in the resource table packaged with the app. One that matches no entry makes Resources.getString
 * throw Resources.NotFoundException, and one that matches a different entry shows the wrong text
 * with no error. Every field is a static final int with a constant initialiser, so javac copies
 * the number into each class that reads it. Changing a value here has no effect on those classes
 * until they are recompiled as well.
 */
public final class R$string {
	/**
	 * Worked split: 0x7f090000 gives package 0x7f, type 0x09 and entry 0x0000, the lowest entry
	 * index in this class. The next line jumps to 0x0002 because entry 0x0001 is declared further
	 * down as login_title.
	 */
	public static final int app_name = 0x7f090000;
	/**
	 * Each field is a constant expression, so any of them can serve as a case label. A switch that
	 * uses two of these fields as labels compiles only while their values differ.
	 */
	public static final int action_settings = 0x7f090002;
	public static final int hello_world = 0x7f090003;
	/**
	 * login_title fills entry 0x0001, the gap left between app_name and action_settings. Its place
	 * after hello_world (0x0003) is only source order, and the resource lookup never sees it.
	 */
	public static final int login_title = 0x7f090001;
	public static final int Next = 0x7f090004;
	public static final int Submit = 0x7f090005;
	/**
	 * Submit1 differs from Submit only by its suffix and points at the next entry, 0x0006 against
	 * 0x0005. Passing one where the other was meant shows the other entry's text without any
	 * error.
	 */
	public static final int Submit1 = 0x7f090006;
	public static final int SubmitToCancal = 0x7f090007;
	public static final int Agree = 0x7f090008;
	public static final int Finish = 0x7f09000a;
	public static final int Back = 0x7f09000c;
	public static final int Back1 = 0x7f09000d;
	/**
	 * Back2 is 0x0010, while Back3 and Back4, declared near the end of the class, take 0x000e and
	 * 0x000f. The numeric suffix does not follow entry order, so check the id instead of inferring
	 * it from the name.
	 */
	public static final int Back2 = 0x7f090010;
	/**
	 * auto sits at entry 0x000b, between Finish (0x000a) and Back (0x000c). NoAgree on the next
	 * line takes 0x0009, so entries 0x0008 to 0x000c are spread over Agree, NoAgree, Finish, auto
	 * and Back rather than declared in sequence.
	 */
	public static final int auto = 0x7f09000b;
	public static final int NoAgree = 0x7f090009;
	public static final int Gain = 0x7f090011;
	public static final int Confirm = 0x7f090012;
	public static final int Confirm1 = 0x7f090013;
	public static final int Setting = 0x7f09001d;
	/**
	 * Hint takes 0x001f, one above Cancel's 0x001e on the next line. Entries 0x0014 to 0x001c are
	 * declared much lower, among the Integral_, safe_, billDate and goback fields.
	 */
	public static final int Hint = 0x7f09001f;
	public static final int Cancel = 0x7f09001e;
	public static final int Loss = 0x7f090020;
	public static final int goon = 0x7f090021;
	public static final int Sign = 0x7f090022;
	public static final int NoSign = 0x7f090023;
	public static final int Payment = 0x7f090024;
	public static final int Payment1 = 0x7f090025;
	public static final int Activate = 0x7f090026;
	public static final int Compile = 0x7f090027;
	public static final int Alter = 0x7f090028;
	public static final int Deleter = 0x7f090029;
	public static final int Dredge = 0x7f09002b;
	public static final int Query = 0x7f09002a;
	public static final int Details = 0x7f09002c;
	public static final int QueryDay = 0x7f09002d;
	public static final int QueryWeek = 0x7f09002e;
	public static final int Querymonth = 0x7f09002f;
	public static final int Revocation = 0x7f090030;
	public static final int Record = 0x7f090031;
	public static final int Register = 0x7f090033;
	public static final int Exit = 0x7f090035;
	public static final int Bound = 0x7f090034;
	/**
	 * shibai holds entry 0x0040, directly before soft_update_updatebtn at 0x0041 in the table,
	 * even though the two are declared far apart here.
	 */
	public static final int shibai = 0x7f090040;
	public static final int Hint_login_name = 0x7f090036;
	public static final int Hint_login_password = 0x7f090037;
	public static final int Hint_login_password1 = 0x7f090038;
	public static final int Hint_login_auth = 0x7f090039;
	/**
	 * Hint_layout has entry 0x0032, the slot between Record (0x0031) and Register (0x0033) above,
	 * although it is listed with the Hint_login fields whose entries start at 0x0036.
	 */
	public static final int Hint_layout = 0x7f090032;
	public static final int tv_user_news = 0x7f09003f;
	public static final int tv_login_pitch = 0x7f09003b;
	public static final int tv_login_sign = 0x7f09003c;
	public static final int tv_login_reset = 0x7f09003d;
	/**
	 * These four Hint_ ids occupy 0x01b7 to 0x01ba, while Hint_cardNumber is 0x0149 and the
	 * Hint_payment_ fields are 0x0058 to 0x005b. A shared prefix does not mean neighbouring ids.
	 */
	public static final int Hint_loginname = 0x7f0901b7;
	public static final int Hint_username = 0x7f0901b9;
	public static final int Hint_mail = 0x7f0901ba;
	public static final int Hint_accountNo = 0x7f0901b8;
	public static final int Hint_imprest = 0x7f0901ce;
	public static final int Hint_ebank_signNo = 0x7f0901cf;
	public static final int Hint_ebank_phone = 0x7f0901d0;
	public static final int Hint_info_phone = 0x7f0901d2;
	public static final int Hint_cardNumber = 0x7f090149;
	public static final int Hint_newpass = 0x7f090119;
	public static final int Hint_oldpass = 0x7f09011a;
	public static final int Hint_surepass = 0x7f09011b;
	public static final int Hint_account_newalias = 0x7f090116;
	public static final int Hint_account_accountNo = 0x7f090117;
	public static final int Hint_account_accountType = 0x7f090118;
	public static final int Hint_payment_number = 0x7f090058;
	public static final int Hint_payment_month = 0x7f090059;
	/**
	 * Worked split: 0x7f09005b gives 0x7f, 0x09 and entry 0x005b, which is 91. This field is
	 * declared before Hint_payment_reality (0x005a), so the four Hint_payment_ ids cover 0x0058 to
	 * 0x005b out of line order.
	 */
	public static final int Hint_payment_maxdeductMoney = 0x7f09005b;
	public static final int Hint_payment_reality = 0x7f09005a;
	public static final int Hint_queryPass = 0x7f090151;
	public static final int Hint_queryPass1 = 0x7f090152;
	public static final int Hint_dealPass = 0x7f090153;
	public static final int Hint_dealPass1 = 0x7f090154;
	public static final int Hint_repeatqueryPass = 0x7f09014f;
	public static final int Hint_repeatdealPass = 0x7f090150;
	public static final int Hint_cvn = 0x7f09014e;
	public static final int Hint_papersNumber = 0x7f09014a;
	public static final int Hint_papersType = 0x7f09014b;
	public static final int Hint_applyLimit = 0x7f090148;
	public static final int Hint_enchashLimit = 0x7f090147;
	public static final int Hint_creditLimit = 0x7f090145;
	public static final int Hint_token = 0x7f090155;
	public static final int Hint_sms = 0x7f090156;
	public static final int Hint_newAddress = 0x7f090157;
	public static final int Hint_result = 0x7f090158;
	public static final int Hint_verifyType = 0x7f09014d;
	public static final int Hint_validTime = 0x7f09014c;
	public static final int Hint_auth = 0x7f0901bc;
	/**
	 * Hint_loginpass (0x01bb) and dredge_loginpass (0x01b4) have similar names but separate
	 * entries. Choosing between them by name alone can put the other entry's text on screen
	 * without any error.
	 */
	public static final int Hint_loginpass = 0x7f0901bb;
	public static final int Hint_loginpassag = 0x7f0901bd;
	public static final int Hint_answer = 0x7f0901b2;
	public static final int end_date = 0x7f0900a0;
	public static final int begin_date = 0x7f09009f;
	public static final int Transaction_time = 0x7f0900a1;
	public static final int Item_No = 0x7f0900a4;
	public static final int Gift_name = 0x7f0900a5;
	public static final int Customer_account = 0x7f0900a6;
	public static final int input_new_uname = 0x7f0900a7;
	public static final int input_old_uname = 0x7f0900a8;
	public static final int input_pwd = 0x7f0900a9;
	public static final int input_pwd1 = 0x7f0900aa;
	public static final int input_oldPwd = 0x7f0900ab;
	public static final int input_oldPwd1 = 0x7f0900ac;
	public static final int input_again_pwd = 0x7f0900ad;
	public static final int input_again_pwd1 = 0x7f0900ae;
	public static final int my_safe_problem = 0x7f0900af;
	public static final int input_Answer = 0x7f0900b0;
	public static final int select_problem = 0x7f0900b1;
	public static final int problem1 = 0x7f0900b2;
	public static final int add_problem5 = 0x7f0900b6;
	public static final int problem2 = 0x7f0900b5;
	public static final int problems = 0x7f0900b7;
	public static final int old_answer = 0x7f0900b8;
	public static final int new_answer = 0x7f0900b9;
	public static final int transfer_maximum_amount = 0x7f0900ba;
	public static final int account_name = 0x7f0900c5;
	public static final int account_no = 0x7f0900c1;
	public static final int account_zino = 0x7f0900c2;
	public static final int account_no1 = 0x7f0900c4;
	public static final int account_name1 = 0x7f0900c6;
	public static final int account_type = 0x7f0900c7;
	public static final int account_hm = 0x7f0900c8;
	public static final int account_hm1 = 0x7f0900c9;
	public static final int account_hint_hm = 0x7f0900ca;
	public static final int account_type1 = 0x7f0900cb;
	public static final int account_startAdd = 0x7f0900cc;
	public static final int account_ditch = 0x7f0900cd;
	/**
	 * account_deposittype (0x00ce) and account_depositType (0x00c3) differ only in the case of one
	 * letter. Java treats them as two fields with different ids, and autocomplete can easily pick
	 * the wrong one.
	 */
	public static final int account_deposittype = 0x7f0900ce;
	public static final int account_date = 0x7f0900cf;
	public static final int account_sTime = 0x7f0900d1;
	public static final int account_eTime = 0x7f0900d2;
	public static final int account_Yrate = 0x7f0900d0;
	public static final int account_in = 0x7f0900d4;
	public static final int account_out = 0x7f0900d3;
	public static final int account_sOnline = 0x7f0900d5;
	public static final int account_state = 0x7f0900d6;
	public static final int account_oldalias = 0x7f0900d7;
	public static final int account_newalias = 0x7f0900d8;
	public static final int account_bank_name = 0x7f0900da;
	public static final int account_bank_name1 = 0x7f0900db;
	public static final int account_balance = 0x7f0900d9;
	public static final int account_alias = 0x7f0900dc;
	public static final int account_alias1 = 0x7f0900be;
	public static final int account_alias2 = 0x7f0900bf;
	/**
	 * account_alias12 does not sit between account_alias1 and account_alias2 in the table. It
	 * takes 0x00dd, right after account_alias at 0x00dc, while account_alias1 and account_alias2
	 * are 0x00be and 0x00bf.
	 */
	public static final int account_alias12 = 0x7f0900dd;
	public static final int account_aliasss = 0x7f0900de;
	public static final int account_addaccount = 0x7f0900df;
	public static final int account_goup = 0x7f0900e3;
	public static final int account_godown = 0x7f0900e4;
	public static final int account_digest = 0x7f0900e5;
	public static final int account_jurisdiction = 0x7f0900e8;
	public static final int account_jurisdiction_outer = 0x7f0900e6;
	public static final int account_jurisdiction_iner = 0x7f0900e7;
	public static final int account_jurisdiction1 = 0x7f0900e9;
	public static final int account_transfer_outer = 0x7f0900ea;
	public static final int account_online_pay = 0x7f0900eb;
	public static final int account_payment = 0x7f0900ec;
	public static final int gded = 0x7f0900e1;
	public static final int rmb = 0x7f0900e0;
	public static final int auto_play = 0x7f0900ef;
	public static final int dxt_phone_no = 0x7f0900ed;
	public static final int dxt_account_name = 0x7f0900ee;
	public static final int qianyuebianhao = 0x7f0900f0;
	public static final int account_lossNo = 0x7f0900f2;
	public static final int account_lossTime = 0x7f0900f3;
	public static final int qxed = 0x7f090132;
	public static final int credit_card_no = 0x7f090141;
	public static final int credit_card_status = 0x7f090142;
	public static final int credit_card_flags = 0x7f090143;
	public static final int credit_card_endtime = 0x7f090144;
	public static final int xyed = 0x7f090146;
	/**
	 * Entry 0x0170 is the last of the consecutive run from 0x0159 to 0x0170 whose other members
	 * are declared far below. Item1 follows in the table at 0x0171.
	 */
	public static final int j10 = 0x7f090170;
	public static final int deal_type = 0x7f090051;
	public static final int dialog_password_dealpassword = 0x7f090052;
	public static final int dialog_password_querypassword = 0x7f090053;
	public static final int dialog_password_token = 0x7f090054;
	public static final int dialog_password_token1 = 0x7f090055;
	/**
	 * The four safety_tool_ ids alternate in the table: sms 0x004d, token 0x004e, sms1 0x004f,
	 * token1 0x0050. The suffixed variants are therefore two entries after their plain
	 * counterparts, not one.
	 */
	public static final int safety_tool_token = 0x7f09004e;
	public static final int safety_tool_token1 = 0x7f090050;
	public static final int safety_tool_sms = 0x7f09004d;
	public static final int safety_tool_sms1 = 0x7f09004f;
	public static final int payment_note = 0x7f090049;
	public static final int payment_i_will_Money = 0x7f09004a;
	public static final int payment_maxMoney = 0x7f09004b;
	public static final int payment_safety_tool = 0x7f09004c;
	public static final int payment_currency = 0x7f090045;
	/**
	 * The suffixed payment_currency ids run against entry order. The plain name is 0x0045,
	 * currency3 is 0x0046, currency2 is 0x0047 and currency1 is 0x0048, so payment_currency1 is
	 * the farthest of the four from payment_currency.
	 */
	public static final int payment_currency1 = 0x7f090048;
	public static final int payment_savenumber = 0x7f09005f;
	public static final int payment_shouldMoney = 0x7f09005c;
	public static final int payment_type = 0x7f09005e;
	public static final int payment_number = 0x7f090056;
	public static final int payment_payDay = 0x7f090057;
	public static final int payment_ifsave = 0x7f090060;
	public static final int payment_startyear = 0x7f09008b;
	public static final int payment_endyear = 0x7f09008c;
	/**
	 * From payment_standard down to payment_unitnews the entries fall by one per line, 0x008a to
	 * 0x0087. payment_startyear and payment_endyear above take 0x008b and 0x008c, closing the
	 * block at its top.
	 */
	public static final int payment_standard = 0x7f09008a;
	public static final int payment_realtime_money = 0x7f090089;
	public static final int payment_talkbalance = 0x7f090088;
	public static final int payment_unitnews = 0x7f090087;
	public static final int payment_pay_no = 0x7f090064;
	public static final int payment_pay_name = 0x7f090065;
	public static final int payment_pay_get_name = 0x7f090066;
	public static final int payment_zhixinriqi = 0x7f090067;
	/**
	 * The three balance ids step downward as the lines go down: last_balance 0x006a, balance2
	 * 0x0069, balance 0x0068. Entry 0x006b, the next one up, belongs to payment_auto_save_info,
	 * declared much further on.
	 */
	public static final int payment_last_balance = 0x7f09006a;
	public static final int payment_balance2 = 0x7f090069;
	public static final int payment_balance = 0x7f090068;
	public static final int payment_voucher = 0x7f090063;
	public static final int payment_alias = 0x7f090062;
	public static final int payment_username = 0x7f090061;
	public static final int payment_city = 0x7f09005d;
	public static final int payment_toType = 0x7f09006c;
	public static final int payment_infos = 0x7f09006e;
	public static final int payment_info = 0x7f09006d;
	public static final int payment_name = 0x7f09006f;
	public static final int payment_name1 = 0x7f090070;
	public static final int payment_auto_user_name = 0x7f090071;
	public static final int payment_auto_user_name1 = 0x7f090072;
	public static final int payment_reality = 0x7f090073;
	public static final int payment_ditch = 0x7f090074;
	public static final int payment_automatic_buckle = 0x7f09007f;
	public static final int payment_result = 0x7f090075;
	public static final int payment_signdate = 0x7f090076;
	public static final int payment_signNo = 0x7f090077;
	public static final int payment_useraddress = 0x7f090079;
	public static final int payment_addressNo = 0x7f090078;
	public static final int payment_maxdeductMoney = 0x7f09007a;
	public static final int payment_maintain = 0x7f09007b;
	public static final int payment_nosign = 0x7f09007c;
	public static final int payment_newadd = 0x7f09007e;
	public static final int payment_saved_information = 0x7f09007d;
	public static final int payment_no_username = 0x7f090080;
	/**
	 * payment_auto_save_info fills entry 0x006b, between payment_last_balance (0x006a) and
	 * payment_toType (0x006c), although it is declared after payment_no_username.
	 */
	public static final int payment_auto_save_info = 0x7f09006b;
	public static final int payment_numberType = 0x7f090081;
	public static final int payment_ICnumber = 0x7f090082;
	public static final int payment_univalence = 0x7f090083;
	public static final int payment_userNumber = 0x7f090084;
	public static final int payment_payMonth = 0x7f090085;
	public static final int payment_payShould = 0x7f090086;
	public static final int integral_name = 0x7f090096;
	public static final int integral_customer_center = 0x7f090097;
	public static final int integral_ableuse = 0x7f090098;
	/**
	 * get_Integral_select is 0x0017, next to Integral_select (0x0015) and billDate (0x0016), not
	 * beside the integral_ fields around it, which use 0x0096 to 0x009e.
	 */
	public static final int get_Integral_select = 0x7f090017;
	public static final int integral_moon = 0x7f090099;
	public static final int integral_electronic_channels = 0x7f09009b;
	public static final int integral_Integral = 0x7f09009a;
	public static final int integral_Credit = 0x7f09009c;
	public static final int integral_available_Integral = 0x7f09009d;
	public static final int integral_moom_Integral = 0x7f09009e;
	public static final int remaining_points = 0x7f0900a3;
	public static final int Daily_cumulative = 0x7f0900bc;
	public static final int Single_pen = 0x7f0900bb;
	public static final int card_validTime = 0x7f090133;
	public static final int card_verifyType = 0x7f090134;
	public static final int card_cvn = 0x7f090135;
	public static final int card_queryPass = 0x7f090136;
	public static final int card_dealPass = 0x7f090137;
	public static final int card_result = 0x7f090138;
	public static final int card_serialNumber = 0x7f090139;
	public static final int card_limit = 0x7f09013a;
	public static final int card_newAddress = 0x7f09013b;
	public static final int card_newinfo = 0x7f09013c;
	public static final int card_read = 0x7f09013d;
	public static final int notifil = 0x7f09013e;
	/**
	 * card_resule (0x013f) and card_result (0x0138) are one letter apart but map to different
	 * entries. card_resule_id on the next line is 0x0140.
	 */
	public static final int card_resule = 0x7f09013f;
	public static final int card_resule_id = 0x7f090140;
	public static final int goback = 0x7f090018;
	public static final int safe_all_account = 0x7f090014;
	public static final int billDate = 0x7f090016;
	public static final int Integral_select = 0x7f090015;
	public static final int Integral_details = 0x7f090019;
	public static final int Integral_exchange = 0x7f09001a;
	public static final int exchange_integral = 0x7f0900a2;
	public static final int safe_head = 0x7f090095;
	public static final int safe_uname = 0x7f09008e;
	public static final int safe_user_number = 0x7f09008d;
	public static final int safe_phone_number = 0x7f09008f;
	public static final int safe_email = 0x7f090090;
	public static final int safe_telephone_number = 0x7f090091;
	public static final int safe_address = 0x7f090092;
	public static final int safe_postal_code = 0x7f090093;
	public static final int safe_security_info = 0x7f090094;
	public static final int safe_submit = 0x7f09001b;
	public static final int safe_reset = 0x7f09001c;
	public static final int login_btn = 0x7f09003e;
	public static final int soft_updating = 0x7f090043;
	public static final int soft_update_cancel = 0x7f090044;
	public static final int soft_update_later = 0x7f090042;
	public static final int soft_update_updatebtn = 0x7f090041;
	public static final int licai_buy_lccp = 0x7f0901d3;
	public static final int licai_buy_lccx = 0x7f0901d4;
	public static final int licai_buy_ssgm = 0x7f0901d5;
	public static final int licai_buy_gmqdje = 0x7f0901d6;
	public static final int licai_buy_xsqd = 0x7f0901d7;
	public static final int licai_buy_fxdj = 0x7f0901d9;
	public static final int licai_buy_cplx = 0x7f0901d8;
	public static final int licai_buy_cpqx = 0x7f0901da;
	public static final int licai_buy_cpdm = 0x7f0901db;
	public static final int licai_buy_cpmc = 0x7f0901dc;
	public static final int licai_buy_cpsyl = 0x7f0901dd;
	public static final int licai_buy_yqsyl = 0x7f0901df;
	/**
	 * licai_buy_yqsyl1 is 0x01de, one below licai_buy_yqsyl at 0x01df. As with other suffixed
	 * names here, the suffix says nothing about whether the id lies above or below the plain one.
	 */
	public static final int licai_buy_yqsyl1 = 0x7f0901de;
	public static final int licai_buy_zxrgdw = 0x7f0901e1;
	public static final int licai_buy_scgmqdje = 0x7f0901e0;
	public static final int licai_buy_zdzjgmqdje = 0x7f0901e2;
	public static final int licai_buy_mjksrq = 0x7f0901e3;
	public static final int licai_buy_mjjsrq = 0x7f0901e4;
	public static final int licai_buy_cpdqr = 0x7f0901e6;
	public static final int licai_buy_cpqxr = 0x7f0901e5;
	public static final int licai_buy_cpzt = 0x7f0901e7;
	public static final int licai_buy_jyrq = 0x7f0901e8;
	public static final int licai_buy_kssj = 0x7f0901e9;
	public static final int licai_buy_bssj = 0x7f0901ea;
	public static final int licai_buy_jyzh = 0x7f0901eb;
	public static final int licai_buy_zhmc = 0x7f0901ec;
	public static final int licai_buy_cpsye = 0x7f0901ed;
	public static final int licai_buy_gmje = 0x7f0901ee;
	public static final int licai_buy_jedx = 0x7f0901ef;
	public static final int licai_my_ycy = 0x7f0901f0;
	public static final int licai_my_gmz = 0x7f0901f1;
	public static final int licai_my_cyfe = 0x7f0901f2;
	public static final int licai_my_zjgm = 0x7f0901f3;
	public static final int licai_delete_jylx = 0x7f0901f4;
	public static final int licai_delete_jyqd = 0x7f0901f5;
	public static final int licai_delete_jyzt = 0x7f0901f6;
	public static final int licai_delete_yjylsh = 0x7f0901f7;
	public static final int licai_delete_jyrq = 0x7f0901f8;
	public static final int licai_delete_chbz = 0x7f0901f9;
	public static final int licai_delete_wtfe = 0x7f0901fa;
	public static final int licai_delete_wtje = 0x7f0901fb;
	public static final int licai_buy_wtqrje = 0x7f0901fc;
	public static final int licai_jisuan_sy = 0x7f0901fd;
	public static final int licai_jisuan_bxhj = 0x7f0901fe;
	/**
	 * hint_licai_title (0x0200) starts with a lower-case h, while Hint_licai_moneyto on the next
	 * line (0x01ff) uses upper case. Identifiers are case-sensitive, so the prefix must be typed
	 * exactly.
	 */
	public static final int hint_licai_title = 0x7f090200;
	public static final int Hint_licai_moneyto = 0x7f0901ff;
	/**
	 * The missing space before the equals sign changes nothing for javac. These three fields hold
	 * entries 0x0201 to 0x0203, the highest entry indices declared in this class.
	 */
	public static final int rightaway  =0x7f090201;
	public static final int yuyue  =0x7f090202;
	public static final int wenxin_text =0x7f090203;
	/**
	 * Back3 and Back4 take 0x000e and 0x000f, filling the gap between Back1 (0x000d) and Back2
	 * (0x0010) in the upper part of the class.
	 */
	public static final int Back3 = 0x7f09000e;
	public static final int Back4 = 0x7f09000f;
	public static final int Des1 = 0x7f0900b3;
	public static final int Des2 = 0x7f0900b4;
	public static final int Set_transfer_limit = 0x7f0900bd;
	/**
	 * account_clientName fills entry 0x00f1, between qianyuebianhao (0x00f0) and account_lossNo
	 * (0x00f2), though the three are declared far apart.
	 */
	public static final int account_clientName = 0x7f0900f1;
	public static final int account_close = 0x7f0900e2;
	/**
	 * account_depositType is 0x00c3, not to be confused with account_deposittype (0x00ce), which
	 * differs only in letter case.
	 */
	public static final int account_depositType = 0x7f0900c3;
	public static final int accountquery_jymx = 0x7f0901c5;
	public static final int accountquery_jymx1 = 0x7f0901c9;
	public static final int accountquery_zhye = 0x7f0901c4;
	public static final int accountquery_zhye1 = 0x7f0901c8;
	public static final int aliapy16 = 0x7f090187;
	public static final int alipay1 = 0x7f090176;
	public static final int alipay111 = 0x7f090177;
	public static final int alipay126 = 0x7f09017e;
	public static final int alipay13 = 0x7f09017a;
	public static final int alipay18 = 0x7f090188;
	public static final int alipay2 = 0x7f090178;
	public static final int alipay3 = 0x7f090179;
	public static final int alipay4 = 0x7f09017b;
	public static final int alipay5 = 0x7f09017c;
	public static final int alipay6 = 0x7f09017d;
	public static final int alipay7 = 0x7f09017f;
	public static final int alipay8 = 0x7f090180;
	public static final int alipayTxt = 0x7f090175;
	public static final int alipay_11 = 0x7f090181;
	public static final int alipay_12 = 0x7f090182;
	public static final int alipay_1211 = 0x7f090183;
	public static final int alipay_123 = 0x7f09018a;
	public static final int alipay_14 = 0x7f090184;
	public static final int alipay_15 = 0x7f090185;
	public static final int alipay_17 = 0x7f090186;
	public static final int alipay_19 = 0x7f090189;
	public static final int alipay_1_1 = 0x7f09018b;
	public static final int alipay_1_10 = 0x7f09019c;
	public static final int alipay_1_11 = 0x7f090193;
	public static final int alipay_1_2 = 0x7f09018c;
	public static final int alipay_1_3 = 0x7f09018d;
	public static final int alipay_1_4 = 0x7f09018e;
	public static final int alipay_1_5 = 0x7f09019d;
	public static final int alipay_1_6 = 0x7f09018f;
	public static final int alipay_1_61 = 0x7f090190;
	public static final int alipay_1_7 = 0x7f090191;
	public static final int alipay_1_8 = 0x7f090192;
	public static final int alipay_1_9 = 0x7f09019b;
	public static final int alipay_accountName = 0x7f090195;
	public static final int alipay_accountNo = 0x7f090194;
	public static final int alipay_accountPaperNo = 0x7f090196;
	public static final int alipay_address = 0x7f09019a;
	public static final int alipay_call = 0x7f090198;
	public static final int alipay_phonesign = 0x7f090197;
	public static final int alipay_postal = 0x7f090199;
	public static final int balance = 0x7f0900c0;
	public static final int collect_jrfw = 0x7f0901aa;
	public static final int collect_shzs = 0x7f0901ab;
	public static final int dredge_deal = 0x7f0901b6;
	public static final int dredge_loginname = 0x7f0901b3;
	public static final int dredge_loginpass = 0x7f0901b4;
	public static final int dredge_loginpassag = 0x7f0901b5;
	public static final int findpassword_answer = 0x7f0901b1;
	public static final int findpassword_issue = 0x7f0901b0;
	public static final int hint_alipay_1_10 = 0x7f0901a4;
	public static final int hint_alipay_1_11 = 0x7f0901a5;
	public static final int hint_alipay_1_5 = 0x7f09019e;
	public static final int hint_alipay_1_9 = 0x7f0901a3;
	public static final int hint_alipay_address = 0x7f0901a2;
	public static final int hint_alipay_call = 0x7f0901a0;
	public static final int hint_alipay_phonesign = 0x7f09019f;
	public static final int hint_alipay_postal = 0x7f0901a1;
	public static final int imprest_clType = 0x7f0901cc;
	public static final int imprest_date = 0x7f0901cd;
	public static final int imprest_limit = 0x7f0901ca;
	public static final int imprest_money = 0x7f0901cb;
	/**
	 * infos holds 0x011c, the entry between Hint_surepass (0x011b) and setting_name (0x011d).
	 */
	public static final int infos = 0x7f09011c;
	public static final int item1 = 0x7f090171;
	public static final int item2 = 0x7f090172;
	public static final int item4 = 0x7f090173;
	public static final int item5 = 0x7f090174;
	public static final int j1 = 0x7f090159;
	public static final int j2 = 0x7f09015a;
	public static final int j21 = 0x7f09015c;
	public static final int j211 = 0x7f09015b;
	public static final int j22 = 0x7f09015d;
	public static final int j23 = 0x7f09015e;
	public static final int j24 = 0x7f09015f;
	public static final int j25 = 0x7f090160;
	public static final int j26 = 0x7f090161;
	public static final int j27 = 0x7f090162;
	public static final int j271 = 0x7f090163;
	public static final int j28 = 0x7f090164;
	public static final int j29 = 0x7f090165;
	public static final int j3 = 0x7f090166;
	public static final int j311 = 0x7f090167;
	public static final int j4 = 0x7f090168;
	public static final int j5 = 0x7f090169;
	public static final int j6 = 0x7f09016a;
	public static final int j7 = 0x7f09016c;
	public static final int j71 = 0x7f09016d;
	public static final int j7_ = 0x7f09016e;
	public static final int j8 = 0x7f09016b;
	public static final int j9 = 0x7f09016f;
	/**
	 * login_auth fills entry 0x003a, between Hint_login_auth (0x0039) and tv_login_pitch (0x003b),
	 * despite being declared hundreds of lines away from both.
	 */
	public static final int login_auth = 0x7f09003a;
	/**
	 * looding holds 0x01d1, the slot between Hint_ebank_phone (0x01d0) and Hint_info_phone
	 * (0x01d2).
	 */
	public static final int looding = 0x7f0901d1;
	public static final int map_address = 0x7f0901a9;
	public static final int map_city = 0x7f0901a7;
	public static final int map_key = 0x7f0901a6;
	public static final int map_phone = 0x7f0901a8;
	public static final int more_body = 0x7f0901ae;
	public static final int more_change = 0x7f0901ac;
	public static final int more_update = 0x7f0901af;
	public static final int more_wenti = 0x7f0901ad;
	public static final int mycard_wc = 0x7f0901c7;
	public static final int mycard_yc = 0x7f0901c6;
	public static final int order_accountNo = 0x7f0900fa;
	/**
	 * Neighbouring order_ lines can be far apart in the table. order_accountNo above is 0x00fa,
	 * this field is 0x010e, and the order_ ids together span 0x00fa to 0x0115.
	 */
	public static final int order_auto_repayment_type = 0x7f09010e;
	public static final int order_chulifangs = 0x7f09010f;
	public static final int order_dealNumber = 0x7f0900ff;
	public static final int order_deal_state = 0x7f0900fc;
	public static final int order_des = 0x7f090111;
	public static final int order_des1 = 0x7f090112;
	public static final int order_endyear = 0x7f0900fe;
	public static final int order_fkrq = 0x7f090114;
	public static final int order_money = 0x7f090102;
	public static final int order_one = 0x7f09010b;
	public static final int order_orderType = 0x7f090101;
	public static final int order_orderendyear = 0x7f090105;
	public static final int order_orderperiod = 0x7f090106;
	public static final int order_orderstarttime = 0x7f090104;
	public static final int order_orderstartyear = 0x7f090103;
	public static final int order_payNo = 0x7f09010d;
	/**
	 * order_paytNo (0x010a) and order_payNo (0x010d) are one letter apart and point at different
	 * entries. Mixing them up shows the wrong text with no error.
	 */
	public static final int order_paytNo = 0x7f09010a;
	public static final int order_starttime = 0x7f090107;
	public static final int order_startyear = 0x7f0900fd;
	public static final int order_state = 0x7f090108;
	public static final int order_state1 = 0x7f090109;
	public static final int order_tomoney = 0x7f09010c;
	public static final int order_tradeType = 0x7f090110;
	public static final int order_transferType = 0x7f090100;
	public static final int order_type = 0x7f0900fb;
	public static final int order_usernameIn = 0x7f090113;
	public static final int order_usernameIn1 = 0x7f090115;
	public static final int passwordtrade_bank = 0x7f0900f5;
	public static final int passwordtrade_newpass = 0x7f0900f8;
	public static final int passwordtrade_oldpass = 0x7f0900f7;
	public static final int passwordtrade_surepass = 0x7f0900f9;
	public static final int passwordtrade_type = 0x7f0900f6;
	public static final int passwordtrade_username = 0x7f0900f4;
	public static final int payment_currency2 = 0x7f090047;
	public static final int payment_currency3 = 0x7f090046;
	public static final int setting_Email = 0x7f090122;
	public static final int setting_address = 0x7f090126;
	/**
	 * setting_address1 is 0x01c3, far from setting_address at 0x0126. The suffix does not place it
	 * next to the unsuffixed field in the table.
	 */
	public static final int setting_address1 = 0x7f0901c3;
	public static final int setting_adjustType = 0x7f09012e;
	public static final int setting_applyLimit = 0x7f090131;
	public static final int setting_billAddress = 0x7f090123;
	public static final int setting_billMedia = 0x7f090121;
	public static final int setting_billPostcode = 0x7f090124;
	public static final int setting_card = 0x7f090125;
	public static final int setting_cardNumber = 0x7f090128;
	public static final int setting_creditLimit = 0x7f09012f;
	public static final int setting_enchashLimit = 0x7f090130;
	public static final int setting_name = 0x7f09011d;
	public static final int setting_new_send = 0x7f09012a;
	public static final int setting_old_send = 0x7f090129;
	public static final int setting_papersNumber = 0x7f090120;
	public static final int setting_papersType = 0x7f09011f;
	public static final int setting_postcod = 0x7f090127;
	/**
	 * The three setting_send ids run sendType 0x012b, sendAddress 0x012c, sendEmail 0x012d. Their
	 * declaration order, Address, Email, Type, differs from that entry order.
	 */
	public static final int setting_sendAddress = 0x7f09012c;
	public static final int setting_sendEmail = 0x7f09012d;
	public static final int setting_sendType = 0x7f09012b;
	/**
	 * setting_sex takes 0x011e, directly after setting_name (0x011d) and before setting_papersType
	 * (0x011f), so the three setting_ fields declared apart here sit side by side in the table.
	 */
	public static final int setting_sex = 0x7f09011e;
	public static final int unionpay_cardNo = 0x7f0901c0;
	public static final int unionpay_dayjy = 0x7f0901c2;
	public static final int unionpay_name = 0x7f0901be;
	public static final int unionpay_onejy = 0x7f0901c1;
	public static final int unionpay_phone = 0x7f0901bf;

}
