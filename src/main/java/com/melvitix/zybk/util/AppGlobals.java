/*
 * Holds process-wide app state in public static fields: session and login values, request and
 * display flags, and per-theme drawable tables. Any class can read or overwrite these fields
 * directly, with no accessor or synchronization. Every activity and thread therefore shares one
 * copy for the life of the process. Several object fields start as null and must be assigned
 * before code dereferences them. Each drawable table has six slots, one per theme, so an index
 * used with them must stay within 0 to 5 or an ArrayIndexOutOfBoundsException follows.
 */
package com.melvitix.zybk.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.ProfileInfo;
import com.melvitix.zybk.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppGlobals
{
	public static Intent afterLoginIntent;
	public static int passwordMode;
	/**
	 * Starts null, so code that reads it must check it or assign it first.
	 */
	public static Handler passwordResultHandler=null;
	/**
	 * Held as text rather than as a key object, so any user must parse it before use.
	 */
	public static String rsaPublicKey= "OpenSSLRSAPublicKey{modulus=d9917ff165fc17d02287a2cf31314795dce62bb45cf45a56b7d0475271071d51677e54b54a94cb8ff7b2471d6e1f51a95d81962dd5e4ab3fa671338b23f7a5e2b1446d685d680ac67077e28493488a6a694acbb0c4511b7a04af73a6153bb4ea18af1077bebd0041516c7f08a7914fcef2f5a978126eefea844dbeaa19737915,publicExponent=10001}";
	public static ArrayList<String> recentNames= new ArrayList<String>();
	public static String certFingerprint= "ff843e3f15dd2be8f90e67048651e7f68ba2c332";
	/**
	 * A raw Map with no type parameters, so keys and values are unchecked Objects and reads need
	 * casts.
	 */
	public static Map nameMap= new HashMap();
	public static String baseUrl= "https://mobile.bank.example/pmobile/";
	/**
	 * Read by AppUtils.logDebug; while this is false, debug output is dropped.
	 */
	public static boolean debugMode = false;
	public static int requestState= 0;
	public static int loadState= 0;
	public static int errorState=0;
	public static String tradeCode= "";
	public static String authenticateType= "";
	public static String lastAction= "";
	public static String userId= "";
	public static String msgContent= "";
	public static UserInfo userInfo= null;
	public static String deviceId= "";
	public static String sessionCookie= "";
	/**
	 * Null until assigned, unlike recentNames and historyList, which are created empty here.
	 */
	public static ArrayList<Activity> activityStack= null;
	public static String token= "";
	public static boolean loggedIn= false;
	public static ProfileInfo accountInfo=null;
	public static String fallbackMessage= "该用户没有加挂任何账户";
    public static ArrayList<String> historyList= new ArrayList<String>();
    public static int themeIndex= 0;
    public static boolean barsShowing= false;
    public static int currentTab= 0;
    public static int sexType= 0;
    public static boolean seedFavorites = true;
    public static boolean enabledF=true;
    public static boolean alwaysShowTip= false;
    public static boolean showWaiguLayout= true;
    public static int themeId= 0;
    /**
     * Built once per process from ActionNameMap, where every key maps to an identical value. It
     * stays mutable, so a put made anywhere is seen everywhere.
     */
    public static HashMap<String,String> actionNameMap= new ActionNameMap();
    /**
     * These JSON holders start null and stay null until some code assigns them.
     */
    public static JSONArray dataArray= null;
    public static JSONArray transferAccounts= null;
    public static JSONObject userJson= null;
    public static boolean splashInForeground= true;
    public static String jsonErrorKey="jsonError";
    public static boolean flagP= false;
    public static boolean flagQ=true;
    public static boolean flagR= true;
    public static boolean flagS = false;
    public static boolean flagT= false;
    public static String textU= "";
    public static boolean logoutDone= false;
    public static String serverVersionCode= "";
    public static boolean updateChecked= false;
    public static boolean firstPwdFlag= false;
    public static boolean needRelogin= false;
	//主题对应的图标资源编码
	public static final String themeFileNames[]={"theme1.txt","theme1.txt","theme1.txt","theme2.txt","theme2.txt","theme2.txt"};
	/**
	 * Many tables below repeat drawables across slots. themeFileNames, the tab tables and the nav
	 * tables all give slots 0 to 2 one image set and slots 3 to 5 another, while themeLeftBgIds
	 * has a distinct image per slot.
	 */
	public static final int themeLeftBgIds[]={R.drawable.theme_page_bg_0,R.drawable.theme_page_bg_1,R.drawable.theme_page_bg_2,
		R.drawable.theme_page_bg_3,R.drawable.theme_page_bg_4,R.drawable.theme_page_bg_5};
	public static final int themeTitleBgIds[]={R.drawable.theme_title_bg_0,R.drawable.theme_title_bg_1,R.drawable.theme_title_bg_1,
		R.drawable.theme_title_bg_2,R.drawable.theme_title_bg_3,R.drawable.theme_title_bg_3};
	public static final int themeQuickBgIds[]={R.drawable.theme_quick_bg_0,R.drawable.theme_quick_bg_0,R.drawable.theme_quick_bg_1,
		R.drawable.theme_quick_bg_2,R.drawable.theme_quick_bg_2,R.drawable.theme_quick_bg_2};
	public static final int themeTitleIconIds[]={R.drawable.theme_title_icon_0,R.drawable.theme_title_icon_1,R.drawable.theme_title_icon_2,
		R.drawable.theme_title_icon_3,R.drawable.theme_title_icon_3,R.drawable.theme_title_icon_3};
	public static final int themeIconIdsAa[]={R.drawable.theme_extra_0,R.drawable.theme_extra_1,R.drawable.theme_extra_2,
		R.drawable.theme_extra_3,R.drawable.theme_extra_3,R.drawable.theme_extra_3};
	/**
	 * Every slot holds the same drawable, so the theme index has no effect on this table.
	 */
	public static final int themeIconIdsAb[]={R.drawable.theme_mark,R.drawable.theme_mark,R.drawable.theme_mark,
		R.drawable.theme_mark,R.drawable.theme_mark,R.drawable.theme_mark};
	public static final int tabTwoSelectedIds[]={R.drawable.tab_two_sel_1,R.drawable.tab_two_sel_1,R.drawable.tab_two_sel_1,
		R.drawable.tab_two_sel_2,R.drawable.tab_two_sel_2,R.drawable.tab_two_sel_2};
	public static final int tabThreeSelectedIds[]={R.drawable.tab_three_sel_1,R.drawable.tab_three_sel_1,R.drawable.tab_three_sel_1,
		R.drawable.tab_three_sel_2,R.drawable.tab_three_sel_2,R.drawable.tab_three_sel_2};
	public static final int tabOneSelectedIds[]={R.drawable.tab_one_sel_1,R.drawable.tab_one_sel_1,R.drawable.tab_one_sel_1,
		R.drawable.tab_one_sel_2,R.drawable.tab_one_sel_2,R.drawable.tab_one_sel_2};
	public static final int tabFourSelectedIds[]={R.drawable.tab_four_sel_1,R.drawable.tab_four_sel_1,R.drawable.tab_four_sel_1,
		R.drawable.tab_four_sel_2,R.drawable.tab_four_sel_2,R.drawable.tab_four_sel_2};
	public static final int tabTwoNormalIds[]={R.drawable.tab_two_nor_1,R.drawable.tab_two_nor_1,R.drawable.tab_two_nor_1,
		R.drawable.tab_two_nor_2,R.drawable.tab_two_nor_2,R.drawable.tab_two_nor_2};
	public static final int tabThreeNormalIds[]={R.drawable.tab_three_nor_1,R.drawable.tab_three_nor_1,R.drawable.tab_three_nor_1,
		R.drawable.tab_three_nor_2,R.drawable.tab_three_nor_2,R.drawable.tab_three_nor_2};
	public static final int tabOneNormalIds[]={R.drawable.tab_one_nor_1,R.drawable.tab_one_nor_1,R.drawable.tab_one_nor_1,
		R.drawable.tab_one_nor_2,R.drawable.tab_one_nor_2,R.drawable.tab_one_nor_2};
	public static final int tabFourNormalIds[]={R.drawable.tab_four_nor_1,R.drawable.tab_four_nor_1,R.drawable.tab_four_nor_1,
		R.drawable.tab_four_nor_2,R.drawable.tab_four_nor_2,R.drawable.tab_four_nor_2};
	public static final int navFrameIds[]={R.drawable.nav_frame_1,R.drawable.nav_frame_1,R.drawable.nav_frame_1,
		R.drawable.nav_frame_2,R.drawable.nav_frame_2,R.drawable.nav_frame_2};
	public static final int navCursorIds[]={R.drawable.nav_cursor_1,R.drawable.nav_cursor_1,R.drawable.nav_cursor_1,
		R.drawable.nav_cursor_2,R.drawable.nav_cursor_2,R.drawable.nav_cursor_2};
	/**
	 * Three rows of six: the first index picks a row and the second the theme slot, e.g.
	 * themeIconIdsGrid[1][4] is grid_bg_b2.
	 */
	public static final int themeIconIdsGrid[][]={{R.drawable.grid_bg_a0,R.drawable.grid_bg_a1,R.drawable.grid_bg_a2,R.drawable.grid_bg_a3,R.drawable.grid_bg_a3,R.drawable.grid_bg_a3},
		{R.drawable.grid_bg_b0,R.drawable.grid_bg_b0,R.drawable.grid_bg_b0,R.drawable.grid_bg_b1,R.drawable.grid_bg_b2,R.drawable.grid_bg_b3},
		{R.drawable.grid_bg_b0,R.drawable.grid_bg_b1,R.drawable.grid_bg_b2,R.drawable.grid_bg_b3,R.drawable.grid_bg_b3,R.drawable.grid_bg_b3}};
	public static int spareIntAn= 0;
	public static int spareIntAo=0; 
}
